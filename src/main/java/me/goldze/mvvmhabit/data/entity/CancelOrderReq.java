/*
 * Carries the order id and the cancel reason. Both getters give "" in place of null, so a request
 * built without setRemark still reads as an empty reason.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Cancels an order with a reason.
 */
public class CancelOrderReq {
    private String id;

    private String remark;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
