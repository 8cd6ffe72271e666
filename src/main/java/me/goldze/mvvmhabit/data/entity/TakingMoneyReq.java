package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of a withdrawal: the WeChat package to confirm it.
 */
public class TakingMoneyReq {
    private String wxPackageInfo;

    public String getWxPackageInfo() {
        return wxPackageInfo == null ? "" : wxPackageInfo;
    }

    public void setWxPackageInfo(String wxPackageInfo) {
        this.wxPackageInfo = wxPackageInfo;
    }
}
