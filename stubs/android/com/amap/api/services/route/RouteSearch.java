// Stands in for AMap's search SDK class com.amap.api.services.route.RouteSearch: plans a driving route as straight legs between its points.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The route runs straight from the start through the waypoints to the end; its distance is the
 * sum of the legs' great-circle distances and its duration that distance at AVERAGE_SPEED.
 * The result reaches the listener on the main looper; without a start or an end the result is
 * null and the code PlaceTable.INVALID_QUERY.
 */
public class RouteSearch {
    /** Driving modes; the stand-in plans the same route for each. */
    public static final int DrivingDefault = 0;
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    /** Metres a second (40 km/h). */
    private static final double AVERAGE_SPEED = 40 / 3.6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo fromAndTo = query.fromAndTo;
        boolean answerable = fromAndTo != null && fromAndTo.from != null && fromAndTo.to != null;
        int code = answerable ? AMapException.CODE_AMAP_SUCCESS : PlaceTable.INVALID_QUERY;
        DriveRouteResult result = answerable ? plan(query) : null;
        handler.post(() -> {
            if (listener != null) listener.onDriveRouteSearched(result, code);
        });
    }

    private static DriveRouteResult plan(DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passedByPoints != null) points.addAll(query.passedByPoints);
        points.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            steps.add(new DriveStep(Arrays.asList(points.get(i - 1), points.get(i))));
            distance += PlaceTable.distance(points.get(i - 1), points.get(i));
        }
        DrivePath path = new DrivePath(steps, (float) distance, Math.round(distance / AVERAGE_SPEED));
        return new DriveRouteResult(Collections.singletonList(path), query.fromAndTo.from, query.fromAndTo.to);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Avoided areas and roads are kept but do not change the straight route. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
