// Stands in for AMap's search SDK class com.amap.api.services.core.PoiItem: a place found by the search stand-ins (the app turns it into JSON with Gson).
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    /** The street address. */
    private String snippet;
    private LatLonPoint latLonPoint;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    /** The district name. */
    private String adName;

    PoiItem(String title, String snippet, LatLonPoint latLonPoint, String provinceName, String provinceCode,
            String cityName, String adName) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.cityName = cityName;
        this.adName = adName;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    @Override
    public String toString() {
        return title;
    }
}
