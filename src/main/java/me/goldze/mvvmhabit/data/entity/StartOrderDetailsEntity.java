/*
 * Holds the fields of one order that are read to pick its screen: the id, a numeric order state,
 * pick-up and receive times and types, and remarks. Every String getter returns an empty string in
 * place of null. orderState is a primitive int, so an absent value reads as 0.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An order read to decide which screen shows it.
 */
public class StartOrderDetailsEntity {
    private String id;

    /**
     * This is the only numeric field. The times and types are kept as raw strings and are not
     * parsed here.
     */
    private int orderState;

    private String pickUpTime;

    private String pickUpType;

    private String receiveTime;

    private String receiveType;

    private String remarks;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getPickUpTime() {
        return pickUpTime == null ? "" : pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPickUpType() {
        return pickUpType == null ? "" : pickUpType;
    }

    public void setPickUpType(String pickUpType) {
        this.pickUpType = pickUpType;
    }

    public String getReceiveTime() {
        return receiveTime == null ? "" : receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveType() {
        return receiveType == null ? "" : receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
