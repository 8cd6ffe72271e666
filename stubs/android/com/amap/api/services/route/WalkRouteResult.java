// Stands in for AMap's search SDK class com.amap.api.services.route.WalkRouteResult: the type of a route listener's parameter; the stand-in plans no walk routes.
package com.amap.api.services.route;

public class WalkRouteResult {
    WalkRouteResult() {
    }
}
