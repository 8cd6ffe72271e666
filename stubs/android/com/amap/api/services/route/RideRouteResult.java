// Stands in for AMap's search SDK class com.amap.api.services.route.RideRouteResult: the type of a route listener's parameter; the stand-in plans no ride routes.
package com.amap.api.services.route;

public class RideRouteResult {
    RideRouteResult() {
    }
}
