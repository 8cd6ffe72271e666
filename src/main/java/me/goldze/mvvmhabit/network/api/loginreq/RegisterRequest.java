package me.goldze.mvvmhabit.network.api.loginreq;

/**
 * Registration with mobile number, password and SMS code.
 */
public class RegisterRequest {
    private String mobile;

    private String password;

    private String smsCode;

    public RegisterRequest(String mobile, String password, String smsCode) {
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
    }
}
