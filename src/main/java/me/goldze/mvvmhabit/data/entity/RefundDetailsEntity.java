/*
 * Holds a refund's pay type, paid and refunded amounts, refund time and trade status, all as
 * strings whose getters return "" instead of null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The refund of a cancelled order.
 */
public class RefundDetailsEntity {
    private String payType;

    /**
     * Paid and refunded amounts are separate texts. Comparing them, for example to tell a full
     * refund of 10.00 from a partial one of 5.00, needs both parsed first.
     */
    private String payAmount;

    private String refundAmount;

    private String refundTime;

    private String tradeStatus;

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefundAmount() {
        return refundAmount == null ? "" : refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundTime() {
        return refundTime == null ? "" : refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getTradeStatus() {
        return tradeStatus == null ? "" : tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
