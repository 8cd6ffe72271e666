/*
 * Holds one page of invoiceable orders: a page count and a list of RecordsDTO. Each record carries
 * an id, goods type, confirmation time, three amount strings and nested pick-up and receive
 * addresses with a recipient. Values are only stored and returned. String getters map null to an
 * empty string, numbers default to zero, and the list and both address objects come back as stored
 * and may be null. The record has the same fields as InvoiceOrderListItemEntity but is a separate
 * type, so passing one where the other is expected means copying each field.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of orders that can be invoiced.
 */
public class InvoiceOrderListEntity {
    /**
     * The page count defaults to 0 when never set.
     */
    private int pages;

    /**
     * Null when absent; an empty page and a missing list need separate checks.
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
     * A finished order that can be invoiced.
     */
    public static class RecordsDTO {
        /**
         * Reads back as an empty string when null, so an id check with isEmpty() also covers the
         * unset case.
         */
        private String id;

        /**
         * productType is plain text; nothing here checks it against a list of goods types.
         */
        private String productType;

        /**
         * confirmTime is stored as received and never parsed here.
         */
        private String confirmTime;

        /**
         * actualAmount, appendAmount and editAmount are independent strings. Nothing here sums,
         * parses or orders them, so any total shown to the user is worked out by the caller.
         */
        private String actualAmount;

        private String appendAmount;

        private String editAmount;

        /**
         * getPickUpAddress and getReceiveAddress return the stored objects, which stay null unless
         * set.
         */
        private PickUpAddressDTO pickUpAddress;

        private ReceiveAddressDTO receiveAddress;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getConfirmTime() {
            return confirmTime == null ? "" : confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getActualAmount() {
            return actualAmount == null ? "" : actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getAppendAmount() {
            return appendAmount == null ? "" : appendAmount;
        }

        public void setAppendAmount(String appendAmount) {
            this.appendAmount = appendAmount;
        }

        public String getEditAmount() {
            return editAmount == null ? "" : editAmount;
        }

        public void setEditAmount(String editAmount) {
            this.editAmount = editAmount;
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

        /**
         * Where the item was picked up.
         */
        public static class PickUpAddressDTO {
            /**
             * PickUpAddressDTO and ReceiveAddressDTO share the same nine fields but are distinct
             * types, so one cannot be assigned to the other.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Latitude and longitude are doubles defaulting to 0.0; an unset position reads as
             * coordinates 0, 0.
             */
            private double latitude;

            private double longitude;

            /**
             * The recipient name and phone sit on the address itself, so each end of the order has
             * its own contact.
             */
            private String recipientName;

            /**
             * An unset phone reads as an empty string, not null.
             */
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
         * Where the item was delivered.
         */
        public static class ReceiveAddressDTO {
            /**
             * Same layout as PickUpAddressDTO; a field added to one must be added to the other by
             * hand if both ends need it.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Defaults to 0.0 like the pick-up coordinates, so a missing position and a zero
             * position look alike.
             */
            private double latitude;

            private double longitude;

            /**
             * A null name or phone reads back as an empty string, so a label built from them never
             * shows the word null.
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
    }
}
