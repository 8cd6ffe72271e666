/*
 * Holds a withdrawal request as three Strings: the amount, the payout type and the already
 * encrypted pay password. Each getter returns an empty string for a null field.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A withdrawal: amount, payout type (WECHAT or ALIPAY) and the encrypted pay password.
 */
public class TakingMoneyEntity {
    /**
     * The amount is text, not a number, so no parsing or range check happens here.
     */
    private String cash;

    private String type;

    private String encryptPayPass;

    public String getCash() {
        return cash == null ? "" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEncryptPayPass() {
        return encryptPayPass == null ? "" : encryptPayPass;
    }

    public void setEncryptPayPass(String encryptPayPass) {
        this.encryptPayPass = encryptPayPass;
    }
}
