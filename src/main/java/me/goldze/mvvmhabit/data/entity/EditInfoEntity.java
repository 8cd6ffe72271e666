/*
 * Carries a nickname and an avatar as two text fields; each getter returns "" in place of null, so
 * an unset field reads as empty.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * New nickname and avatar of the user.
 */
public class EditInfoEntity {
    private String nickName;

    private String avatar;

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
}
