/*
 * Holds one page of the carrier's trips: a page count and a list of RecordsDTO. Each record
 * carries state, timing, weight and money values plus nested start and end addresses. Data comes
 * in only through setters and goes out through getters. String getters turn null into an empty
 * string, ints and doubles default to zero, and the list and nested address objects are returned
 * as stored and can be null.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the carrier's trips.
 */
public class HistoricalTravelEntity {
    private int pages;

    /**
     * Null until set; callers iterating it must check first.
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
     * One of the carrier's trips. travelState: 0 not started, 1 under way, 2 ended, 3 cancelled.
     */
    public static class RecordsDTO {
        private String id;

        /**
         * travelMode is free text here; no set of allowed values is checked.
         */
        private String travelMode;

        /**
         * A plain int, so values outside the documented codes are stored without complaint, and an
         * unset state reads as 0, the same as not started.
         */
        private int travelState;

        /**
         * Kept as text and never parsed in this class; its format is whatever the setter received.
         */
        private String startTime;

        /**
         * Weight and total amount are strings, so arithmetic needs parsing first. An absent value
         * reads as an empty string, which Double.parseDouble rejects with a NumberFormatException.
         */
        private String portableWeight;

        /**
         * Defaults to 0 when unset.
         */
        private int travelOrderCount;

        private String orderTotalAmount;

        /**
         * getStartAddress and getEndAddress may return null, so check before reading nested
         * fields.
         */
        private StartAddressDTO startAddress;

        private EndAddressDTO endAddress;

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

        public int getTravelOrderCount() {
            return travelOrderCount;
        }

        public void setTravelOrderCount(int travelOrderCount) {
            this.travelOrderCount = travelOrderCount;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount == null ? "" : orderTotalAmount;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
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

        /**
         * Start of the trip.
         */
        public static class StartAddressDTO {
            /**
             * StartAddressDTO and EndAddressDTO have identical fields yet are separate types, so
             * code that formats both needs one path per type or a copy between them.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            /**
             * Like the other text fields, a null otherLine reads as an empty string, so joining
             * province, city, district and the two lines never prints the word null.
             */
            private String otherLine;

            /**
             * Coordinates are doubles that default to 0.0, so a missing position cannot be told
             * apart from the point at latitude 0, longitude 0.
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
             * Mirrors StartAddressDTO field for field; a change to one address shape is not
             * reflected in the other.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Same 0.0 default as the start coordinates.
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
