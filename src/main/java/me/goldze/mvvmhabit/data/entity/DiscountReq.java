/*
 * Holds one coupon offer as plain values with a getter and a setter per field. Each String getter
 * returns "" in place of null. The int fields read 0 and the boolean fields read false until their
 * setters run. The money values are text, while the discount rate and the two kinds of code are
 * ints, so nothing here converts one into the other.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A coupon on offer. couponType: 1 time-limited, 2 today; discount is in tenths (85 = 8.5).
 */
public class DiscountReq {
    private String id;

    private String couponName;

    /**
     * Any int is stored as given; the default 0 matches neither of the two listed types.
     */
    private int couponType;

    private String couponAmount;

    /**
     * Because the field is an int, a rate such as 8.5 can only be held in its scaled form; the
     * getter and setter do no scaling.
     */
    private int discount;

    /**
     * Like couponAmount and minimumSpend, this is text and reads "" when unset, so a missing cap
     * and an empty cap look the same.
     */
    private String maxDiscountAmount;

    private String minimumSpend;

    /**
     * No values for this code are given in this class; it reads 0 until set.
     */
    private int useCondition;

    /**
     * received and receivedOver are separate flags that both start false; nothing here keeps them
     * consistent with each other.
     */
    private boolean received;

    private boolean receivedOver;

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

    public String getMaxDiscountAmount() {
        return maxDiscountAmount == null ? "" : maxDiscountAmount;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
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

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean isReceivedOver() {
        return receivedOver;
    }

    public void setReceivedOver(boolean receivedOver) {
        this.receivedOver = receivedOver;
    }
}
