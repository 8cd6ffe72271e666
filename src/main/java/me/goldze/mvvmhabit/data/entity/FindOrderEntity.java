/*
 * Describes one page of orders that fit a trip: a page count and a list of records. Each record
 * nests a pickup address, a delivery address and the sender's profile. Every String getter returns
 * "" in place of null, numeric fields read 0 until set, and the list and the nested objects are
 * returned exactly as stored, so they can be null. The start and end address types have the same
 * nine fields but are separate classes, so moving values between them means copying field by
 * field.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of orders that fit a trip.
 */
public class FindOrderEntity {
    /**
     * The page count reads 0 until set. Nothing here compares it with the size of records or with
     * any page number.
     */
    private int pages;

    /**
     * getRecords hands back this field itself, not a copy. It returns null when no list was set,
     * so callers must check before iterating.
     */
    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * An order a trip can take, with how well it matches the trip.
     */
    public static class RecordsDTO {
        /**
         * Like every String field in this file, an unset id reads as "" through its getter, so an
         * empty string is the only sign that no id was set.
         */
        private String id;

        private String userId;

        /**
         * A double with no range kept here, so a value such as 0.85 and a value such as 85 are
         * both stored as given.
         */
        private double matchRatio;

        private String productType;

        /**
         * An int, so only whole weights can be held. The trip classes keep their weight as text,
         * so comparing the two needs parsing.
         */
        private int productWeight;

        /**
         * The commission, append and total amounts are three independent strings; this class
         * computes none of them from the others.
         */
        private String commissionAmount;

        private String appendAmount;

        private String totalAmount;

        /**
         * The start and arrival times are plain text with no format or order between them checked
         * here.
         */
        private String startTime;

        private String arrivalTime;

        /**
         * Unlike the String getters, the address and user getters return null when unset, so
         * callers must check before reading fields such as the city.
         */
        private StartAddressDTO startAddress;

        private EndAddressDTO endAddress;

        /**
         * The sender's profile is the only nested object that carries a user id besides the userId
         * field above; nothing here keeps the two equal.
         */
        private UserInfoDTO userInfo;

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

        public double getMatchRatio() {
            return matchRatio;
        }

        public void setMatchRatio(double matchRatio) {
            this.matchRatio = matchRatio;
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

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Where the item is picked up.
         */
        public static class StartAddressDTO {
            /**
             * The pickup address holds province, city, district and two free-text lines, plus
             * coordinates and a recipient. Each text getter returns "" for null.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * The latitude and longitude read 0.0 when unset. 0.0 is also a real coordinate, so an
             * unset position cannot be told apart from one at zero.
             */
            private double latitude;

            private double longitude;

            /**
             * The recipient fields appear only on the order addresses; the trip address types in
             * FindTravelEntity and FindTravelDetailEntity have no such fields.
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
        public static class EndAddressDTO {
            /**
             * The delivery address has the same fields and null handling as StartAddressDTO but is
             * a separate type, so an instance of one cannot be passed where the other is expected.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * As with the pickup address, 0.0 here means either unset or a real zero coordinate.
             */
            private double latitude;

            private double longitude;

            /**
             * The recipient name and phone read "" when unset, the same as the address lines.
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
             * The sender profile has only id, nickname and avatar. The carrier profiles in the
             * trip classes also carry an age group and a trip count.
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

            /**
             * The avatar is returned as stored text, or "" when unset; nothing here loads or
             * checks it.
             */
            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
