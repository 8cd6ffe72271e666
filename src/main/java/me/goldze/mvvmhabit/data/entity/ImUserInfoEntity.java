/*
 * Holds the chat account's access token, nickname and avatar; every getter turns a null field into
 * an empty string, so callers can test for a token with isEmpty() but cannot tell unset from
 * empty.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The chat account of the user: token, nickname and avatar.
 */
public class ImUserInfoEntity {
    private String accessToken;

    private String nickname;

    private String avatar;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
