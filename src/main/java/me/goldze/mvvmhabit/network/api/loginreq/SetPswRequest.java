package me.goldze.mvvmhabit.network.api.loginreq;

/**
 * Sets the password of a signed-in user who has none.
 */
public class SetPswRequest {
    private String mobile;

    private String password;

    public SetPswRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
