/*
 * Pairs two snapshots of an order, one before and one after an amendment, each with the same ten
 * fields: state, two amounts, nested pick-up and receive addresses, two times, two types and
 * remarks. BeforeDTO and AfterDTO declare their own address classes with identical fields, so an
 * address object of one side cannot be set on the other; copying means reading each getter and
 * calling the matching setter. All String getters return "" for null, while the getters for
 * before, after and the addresses return whatever was stored, possibly null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An order amendment: the order before and after the change.
 */
public class AmendOrderCompareEntity {
    /**
     * Null when no snapshot was set, so code reading getBefore().getOrderState() needs a null
     * check first.
     */
    private BeforeDTO before;

    /**
     * Same rule as before: null unless set. It is of a different type than before, so the two
     * sides are compared field by field rather than with equals, which these classes do not
     * override.
     */
    private AfterDTO after;

    public BeforeDTO getBefore() {
        return before;
    }

    public void setBefore(BeforeDTO before) {
        this.before = before;
    }

    public AfterDTO getAfter() {
        return after;
    }

    public void setAfter(AfterDTO after) {
        this.after = after;
    }

    /**
     * The order as it was before the amendment.
     */
    public static class BeforeDTO {
        /**
         * An int that reads 0 when absent, so a state of 0 cannot be told apart from a missing
         * value by this field alone.
         */
        private int orderState;

        /**
         * Money is kept as text; to compare before and after amounts, parse the strings,
         * remembering that an unset amount comes back as "" and Double.parseDouble("") throws
         * NumberFormatException.
         */
        private String commissionAmount;

        /**
         * Example: before "" and after "20" compare unequal as strings, yet "20" and "20.0" also
         * compare unequal though they are the same number, so a numeric parse decides whether the
         * amount changed.
         */
        private String appendAmount;

        private PickUpAddressDTO pickUpAddress;

        private ReceiveAddressDTO receiveAddress;

        private String pickUpTime;

        private String pickUpType;

        private String receiveTime;

        private String receiveType;

        private String remarks;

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

        /**
         * Returns the nested object itself, not a copy, so changes made through it show in this
         * snapshot; it is null when no pick-up address was set.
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

        /**
         * Times are held as strings in whatever form was stored; "" when unset, and no parsing or
         * format check is done here.
         */
        public String getPickUpTime() {
            return pickUpTime == null ? "" : pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        /**
         * The pick-up method is a String, so an unset one reads "" rather than null, and the
         * setter accepts any value.
         */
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

        /**
         * Where the item is picked up.
         */
        public static class PickUpAddressDTO {
            /**
             * Carries only city, district, two address lines and the contact, without province or
             * coordinates, unlike the address classes of AmendOrderReceivedReq.
             */
            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            private String recipientName;

            private String recipientPhone;

            public String getCity() {
                // Returns "" for a null city; e.g. with city null and district set, getCity() +
                // getDistrict() is just the district.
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

            public String getRecipientName() {
                return recipientName == null ? "" : recipientName;
            }

            public void setRecipientName(String recipientName) {
                this.recipientName = recipientName;
            }

            /**
             * Contact phone as unchecked text, "" when unset, so an empty result may mean the
             * phone is missing.
             */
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
             * Same six fields as the pick-up address but a separate class, so a PickUpAddressDTO
             * cannot stand in for it.
             */
            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            private String recipientName;

            private String recipientPhone;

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

    /**
     * The order as the amendment asks it to be.
     */
    public static class AfterDTO {
        /**
         * Mirrors BeforeDTO.orderState; comparing the two ints tells whether the amendment changes
         * the state, with 0 on either side when it was not set.
         */
        private int orderState;

        private String commissionAmount;

        private String appendAmount;

        private PickUpAddressDTO pickUpAddress;

        private ReceiveAddressDTO receiveAddress;

        private String pickUpTime;

        private String pickUpType;

        private String receiveTime;

        private String receiveType;

        private String remarks;

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Like the before side, "" for null; a comparison such as
         * getCommissionAmount().equals(before.getCommissionAmount()) never meets a null here,
         * though it still compares text, not numbers.
         */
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

        /**
         * Null when no pick-up address was set; reading its fields then needs a guard.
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

        /**
         * Comparing this with the before side's getReceiveTime() by equals works on the stored
         * text, so the same moment written in two formats counts as a change.
         */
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

        /**
         * Remarks compare as text with equals; null on either side reads "", so an unset remark
         * and an empty one look the same.
         */
        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Where the item is picked up.
         */
        public static class PickUpAddressDTO {
            /**
             * A class of its own, nested in AfterDTO, with the same fields as
             * BeforeDTO.PickUpAddressDTO; a field added to one must be added to the other to keep
             * the two sides comparable.
             */
            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            private String recipientName;

            private String recipientPhone;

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

            /**
             * Second address line, "" when null; like the other address parts it is stored exactly
             * as set.
             */
            public String getOtherLine() {
                return otherLine == null ? "" : otherLine;
            }

            public void setOtherLine(String otherLine) {
                this.otherLine = otherLine;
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
             * Nested in AfterDTO and separate from BeforeDTO.ReceiveAddressDTO, though both hold
             * the same six fields with the same null-to-"" getters.
             */
            private String city;

            private String district;

            private String addressLine;

            private String otherLine;

            private String recipientName;

            private String recipientPhone;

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

            public String getRecipientName() {
                return recipientName == null ? "" : recipientName;
            }

            public void setRecipientName(String recipientName) {
                this.recipientName = recipientName;
            }

            /**
             * Like every other String getter in this file it gives "" for null, so no getter of a
             * String field here returns null.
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
