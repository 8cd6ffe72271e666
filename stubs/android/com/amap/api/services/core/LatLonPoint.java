// Stands in for AMap's search SDK class com.amap.api.services.core.LatLonPoint: a latitude/longitude pair in degrees.
package com.amap.api.services.core;

/**
 * This stub has no setLatitude or setLongitude, unlike AMap's LatLonPoint, so a point here cannot
 * change after it is made.
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LatLonPoint)) return false;
        LatLonPoint point = (LatLonPoint) other;
        return Double.compare(latitude, point.latitude) == 0 && Double.compare(longitude, point.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
