/*
 * Holds one page of coupons usable for an order: a page count and that page's records, each a flat
 * coupon holder with getters and setters. String getters return an empty string for null.
 * getRecords returns the stored list itself or null, so callers must check it before iterating.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the coupons usable for an order.
 */
public class UsabilityListReq {
    /**
     * Total number of pages, 0 when unset; comparing a page index against it tells a caller
     * whether more pages remain.
     */
    private int pages;

    /**
     * Records of the current page only; the list is returned without copying.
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
     * A coupon usable for the order.
     */
    public static class RecordsDTO {
        /**
         * Has the same fields as UserCouponsReq.RecordsDTO except state, yet the two are separate
         * types and cannot be swapped.
         */
        private String id;

        private String couponName;

        /**
         * Coupon type, use condition, use scope and user type are bare ints whose meanings this
         * class does not define; each reads 0 when unset.
         */
        private int couponType;

        /**
         * Amount and minimum spend are text, so compare them only after parsing, and treat the
         * empty string from an unset value as its own case.
         */
        private String couponAmount;

        /**
         * Discount is an int while the amount is text, so combining the two needs a conversion
         * first.
         */
        private int discount;

        private String minimumSpend;

        private int useCondition;

        private int useScope;

        private int userType;

        /**
         * Validity window as two strings; this class neither parses nor compares them.
         */
        private String startTime;

        private String endTime;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName == null ? "" : couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponAmount() {
            return couponAmount == null ? "" : couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getMinimumSpend() {
            return minimumSpend == null ? "" : minimumSpend;
        }

        public void setMinimumSpend(String minimumSpend) {
            this.minimumSpend = minimumSpend;
        }

        public int getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(int useCondition) {
            this.useCondition = useCondition;
        }

        public int getUseScope() {
            return useScope;
        }

        public void setUseScope(int useScope) {
            this.useScope = useScope;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
