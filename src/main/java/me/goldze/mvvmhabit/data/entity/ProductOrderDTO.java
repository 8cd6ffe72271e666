/*
 * Carries an order's goods, sizes, pickup and delivery details and coupon choice as one object
 * graph. The outer object holds the goods and scheduling fields and points to two nested address
 * objects, one for each end. String getters replace null with "", but the Number getters and the
 * two address getters return null when nothing was set, so callers must check those before use.
 * The nested classes have the same fields but are separate types, so an address cannot pass from
 * one role to the other without copying each field.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An order to price or to place: goods, addresses and the chosen coupon.
 */
public class ProductOrderDTO {
    private String productType;

    /**
     * Kept as Number so any boxed numeric type can be stored, for example an Integer 2 or a Double
     * 2.5. Reading it needs a null check before a call such as doubleValue(), since an unset
     * weight returns null.
     */
    private Number productWeight;

    /**
     * Length, width and height are independent Numbers, and any of them may be null while the
     * others are set, so code that multiplies them (for example 10 by 20 by 30 to get 6000) must
     * check all three first.
     */
    private Number productSizeLength;

    private Number productSizeWidth;

    private Number productSizeHeight;

    private String productImages;

    /**
     * Null until set, with no empty default as the string fields have, so
     * getPickUpAddress().getCity() throws NullPointerException when no pickup address was
     * attached.
     */
    private PickUpAddressDTO pickUpAddress;

    private ReceiveAddressDTO receiveAddress;

    /**
     * Times and types are kept as unparsed text, and each getter gives "" for any that were never
     * set.
     */
    private String pickUpTime;

    private String pickUpType;

    private String receiveTime;

    private String receiveType;

    private String remarks;

    /**
     * Reads back as "" when no coupon was set, so an unset coupon and one set to an empty id look
     * the same to callers.
     */
    private String couponId;

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Number getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(Number productWeight) {
        this.productWeight = productWeight;
    }

    public Number getProductSizeLength() {
        return productSizeLength;
    }

    public void setProductSizeLength(Number productSizeLength) {
        this.productSizeLength = productSizeLength;
    }

    public Number getProductSizeWidth() {
        return productSizeWidth;
    }

    public void setProductSizeWidth(Number productSizeWidth) {
        this.productSizeWidth = productSizeWidth;
    }

    public Number getProductSizeHeight() {
        return productSizeHeight;
    }

    public void setProductSizeHeight(Number productSizeHeight) {
        this.productSizeHeight = productSizeHeight;
    }

    public String getProductImages() {
        return productImages == null ? "" : productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public PickUpAddressDTO getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(PickUpAddressDTO pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public ReceiveAddressDTO getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(ReceiveAddressDTO receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getPickUpTime() {
        return pickUpTime == null ? "" : pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPickUpType() {
        return pickUpType == null ? "" : pickUpType;
    }

    public void setPickUpType(String pickUpType) {
        this.pickUpType = pickUpType;
    }

    public String getReceiveTime() {
        return receiveTime == null ? "" : receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveType() {
        return receiveType == null ? "" : receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Where the item is picked up.
     */
    public static class PickUpAddressDTO {
        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        /**
         * Primitive doubles default to 0.0, so an address whose coordinates were never set reads
         * as latitude 0 and longitude 0 rather than as missing.
         */
        private double latitude;

        private double longitude;

        private String recipientName;

        private String recipientPhone;

        /**
         * Each string getter of this class returns "" for a null field, while its setter stores
         * null as given.
         */
        public String getProvince() {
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
    }

    /**
     * Where the item is delivered.
     */
    public static class ReceiveAddressDTO {
        /**
         * Same fields and null handling as the pickup address. A change to one class's fields is
         * not carried over to the other.
         */
        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        /**
         * As with pickup, unset coordinates read as 0.0, and a real point at latitude 0 cannot be
         * told apart from a missing one.
         */
        private double latitude;

        private double longitude;

        private String recipientName;

        private String recipientPhone;

        public String getProvince() {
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
    }
}
