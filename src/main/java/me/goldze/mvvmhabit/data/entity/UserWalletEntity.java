package me.goldze.mvvmhabit.data.entity;

/**
 * The user's wallet: balance and whether a pay password is set.
 */
public class UserWalletEntity {
    private String balance;

    private boolean hasPayPass;

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean getHasPayPass() {
        return hasPayPass;
    }

    public void setHasPayPass(boolean hasPayPass) {
        this.hasPayPass = hasPayPass;
    }
}
