// Stands in for AMap's location SDK class com.amap.api.location.AMapLocation: one position fix, or an error code.
package com.amap.api.location;

public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The city name; empty when the option asked for no address or none is set. */
    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", latitude=" + latitude
                + ", longitude=" + longitude + ", city=" + city + "}";
    }
}
