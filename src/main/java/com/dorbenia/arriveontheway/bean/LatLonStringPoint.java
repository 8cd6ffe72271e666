package com.dorbenia.arriveontheway.bean;

/**
 * A point of a sorted route with its label ("寄", "收", "起点", "终点"), which picks its marker.
 */
public class LatLonStringPoint {
    private final double latitude;
    private final double longitude;
    private final String type;

    public LatLonStringPoint(double latitude, double longitude, String type) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getType() {
        return type;
    }
}
