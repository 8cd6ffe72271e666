/*
 * Pairs one order id with one trip id, each a string whose getter returns "" when unset, so a
 * missing id shows up as an empty string, not null.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A trip taking an order.
 */
public class ReceiveTravelDTOEntity {
    private String productOrderId;

    private String deliveryTravelId;

    public String getProductOrderId() {
        return productOrderId == null ? "" : productOrderId;
    }

    public void setProductOrderId(String productOrderId) {
        this.productOrderId = productOrderId;
    }

    public String getDeliveryTravelId() {
        return deliveryTravelId == null ? "" : deliveryTravelId;
    }

    public void setDeliveryTravelId(String deliveryTravelId) {
        this.deliveryTravelId = deliveryTravelId;
    }
}
