package me.goldze.mvvmhabit.data.entity;

/**
 * Asks the server to bind sender and carrier for chat.
 */
public class CallChatBindReq {
    private String orderId;

    private String travelId;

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
