/*
 * Holds a reduced account record of id, nickname, avatar, mobile, identity card and password flag,
 * with the same null-to-empty String getters as UserInfoEntity.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The user's own data as the account screens show it.
 */
public class UserInfoReq {
    private String id;

    private String nickName;

    private String avatar;

    /**
     * Mobile and identity card are strings with no format check here.
     */
    private String mobile;

    private String idCard;

    /**
     * Reads false until set, the same as an account with no password.
     */
    private boolean havePassword;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public boolean isHavePassword() {
        return havePassword;
    }

    public void setHavePassword(boolean havePassword) {
        this.havePassword = havePassword;
    }
}
