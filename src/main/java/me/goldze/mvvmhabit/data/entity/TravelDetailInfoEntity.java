/*
 * Models one trip as a tree of plain objects: the trip's own fields, a start and an end address,
 * and a list of orders. Each order holds a pick-up address, a delivery address and the sender. All
 * nested types are static classes inside this one, so outside code names them as
 * TravelDetailInfoEntity.OrderListDTO.PickUpAddressDTO and so on. The String getters throughout
 * return an empty string for null. Getters for nested objects, for the order list and for
 * primitive fields return what is stored, so those can be null or zero.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * A trip with its orders. travelState: 0 not started, 1 under way, 2 ended, 3 cancelled.
 */
public class TravelDetailInfoEntity {
    private String id;

    /**
     * The travel mode is free text, and no set of allowed values is checked here.
     */
    private String travelMode;

    /**
     * Left unset it stays 0, which by the class comment reads as not started. There is no range
     * check here, so any int is stored as given.
     */
    private int travelState;

    private String travelCertificate;

    /**
     * certificateImages is one String, not a list.
     */
    private String certificateImages;

    /**
     * The create, start and arrival times are kept as raw text and are never parsed or compared
     * here, so their format is whatever the sender used.
     */
    private String createTime;

    private String startTime;

    private String arrivalTime;

    /**
     * The weight the trip can carry is a String, while an order's productWeight is an int, so
     * comparing the two needs a parse first.
     */
    private String portableWeight;

    /**
     * Pick-up and receive types are free text. Nothing here checks them against each other or
     * against the orders' own addresses.
     */
    private String pickUpType;

    private String receiveType;

    private String remarks;

    /**
     * Both addresses are null until set, and getStartAddress and getEndAddress return null as is.
     * A reader must therefore check for null before reading a city or coordinates.
     */
    private StartAddressDTO startAddress;

    private EndAddressDTO endAddress;

    /**
     * getOrderList returns this same list, not a copy, and returns null when none was set. An
     * empty list and an unset list differ: size() on the first gives 0, while on the second it
     * throws NullPointerException.
     */
    private List<OrderListDTO> orderList;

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

    public int getTravelState() {
        return travelState;
    }

    public void setTravelState(int travelState) {
        this.travelState = travelState;
    }

    public String getTravelCertificate() {
        return travelCertificate == null ? "" : travelCertificate;
    }

    public void setTravelCertificate(String travelCertificate) {
        this.travelCertificate = travelCertificate;
    }

    public String getCertificateImages() {
        return certificateImages == null ? "" : certificateImages;
    }

    public void setCertificateImages(String certificateImages) {
        this.certificateImages = certificateImages;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getArrivalTime() {
        return arrivalTime == null ? "" : arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getPortableWeight() {
        return portableWeight == null ? "" : portableWeight;
    }

    public void setPortableWeight(String portableWeight) {
        this.portableWeight = portableWeight;
    }

    public String getPickUpType() {
        return pickUpType == null ? "" : pickUpType;
    }

    public void setPickUpType(String pickUpType) {
        this.pickUpType = pickUpType;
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

    public StartAddressDTO getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(StartAddressDTO startAddress) {
        this.startAddress = startAddress;
    }

    public EndAddressDTO getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(EndAddressDTO endAddress) {
        this.endAddress = endAddress;
    }

    public List<OrderListDTO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListDTO> orderList) {
        this.orderList = orderList;
    }

    /**
     * Start of the trip.
     */
    public static class StartAddressDTO {
        /**
         * Province, city, district and the two address lines each read back as an empty string
         * when null. For example, joining province "A", a null city and district "B" through the
         * getters gives "AB", whereas concatenating the raw fields would insert the text null.
         */
        private String province;

        private String city;

        private String district;

        /**
         * addressLine and otherLine are two separate lines, and this class does not join them.
         */
        private String addressLine;

        private String otherLine;

        /**
         * Coordinates are primitive doubles, so an address without coordinates reads as latitude
         * 0.0 and longitude 0.0. That is a real point on the map, not a missing value.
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

    /**
     * End of the trip.
     */
    public static class EndAddressDTO {
        /**
         * Has the same fields and null handling as StartAddressDTO, but it is a separate type. A
         * start address cannot be passed where an end address is expected without copying each
         * field.
         */
        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        /**
         * As with the start address, missing coordinates read as 0.0, so a distance worked out
         * between an unset start and an unset end comes to zero.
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

    /**
     * An order carried on the trip.
     */
    public static class OrderListDTO {
        private String id;

        /**
         * orderState and editState are ints with no range check here and read as 0 until set. This
         * class gives no meaning to their values.
         */
        private int orderState;

        private int editState;

        private String productType;

        /**
         * productWeight is a whole-number int, so a fractional weight cannot be stored here. Left
         * unset, it is 0.
         */
        private int productWeight;

        /**
         * totalAmount is text, so summing a trip's orders means parsing each amount. For example,
         * "12.5" parses to 12.5, but an unset amount reads as "", which does not parse as a
         * number.
         */
        private String totalAmount;

        /**
         * This pick-up time is raw text, kept apart from the trip's own startTime.
         */
        private String pickUpTime;

        /**
         * pickUpAddress and receiveAddress are null until set, and their getters return null as
         * is.
         */
        private PickUpAddressDTO pickUpAddress;

        private ReceiveAddressDTO receiveAddress;

        /**
         * orderReview and travelReview are two independent flags, both false until set. Setting
         * one leaves the other unchanged.
         */
        private boolean orderReview;

        private boolean travelReview;

        /**
         * userInfo is null until set, and getUserInfo returns it as is, so reading the sender's
         * nickname needs a null check first.
         */
        private UserInfoDTO userInfo;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getEditState() {
            return editState;
        }

        public void setEditState(int editState) {
            this.editState = editState;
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

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getPickUpTime() {
            return pickUpTime == null ? "" : pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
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

        public boolean isOrderReview() {
            return orderReview;
        }

        public void setOrderReview(boolean orderReview) {
            this.orderReview = orderReview;
        }

        public boolean isTravelReview() {
            return travelReview;
        }

        public void setTravelReview(boolean travelReview) {
            this.travelReview = travelReview;
        }

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Where the item is picked up.
         */
        public static class PickUpAddressDTO {
            /**
             * Has the address fields of the trip's start and end addresses plus a recipient name
             * and phone. Each String reads back as an empty string when null.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Missing coordinates read as 0.0, as in the trip's own addresses.
             */
            private double latitude;

            private double longitude;

            /**
             * Recipient name and phone are plain text with no format check here.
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
             * Has the same fields and null handling as PickUpAddressDTO, but it is a separate
             * type, so neither can stand in for the other without copying field by field.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            private double latitude;

            private double longitude;

            /**
             * Each order keeps a recipient at each end, so one order may carry two different names
             * and phones.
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
         * The sender.
         */
        public static class UserInfoDTO {
            /**
             * id, nickName and avatar are Strings that read back as empty text when null. The
             * avatar is kept as text only and is not checked here.
             */
            private String id;

            private String nickName;

            private String avatar;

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
        }
    }
}
