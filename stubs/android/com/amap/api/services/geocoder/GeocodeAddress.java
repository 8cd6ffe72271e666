// Stands in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeAddress: where a place name lies.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String city;

    GeocodeAddress(LatLonPoint latLonPoint, String city) {
        this.latLonPoint = latLonPoint;
        this.city = city;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCity() {
        return city;
    }
}
