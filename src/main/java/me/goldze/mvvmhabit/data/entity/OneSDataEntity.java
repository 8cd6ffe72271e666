/*
 * Wraps one text reply; getData turns a null into "" for callers.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A text answer.
 */
public class OneSDataEntity {
    private String data;

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
