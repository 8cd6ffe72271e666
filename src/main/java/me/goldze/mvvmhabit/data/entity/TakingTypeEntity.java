/*
 * Describes one bound payout account by id, type and nickname, and every getter returns an empty
 * string when its field is null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A bound payout account (type WECHAT or ALIPAY).
 */
public class TakingTypeEntity {
    private String id;

    /**
     * Stored as free text. Nothing here limits it to the two documented types.
     */
    private String type;

    private String nickName;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
