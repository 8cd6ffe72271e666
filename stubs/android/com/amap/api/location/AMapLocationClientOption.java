// Stands in for AMap's location SDK class com.amap.api.location.AMapLocationClientOption: once or repeated fixes, and their interval.
package com.amap.api.location;

/** Only onceLocation, interval and needAddress change what the client stand-in does; the rest is kept. */
public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private long interval = 2000;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;
    private boolean gpsFirst;
    private boolean wifiScan = true;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    /** Milliseconds between fixes when onceLocation is off. */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public void setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
    }
}
