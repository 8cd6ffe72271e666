package me.goldze.mvvmhabit.data.entity;

/**
 * Binds a WeChat or Alipay account for payouts (type WECHAT or ALIPAY, code from its sign-in).
 */
public class SaveBindThirdReq {
    private String code;

    private String type;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
