// Stands in for AMap's search SDK class com.amap.api.services.route.BusRouteResult: the type of a route listener's parameter; the stand-in plans no bus routes.
package com.amap.api.services.route;

public class BusRouteResult {
    BusRouteResult() {
    }
}
