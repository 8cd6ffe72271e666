/*
 * Wraps one int reply; data reads 0 until setData stores a value.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A number answer.
 */
public class OneDataEntity {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
