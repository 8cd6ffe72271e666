/*
 * Carries a mobile number and its SMS code as text; each getter returns "" in place of null, so an
 * unset field reads as empty.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * New mobile number with its SMS code.
 */
public class EditMobileEntity {
    private String mobile;

    private String smsCode;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode == null ? "" : smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
