package me.goldze.mvvmhabit.data.entity;

/**
 * A tip added to an order. type 1 is a tip.
 */
public class OperateOrderChildEntity {
    private String amount;

    private String orderId;

    private int type;

    public OperateOrderChildEntity() {
    }

    public OperateOrderChildEntity(String amount, String orderId, int type) {
        this.amount = amount;
        this.orderId = orderId;
        this.type = type;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
