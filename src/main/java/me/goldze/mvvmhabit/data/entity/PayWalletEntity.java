/*
 * Holds one payment's fields as plain strings. Each getter turns an unset (null) field into "", so
 * callers can compare or show values without a null check, while setters store whatever they are
 * given, null included.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A payment. orderType: "1" the order, "2" an amendment difference; validTime is the expiry in epoch ms.
 */
public class PayWalletEntity {
    private String orderNo;

    /**
     * A missing type reads back as "", which equals neither "1" nor "2", so a check such as
     * "1".equals(getOrderType()) is false rather than throwing.
     */
    private String orderType;

    private String actualAmount;

    private String subject;

    private String payPass;

    /**
     * Being text, the expiry must be parsed before it is compared with the clock, and an unset
     * value reads back as "" that has to be caught first.
     */
    private String validTime;

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPayPass() {
        return payPass == null ? "" : payPass;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    public String getValidTime() {
        return validTime == null ? "" : validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
