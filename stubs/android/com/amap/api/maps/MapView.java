// Stands in for AMap's 3D map SDK view com.amap.api.maps.MapView: an empty view holding an AMap; taps and drags reach its listeners.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "com.amap.api.maps.MapView.latitude";
    private static final String STATE_LONGITUDE = "com.amap.api.maps.MapView.longitude";
    private static final String STATE_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap map = new AMap(this);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera that onSaveInstanceState kept. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(STATE_LATITUDE),
                    savedInstanceState.getDouble(STATE_LONGITUDE));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat(STATE_ZOOM)));
        }
    }

    /**
     * Empty in this stub; AMap's MapView resumes drawing the map here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub; AMap's MapView pauses drawing the map here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(STATE_LATITUDE, map.getCameraPosition().target.latitude);
        outState.putDouble(STATE_LONGITUDE, map.getCameraPosition().target.longitude);
        outState.putFloat(STATE_ZOOM, map.getCameraPosition().zoom);
    }

    /**
     * This only drops the pending camera reports, while AMap's MapView also releases its map
     * renderer here.
     */
    public void onDestroy() {
        map.destroy();
    }

    /** A touch that stays within the touch slop is a tap; one that goes further drags the map. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger tap or drag is handled, while AMap's MapView also zooms and rotates
        // the map with pinch and other gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY);
                    map.dragEnded();
                } else {
                    performClick();
                    map.tap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.dragEnded();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
