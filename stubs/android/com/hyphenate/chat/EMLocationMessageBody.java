// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMLocationMessageBody: a location message's content.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public class EMLocationMessageBody extends EMMessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;
    private final String buildingName;

    public EMLocationMessageBody(String address, double latitude, double longitude, String buildingName) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.buildingName = buildingName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("address", address);
        json.addProperty("latitude", latitude);
        json.addProperty("longitude", longitude);
        json.addProperty("buildingName", buildingName);
        return json;
    }
}
