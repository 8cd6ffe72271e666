package com.dorbenia.overlay;

import android.content.Context;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.dorbenia.arriveontheway.R;

import java.util.List;

/**
 * Draws a driving route on a map: one line from the start through every step of the path to the
 * end, a start and an end marker, and a plain marker on each through point.
 */
public class DrivingRouteOverlay {
    private static final float LINE_WIDTH_DP = 6f;

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPoints;

    /**
     * @param throughPoints the waypoints the route was searched with, or null
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint startPoint,
                               LatLonPoint endPoint, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.throughPoints = throughPoints;
    }

    /** Adds the line and the markers to the map; the camera is left where it is. */
    public void addToMap() {
        PolylineOptions line = new PolylineOptions()
                .width(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_WIDTH_DP,
                        context.getResources().getDisplayMetrics()))
                .color(context.getColor(R.color.color_007BFF));
        line.add(AMapUtil.convertToLatLng(startPoint));
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                line.add(AMapUtil.convertToLatLng(point));
            }
        }
        line.add(AMapUtil.convertToLatLng(endPoint));
        aMap.addPolyline(line);

        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_start))
                .title("起点"));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_end))
                .title("终点"));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                aMap.addMarker(new MarkerOptions()
                        .position(AMapUtil.convertToLatLng(point))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }
}
