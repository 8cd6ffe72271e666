/*
 * Carries a mobile number with the new and old password, all set once by the constructor; the
 * class declares no getters or setters.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Changes the password: new and old one.
 */
public class MobileEditPassEntity {
    private String mobile;

    private String password;

    private String oldPassword;

    public MobileEditPassEntity(String mobile, String password, String oldPassword) {
        this.mobile = mobile;
        this.password = password;
        this.oldPassword = oldPassword;
    }
}
