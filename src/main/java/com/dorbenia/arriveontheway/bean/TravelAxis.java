package com.dorbenia.arriveontheway.bean;

import com.amap.api.services.core.LatLonPoint;

/**
 * The start or end coordinate of a published trip with its travel mode, kept as JSON in the
 * preferences.
 */
public class TravelAxis {
    private final String type;
    private final LatLonPoint points;

    public TravelAxis(String type, LatLonPoint points) {
        this.type = type;
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public LatLonPoint getPoints() {
        return points;
    }
}
