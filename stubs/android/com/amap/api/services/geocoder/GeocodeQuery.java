// Stands in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeQuery: a place name to find, and the city to prefer.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
