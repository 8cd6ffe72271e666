// Stands in for AMap's search SDK class com.amap.api.services.geocoder.RegeocodeAddress: the province, city, district and nearby places of a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItem> pois;

    RegeocodeAddress(String province, String city, String district, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.pois = pois;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The places within the query's radius, nearest first. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
