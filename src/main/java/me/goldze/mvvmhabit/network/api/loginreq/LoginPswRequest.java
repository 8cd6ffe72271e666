package me.goldze.mvvmhabit.network.api.loginreq;

/**
 * Sign-in with mobile number and password. It travels encrypted; timestamp (epoch ms) is when it
 * stops being valid.
 */
public class LoginPswRequest {
    private String mobile;

    private String password;

    private long timestamp;

    public LoginPswRequest(String mobile, String password, long timestamp) {
        this.mobile = mobile;
        this.password = password;
        this.timestamp = timestamp;
    }
}
