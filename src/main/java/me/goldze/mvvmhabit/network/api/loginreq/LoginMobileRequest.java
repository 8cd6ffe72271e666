package me.goldze.mvvmhabit.network.api.loginreq;

/**
 * Sign-in (or phone binding) with a mobile number and its SMS code.
 */
public class LoginMobileRequest {
    private String mobile;

    private String smsCode;

    public LoginMobileRequest(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
