package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of an Alipay app payment: the signed order string handed to the Alipay SDK.
 */
public class AliPayRes {
    private String data;

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
