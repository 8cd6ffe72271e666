// Stands in for AMap's search SDK class com.amap.api.services.geocoder.RegeocodeQuery: a point to describe, and the radius for its nearby places.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    /** Metres. */
    final float radius;
    final String latLonType;
    private String extensions = GeocodeSearch.BASE;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    /** GeocodeSearch.ALL adds the nearby places to the address; the default gives none. */
    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
