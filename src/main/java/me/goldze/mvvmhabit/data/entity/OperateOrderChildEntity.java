package me.goldze.mvvmhabit.data.entity;

/**
 * A tip added to an order. type 1 is a tip.
 */
public class OperateOrderChildEntity {
    private String amount;

    private String orderId;

    private int type;

    public OperateOrderChildEntity(String amount, String orderId, int type) {
        this.amount = amount;
        this.orderId = orderId;
        this.type = type;
    }
}
