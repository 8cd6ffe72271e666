/*
 * Models one page of an order list: a page count and a list of RecordsDTO entries, each an order
 * with nested pickup and delivery addresses. Only default constructors exist, so anything unset
 * stays null, 0, 0.0 or false. String getters at every level give "" for null, but getRecords and
 * the address getters return the stored reference. getRecords can return null as well as an empty
 * list. A caller walking the page should check the list, then each record's address objects,
 * before reading their fields.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the sender's orders.
 */
public class OrderListEntity {
    /**
     * Page count as an int; 0 until set, the same value a result with no pages would carry.
     */
    private int pages;

    /**
     * Records of this page, in the order given to setRecords.
     */
    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * page; it may also be null.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Keeps the list reference given, including null.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One order of the sender's list.
     */
    public static class RecordsDTO {
        /**
         * Order id as text, "" when unset.
         */
        private String id;

        /**
         * State codes are ints read back unchanged and 0 when unset; no mapping happens here.
         */
        private int orderState;

        private int editState;

        /**
         * Creation and payment deadline times as unparsed strings.
         */
        private String createTime;

        private String deadlinePayTime;

        /**
         * Money fields are text. For a record with amount "30" and discountAmount never set,
         * getDiscountAmount() returns "", so a caller summing them must handle "" separately
         * before calling Double.parseDouble, which throws on it.
         */
        private String amount;

        private String discountAmount;

        private String actualAmount;

        /**
         * Added and edited amounts stand alone; nothing here derives actualAmount from them.
         */
        private String appendAmount;

        private String editAmount;

        /**
         * Payment and product types are plain strings with no fixed set.
         */
        private String payType;

        private String productType;

        /**
         * Weight and the three sizes are ints, 0 when unset.
         */
        private int productWeight;

        private int productSizeLength;

        private int productSizeWidth;

        private int productSizeHeight;

        /**
         * Images held in one String, passed through untouched.
         */
        private String productImages;

        /**
         * These address types belong to RecordsDTO and differ from OrderDetailsEntity's types of
         * the same name, so a record's address cannot be handed straight to a detail object.
         */
        private PickUpAddressDTO pickUpAddress;

        private ReceiveAddressDTO receiveAddress;

        /**
         * Pickup and receive times and types, as given.
         */
        private String pickUpTime;

        private String pickUpType;

        private String receiveTime;

        private String receiveType;

        /**
         * Remarks text; "" when none.
         */
        private String remarks;

        /**
         * Both flags read false until their setters run.
         */
        private boolean invoice;

        private boolean orderReview;

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Stores the id as given; a null here later reads back as "".
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Edit state as stored; 0 if never set.
         */
        public int getEditState() {
            return editState;
        }

        public void setEditState(int editState) {
            this.editState = editState;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeadlinePayTime() {
            return deadlinePayTime == null ? "" : deadlinePayTime;
        }

        public void setDeadlinePayTime(String deadlinePayTime) {
            this.deadlinePayTime = deadlinePayTime;
        }

        /**
         * Returns "" for a null amount, never null.
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscountAmount() {
            return discountAmount == null ? "" : discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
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

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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
         * Returns the nested object as stored; null if never set.
         */
        public PickUpAddressDTO getPickUpAddress() {
            return pickUpAddress;
        }

        public void setPickUpAddress(PickUpAddressDTO pickUpAddress) {
            this.pickUpAddress = pickUpAddress;
        }

        /**
         * Same rule as the pickup address: may be null.
         */
        public ReceiveAddressDTO getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(ReceiveAddressDTO receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        /**
         * Pickup time as unparsed text.
         */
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

        public boolean isInvoice() {
            return invoice;
        }

        public void setInvoice(boolean invoice) {
            this.invoice = invoice;
        }

        /**
         * Reads false unless setOrderReview(true) was called.
         */
        public boolean isOrderReview() {
            return orderReview;
        }

        public void setOrderReview(boolean orderReview) {
            this.orderReview = orderReview;
        }

        /**
         * Where the item is picked up.
         */
        public static class PickUpAddressDTO {
            /**
             * Pickup address parts: each string field falls back to "" on its own, so one missing
             * region part leaves the others readable.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Coordinates read 0.0 until set, so an unset point matches latitude 0.0, longitude
             * 0.0.
             */
            private double latitude;

            private double longitude;

            /**
             * Pickup contact; name and phone are unchecked text.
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

            /**
             * Street line as stored, or "".
             */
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

            /**
             * Stores longitude as given, with no range check.
             */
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
             * Delivery address, with the same fields and fallbacks as the pickup type but a
             * distinct class.
             */
            private String province;

            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            /**
             * Delivery coordinates, 0.0 when unset.
             */
            private double latitude;

            private double longitude;

            /**
             * Delivery contact, "" when missing.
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

            /**
             * Delivery longitude, stored with no range check.
             */
            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getRecipientName() {
                return recipientName == null ? "" : recipientName;
            }

            public void setRecipientName(String recipientName) {
                this.recipientName = recipientName;
            }

            /**
             * Phone is returned as stored with no format check, or "" if null.
             */
            public String getRecipientPhone() {
                return recipientPhone == null ? "" : recipientPhone;
            }

            public void setRecipientPhone(String recipientPhone) {
                this.recipientPhone = recipientPhone;
            }
        }
    }
}
