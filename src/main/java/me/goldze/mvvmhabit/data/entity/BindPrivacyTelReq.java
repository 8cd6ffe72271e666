package me.goldze.mvvmhabit.data.entity;

/**
 * Asks for a privacy number. callType: 1 carrier to sender, 2 carrier to receiver, 3 sender to carrier.
 */
public class BindPrivacyTelReq {
    private String orderId;

    private String travelId;

    private int callType;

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

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
