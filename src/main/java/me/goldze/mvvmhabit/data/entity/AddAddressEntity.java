/*
 * Holds one address as plain fields with paired getters and setters and no logic between them.
 * Every String getter turns a null field into an empty string, so readers can join or compare the
 * parts without null checks, while the setters store whatever they are given, null included. The
 * int type and the two double coordinates have no such guard and read as 0 or 0.0 when never set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An address kept on the device while an order or a trip is filled in (pick-up, receive,
 * trip start and end, and the international form).
 */
public class AddAddressEntity {
    /**
     * Stored as an int here, while the saved-address record in AddressListEntity keeps its type as
     * a String, so moving a value between the two needs a conversion such as Integer.parseInt or
     * String.valueOf.
     */
    private int type;

    private String province;

    private String city;

    private String district;

    private String addressLine;

    private String otherLine;

    /**
     * Defaults to 0.0 when never set, the same value a real point on the equator would have, so a
     * zero here does not by itself tell whether a location was chosen.
     */
    private double latitude;

    private double longitude;

    private String recipientName;

    private String recipientPhone;

    private String recipientEmail;

    private String recipientPostcodes;

    private String country;

    private String detailedAddress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProvince() {
        // Example: after setProvince(null) this returns "", so getProvince() + getCity() gives
        // just the city rather than text that starts with "null".
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddressLine() {
        return addressLine == null ? "" : addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getOtherLine() {
        return otherLine == null ? "" : otherLine;
    }

    public void setOtherLine(String otherLine) {
        this.otherLine = otherLine;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRecipientName() {
        return recipientName == null ? "" : recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone == null ? "" : recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getRecipientEmail() {
        return recipientEmail == null ? "" : recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecipientPostcodes() {
        return recipientPostcodes == null ? "" : recipientPostcodes;
    }

    public void setRecipientPostcodes(String recipientPostcodes) {
        this.recipientPostcodes = recipientPostcodes;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDetailedAddress() {
        return detailedAddress == null ? "" : detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
