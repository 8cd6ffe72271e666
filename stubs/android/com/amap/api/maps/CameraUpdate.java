// Stands in for AMap's 3D map SDK class com.amap.api.maps.CameraUpdate: a camera move that AMap applies to its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * The map is a Web Mercator world of 256 * 2^zoom pixels a side; these helpers convert between
 * that world and latitude/longitude, which the camera updates and the taps on the view use.
 */
public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;
    private static final double TILE_SIZE = 256;

    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The world's side in pixels at the zoom. */
    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** 0 at longitude -180, 1 at 180. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the north edge of the world, 1 at the south edge. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double wrappedX = x - Math.floor(x);
        double clampedY = Math.max(0, Math.min(1, y));
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clampedY))));
        return new LatLng(latitude, wrappedX * 360 - 180);
    }

    /** The point shown dx, dy pixels right of and below the centre of the view. */
    static LatLng pointAt(CameraPosition camera, double dx, double dy) {
        double size = worldSize(camera.zoom);
        return fromMercator(mercatorX(camera.target.longitude) + dx / size, mercatorY(camera.target.latitude) + dy / size);
    }

    /**
     * The camera that shows the whole box inside the view less the padding: the largest zoom at
     * which the box fits, centred in the padded area.
     */
    static CameraPosition fit(LatLngBounds bounds, int width, int height, int left, int right, int top, int bottom) {
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double usableWidth = Math.max(1, width - left - right);
        double usableHeight = Math.max(1, height - top - bottom);
        double zoom = MAX_ZOOM;
        if (east > west) zoom = Math.min(zoom, log2(usableWidth / (TILE_SIZE * (east - west))));
        if (south > north) zoom = Math.min(zoom, log2(usableHeight / (TILE_SIZE * (south - north))));
        float fitted = clampZoom(zoom);
        double size = worldSize(fitted);
        double centreX = (west + east) / 2 - (left - right) / 2.0 / size;
        double centreY = (north + south) / 2 - (top - bottom) / 2.0 / size;
        return new CameraPosition(fromMercator(centreX, centreY), fitted);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
