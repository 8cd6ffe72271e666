/*
 * Holds a latitude and longitude as strings. The getters map null to an empty string, which
 * Double.parseDouble rejects, so check isEmpty() before parsing.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The carrier's last uploaded position.
 */
public class LocationEntity {
    private String latitude;

    private String longitude;

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
