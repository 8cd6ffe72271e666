/*
 * Holds one order as offered to a trip, grouping the order's own fields with four nested value
 * types: the pick-up address, the delivery address, the sender, and the trip with its start and
 * end points. Every class here is a plain holder with a getter and setter per field and no logic
 * linking one field to another. String getters return an empty string in place of null. Getters
 * for nested objects return the stored reference, which may be null, so a caller reading a path
 * such as getTravelInfo().getStartAddress().getCity() must check each object level first. Numeric
 * fields are primitives and read as 0 until set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An order offered to a trip, with its sender and the trip.
 */
public class TravelFindOrderEntity {
    /**
     * Order identifier; an unset id comes back from getId as an empty string, so a test for a
     * missing id must use isEmpty, not a null check.
     */
    private String id;

    /**
     * Id of the user who sent the order; it is stored apart from userInfo, and nothing in this
     * class keeps the two ids equal.
     */
    private String userId;

    /**
     * Order state as a bare int; this class defines no names for its values, and an unset state
     * reads as 0.
     */
    private int orderState;

    /**
     * The three amounts are kept as text, not numbers, and this class does not relate totalAmount
     * to the commission and append amounts; a caller that parses them must handle the empty string
     * the getters return for null.
     */
    private String commissionAmount;

    private String appendAmount;

    private String totalAmount;

    private String productType;

    /**
     * Weight and the three size fields are ints with no unit stated in this class; all four
     * default to 0, so an unset size cannot be told apart from a real zero.
     */
    private int productWeight;

    private int productSizeLength;

    private int productSizeWidth;

    private int productSizeHeight;

    /**
     * Images are held as one string, not a list; this class does no splitting, so any split into
     * separate images happens in the code that reads it.
     */
    private String productImages;

    /**
     * Pick-up and delivery addresses use two distinct nested types with identical fields, so an
     * instance of one cannot be passed where the other is expected, and copying between them goes
     * field by field.
     */
    private PickUpAddressDTO pickUpAddress;

    private ReceiveAddressDTO receiveAddress;

    /**
     * Times and types for pick-up and delivery are plain strings that this class never parses;
     * each getter returns an empty string when the value is unset.
     */
    private String pickUpTime;

    private String pickUpType;

    private String receiveTime;

    private String receiveType;

    private String remarks;

    /**
     * Sender details; may be null, and getUserInfo hands back the stored object itself, so changes
     * made through it change this order.
     */
    private UserInfoDTO userInfo;

    /**
     * The trip this order is attached to; like userInfo it may be null and is returned without
     * copying.
     */
    private TravelInfoDTO travelInfo;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getCommissionAmount() {
        return commissionAmount == null ? "" : commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getAppendAmount() {
        return appendAmount == null ? "" : appendAmount;
    }

    public void setAppendAmount(String appendAmount) {
        this.appendAmount = appendAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(int productWeight) {
        this.productWeight = productWeight;
    }

    public int getProductSizeLength() {
        return productSizeLength;
    }

    public void setProductSizeLength(int productSizeLength) {
        this.productSizeLength = productSizeLength;
    }

    public int getProductSizeWidth() {
        return productSizeWidth;
    }

    public void setProductSizeWidth(int productSizeWidth) {
        this.productSizeWidth = productSizeWidth;
    }

    public int getProductSizeHeight() {
        return productSizeHeight;
    }

    public void setProductSizeHeight(int productSizeHeight) {
        this.productSizeHeight = productSizeHeight;
    }

    public String getProductImages() {
        return productImages == null ? "" : productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    /**
     * Returns the stored object or null; unlike the String getters there is no empty default here.
     */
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

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public TravelInfoDTO getTravelInfo() {
        return travelInfo;
    }

    public void setTravelInfo(TravelInfoDTO travelInfo) {
        this.travelInfo = travelInfo;
    }

    /**
     * Where the item is picked up.
     */
    public static class PickUpAddressDTO {
        /**
         * Province, city and district are separate strings, and this class has no method that
         * joins them, so callers build any one-line address themselves.
         */
        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        /**
         * Coordinates are doubles that read 0.0 until set, and 0.0 is also a real point on the
         * map, so a zero value alone does not prove the position is missing.
         */
        private double latitude;

        private double longitude;

        /**
         * Contact person at the pick-up point; both getters give an empty string when unset.
         */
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

    /**
     * Where the item is delivered.
     */
    public static class ReceiveAddressDTO {
        /**
         * Same fields as PickUpAddressDTO but a separate type, so a field added to one class does
         * not appear in the other.
         */
        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        /**
         * As in the pick-up address, 0.0 is both the default and a valid coordinate.
         */
        private double latitude;

        private double longitude;

        /**
         * Contact person at the delivery point, returned as an empty string when unset.
         */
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

    /**
     * The sender of the order.
     */
    public static class UserInfoDTO {
        /**
         * The sender's user id, held apart from the outer order's userId field.
         */
        private String id;

        private String nickName;

        private String avatar;

        /**
         * Age group is text, not a number, and reads as an empty string when unset.
         */
        private String ageGroup;

        /**
         * Number of trips as an int, 0 until set.
         */
        private int travelCount;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAgeGroup() {
            return ageGroup == null ? "" : ageGroup;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }

        public int getTravelCount() {
            return travelCount;
        }

        public void setTravelCount(int travelCount) {
            this.travelCount = travelCount;
        }
    }

    /**
     * The trip the order is offered to.
     */
    public static class TravelInfoDTO {
        private String id;

        /**
         * Travel mode is a free string; this class does not limit it to a fixed set of values.
         */
        private String travelMode;

        /**
         * Start and end share the nested TravelAddressDTO type; either may be null, and the
         * getters return them as stored.
         */
        private TravelAddressDTO startAddress;

        private TravelAddressDTO endAddress;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTravelMode() {
            return travelMode == null ? "" : travelMode;
        }

        public void setTravelMode(String travelMode) {
            this.travelMode = travelMode;
        }

        public TravelAddressDTO getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(TravelAddressDTO startAddress) {
            this.startAddress = startAddress;
        }

        public TravelAddressDTO getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(TravelAddressDTO endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * Start or end of the trip.
         */
        public static class TravelAddressDTO {
            /**
             * Carries the same location fields as the order addresses but no recipient name or
             * phone, so it cannot stand in for either of them.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Coordinates default to 0.0, which is also a valid position.
             */
            private double latitude;

            private double longitude;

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
        }
    }
}
