/*
 * Holds the two user ids the server binds for chat on one order and trip. Each String getter turns
 * a never-set or null field into an empty string, so callers get "" rather than null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The two chat users bound for an order and a trip.
 */
public class CallChatBindEntity {
    private String userIdA;

    private String userIdB;

    private String orderId;

    private String travelId;

    /**
     * Returns "" for null, so an empty result cannot tell an unset id from a blank one.
     */
    public String getUserIdA() {
        return userIdA == null ? "" : userIdA;
    }

    public void setUserIdA(String userIdA) {
        this.userIdA = userIdA;
    }

    public String getUserIdB() {
        return userIdB == null ? "" : userIdB;
    }

    public void setUserIdB(String userIdB) {
        this.userIdB = userIdB;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTravelId() {
        return travelId == null ? "" : travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
}
