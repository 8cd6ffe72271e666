package com.dorbenia.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the search SDK's points and the map's.
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /** The same latitude and longitude as a map point. */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
