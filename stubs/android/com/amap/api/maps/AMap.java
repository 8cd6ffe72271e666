// Stands in for AMap's 3D map SDK class com.amap.api.maps.AMap: keeps the camera, markers, lines and listeners; draws nothing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera changes are reported as the renderer would, later on the main looper: onCameraChange
 * first, then onCameraChangeFinish, at once for moveCamera and after the animation time for
 * animateCamera.
 */
public final class AMap {
    private static final long ANIMATION_MILLIS = 250;
    private static final LatLng START_TARGET = new LatLng(39.90923, 116.397428);
    private static final float START_ZOOM = 10f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(START_TARGET, START_ZOOM);
    private boolean myLocationEnabled;
    private int mapTextZIndex;
    private OnMapClickListener onMapClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order they were added (the stand-in's own reader). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, ANIMATION_MILLIS);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMapTextZIndex(int zIndex) {
        mapTextZIndex = zIndex;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    private void changeCamera(CameraUpdate update, long finishDelayMillis) {
        CameraPosition moved = update.move.apply(cameraPosition, width(), height());
        cameraPosition = moved;
        handler.post(() -> {
            if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(moved);
        });
        handler.postDelayed(() -> {
            if (onCameraChangeListener != null) onCameraChangeListener.onCameraChangeFinish(moved);
        }, finishDelayMillis);
    }

    /** A tap at x, y in the view: the point under it goes to the click listener. */
    void tap(float x, float y) {
        LatLng point = CameraUpdate.pointAt(cameraPosition, x - width() / 2.0, y - height() / 2.0);
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** A drag by dx, dy pixels: the map follows the finger, so the centre moves the other way. */
    void drag(float dx, float dy) {
        cameraPosition = new CameraPosition(CameraUpdate.pointAt(cameraPosition, -dx, -dy), cameraPosition.zoom);
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(cameraPosition);
    }

    void dragEnded() {
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChangeFinish(cameraPosition);
    }

    /** Drops the camera reports still pending, as a destroyed map sends none. */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The view's width, or the screen's while the view is not laid out. */
    private int width() {
        if (view.getWidth() > 0) return view.getWidth();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private int height() {
        if (view.getHeight() > 0) return view.getHeight();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
