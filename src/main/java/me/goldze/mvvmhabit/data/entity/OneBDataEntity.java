/*
 * Wraps one boolean reply; data reads false until setData is called.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A yes/no answer.
 */
public class OneBDataEntity {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
