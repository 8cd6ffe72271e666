package me.goldze.mvvmhabit.network.api.loginreq;

/**
 * Resets a forgotten password after the mobile number was checked by SMS.
 */
public class MobileResetPswRequest {
    private String mobile;

    private String password;

    public MobileResetPswRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
