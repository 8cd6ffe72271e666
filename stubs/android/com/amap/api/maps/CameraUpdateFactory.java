// Stands in for AMap's 3D map SDK class com.amap.api.maps.CameraUpdateFactory: makes the camera moves the code asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on the point and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, CameraUpdate.clampZoom(zoom)));
    }

    /** Keeps the centre and sets the zoom. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(current.target, CameraUpdate.clampZoom(zoom)));
    }

    /** Fits the box into the view with the same padding in pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) ->
                CameraUpdate.fit(bounds, width, height, padding, padding, padding, padding));
    }

    /** Fits the box into the view less the padding in pixels on each side. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                   int paddingTop, int paddingBottom) {
        return new CameraUpdate((current, width, height) ->
                CameraUpdate.fit(bounds, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom));
    }
}
