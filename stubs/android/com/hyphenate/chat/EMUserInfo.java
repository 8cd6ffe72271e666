// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMUserInfo: a user's public profile on the chat server.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType { NICKNAME, AVATAR_URL }

    private String userId;
    private String nickname;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
