/*
 * Carries the values a WeChat app payment needs from the backend, one field for each part of the
 * SDK's pay request. Each getter returns "" in place of null, so a missing value reaches the
 * request as an empty string and never as null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of a WeChat app payment: the fields of the SDK's pay request.
 */
public class WechatPayRes {
    private String appid;

    private String partnerId;

    private String prepayId;

    private String packageVal;

    private String nonceStr;

    /**
     * A String, not a number, so it is handed on exactly as received.
     */
    private String timestamp;

    /**
     * Passed on unchanged; nothing here checks or recomputes it.
     */
    private String sign;

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId == null ? "" : prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageVal() {
        return packageVal == null ? "" : packageVal;
    }

    public void setPackageVal(String packageVal) {
        this.packageVal = packageVal;
    }

    public String getNonceStr() {
        return nonceStr == null ? "" : nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
