package me.goldze.mvvmhabit.data.entity;

/**
 * The privacy number to dial for a call between sender and carrier.
 */
public class BindPrivacyTelEntity {
    private String middleNumber;

    public String getMiddleNumber() {
        return middleNumber == null ? "" : middleNumber;
    }

    public void setMiddleNumber(String middleNumber) {
        this.middleNumber = middleNumber;
    }
}
