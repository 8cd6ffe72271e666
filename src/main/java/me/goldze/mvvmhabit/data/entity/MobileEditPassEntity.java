package me.goldze.mvvmhabit.data.entity;

/**
 * Changes the password: new and old one.
 */
public class MobileEditPassEntity {
    private String mobile;

    private String password;

    private String oldPassword;

    public MobileEditPassEntity() {
    }

    public MobileEditPassEntity(String mobile, String password, String oldPassword) {
        this.mobile = mobile;
        this.password = password;
        this.oldPassword = oldPassword;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword == null ? "" : oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
