/*
 * Holds the signed-in account's profile, role data, permission list and session token as plain
 * fields with getters and setters. String getters return an empty string for null, but
 * getPermissions returns the stored list or null. No method here ties fields together, so the
 * token and the profile are updated independently.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * The signed-in user, with the session token.
 */
public class UserInfoEntity {
    private String id;

    private String userName;

    private String nickName;

    private String avatar;

    private String realName;

    /**
     * Identity card number and the contact fields that follow are plain strings with no format
     * check in this class.
     */
    private String idCard;

    private String email;

    private String mobile;

    /**
     * State, role type and role are strings here rather than ints.
     */
    private String state;

    private String roleType;

    private String role;

    /**
     * Returned as stored, so it may be null, and changes through the returned list affect this
     * object.
     */
    private List<String> permissions;

    /**
     * An absent token reads as an empty string, so a check for an active session must test for
     * emptiness, not for null.
     */
    private String token;

    /**
     * Stored as text and never parsed here.
     */
    private String markTime;

    /**
     * Reads false until set.
     */
    private boolean havePassword;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRoleType() {
        return roleType == null ? "" : roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRole() {
        return role == null ? "" : role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMarkTime() {
        return markTime == null ? "" : markTime;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }

    public boolean isHavePassword() {
        return havePassword;
    }

    public void setHavePassword(boolean havePassword) {
        this.havePassword = havePassword;
    }
}
