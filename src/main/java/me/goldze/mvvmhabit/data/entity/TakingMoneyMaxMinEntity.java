package me.goldze.mvvmhabit.data.entity;

/**
 * One value of the wallet_cash dictionary.
 */
public class TakingMoneyMaxMinEntity {
    private String value;

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
