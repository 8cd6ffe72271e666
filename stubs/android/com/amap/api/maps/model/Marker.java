// Stands in for AMap's 3D map SDK class com.amap.api.maps.model.Marker: a marker on the map, kept by AMap until cleared.
package com.amap.api.maps.model;

public final class Marker {
    private LatLng position;
    private boolean visible = true;

    /** Made by AMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
