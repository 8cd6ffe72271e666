/*
 * Describes one page of trips that fit an order: a page count and a list of records. Each record
 * holds a match ratio, the travel mode, the start time, a weight, two addresses and the carrier's
 * profile. Every String getter returns "" for null, while the list and the nested objects are
 * returned as stored and can be null. The nested types share names and fields with those in
 * FindTravelDetailEntity but are different classes, so converting a record into a detail means
 * copying field by field.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of trips that fit an order.
 */
public class FindTravelEntity {
    /**
     * The page count reads 0 until set; nothing here checks it against the records list.
     */
    private int pages;

    /**
     * getRecords returns this field itself, or null if it was never set, so check it before
     * iterating.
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
     * A trip that fits an order, with how well it matches.
     */
    public static class RecordsDTO {
        private String id;

        private String userId;

        /**
         * A double stored without any range check, so the scale of the value is whatever the
         * setter received.
         */
        private double matchRatio;

        private String travelMode;

        /**
         * Only a start time is held here; the arrival time appears in FindTravelDetailEntity, not
         * in this record.
         */
        private String startTime;

        /**
         * The weight is text, unlike the int productWeight on order records, so any comparison
         * between the two needs parsing.
         */
        private String portableWeight;

        /**
         * The start address, end address and carrier getters return null when the object was not
         * set, unlike the String getters, which return "".
         */
        private StartAddressDTO startAddress;

        private EndAddressDTO endAddress;

        private UserInfoDTO userInfo;

        /**
         * An unset trip id reads as "", so an empty string is the only sign that no id was set.
         */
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

        public String getTravelMode() {
            return travelMode == null ? "" : travelMode;
        }

        public void setTravelMode(String travelMode) {
            this.travelMode = travelMode;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getPortableWeight() {
            return portableWeight == null ? "" : portableWeight;
        }

        public void setPortableWeight(String portableWeight) {
            this.portableWeight = portableWeight;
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
         * Start of the trip.
         */
        public static class StartAddressDTO {
            /**
             * The start address holds province, city, district, two free-text lines and
             * coordinates. It has no recipient fields, unlike the order addresses.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * 0.0 is both the unset value and a real coordinate, so the two cases cannot be told
             * apart here.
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
             * The end address mirrors StartAddressDTO field for field but is its own type, so the
             * two are not interchangeable.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * As at the start, an unset coordinate reads 0.0.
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
         * The carrier shown with an order: name, avatar, age group and trip count.
         */
        public static class UserInfoDTO {
            /**
             * The carrier profile holds id, nickname, avatar, age group and trip count; each text
             * getter returns "" for null.
             */
            private String id;

            private String nickName;

            private String avatar;

            private String ageGroup;

            /**
             * The trip count reads 0 until set, so a missing count and a carrier with no trips
             * look the same.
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
    }
}
