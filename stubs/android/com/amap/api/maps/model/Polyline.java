// Stands in for AMap's 3D map SDK class com.amap.api.maps.model.Polyline: a line on the map, kept by AMap until cleared.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    /** Made by AMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
