// Stands in for AMap's location SDK class com.amap.api.location.AMapLocationClient: reports this device's position from system properties.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The position is read at each fix from the system properties amap.latitude and amap.longitude
 * (degrees), the city from amap.city. Fixes reach the listener on the main looper: the first
 * right after startLocation, then one every interval until stopLocation, or only one when the
 * option says onceLocation. Without both coordinates a fix carries NO_POSITION.
 */
public class AMapLocationClient {
    /** The stand-in's error code for "no position set". */
    private static final int NO_POSITION = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliverFix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The stand-in shows no privacy notice of its own, so there is nothing to record. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliverFix() {
        if (!started) return;
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(fix, option.getInterval());
        }
        AMapLocation location = locate();
        if (listener != null) listener.onLocationChanged(location);
    }

    private AMapLocation locate() {
        try {
            double latitude = Double.parseDouble(System.getProperty("amap.latitude", "").trim());
            double longitude = Double.parseDouble(System.getProperty("amap.longitude", "").trim());
            String city = option.isNeedAddress() ? System.getProperty("amap.city", "") : "";
            return new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", latitude, longitude, city);
        } catch (NumberFormatException e) {
            return new AMapLocation(NO_POSITION, "no position: the system properties amap.latitude and amap.longitude are not set",
                    0, 0, "");
        }
    }
}
