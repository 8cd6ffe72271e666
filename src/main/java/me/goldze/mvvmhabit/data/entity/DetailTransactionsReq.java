/*
 * Holds one wallet transaction as plain values, with one getter and one setter per field and
 * nothing that links fields to each other. Each String getter turns a null field into the empty
 * string, so callers can call isEmpty() or concatenate without a null check. The two int fields
 * come back exactly as set and read 0 until a setter runs.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * One wallet transaction. type: 1 payment, 2 income, 3 withdrawal.
 */
public class DetailTransactionsReq {
    private String id;

    private String title;

    /**
     * Any int is accepted and returned unchanged, including 0, which is the value before setType
     * is called and is none of the listed codes.
     */
    private int type;

    /**
     * No meaning for the values is given in this class; like type, it reads 0 until setState is
     * called.
     */
    private int state;

    /**
     * The amount is kept as text, so any parsing or arithmetic is left to the caller, and an unset
     * amount reads as "".
     */
    private String amount;

    private String payType;

    private String createTime;

    private String orderId;

    private String travelId;

    private String wxPackageInfo;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTravelId() {
        return travelId == null ? "" : travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getWxPackageInfo() {
        return wxPackageInfo == null ? "" : wxPackageInfo;
    }

    public void setWxPackageInfo(String wxPackageInfo) {
        this.wxPackageInfo = wxPackageInfo;
    }
}
