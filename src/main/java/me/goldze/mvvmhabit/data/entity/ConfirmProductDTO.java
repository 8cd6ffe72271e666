/*
 * One request body serves both pick-up and delivery confirmation and ties the product order to the
 * delivering trip. Every getter returns "" in place of null, so unset fields read as empty
 * strings.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Confirms a pick-up or a delivery, with photo URLs (comma separated), remarks and, for a
 * delivery, the receive code.
 */
public class ConfirmProductDTO {
    private String productOrderId;

    private String deliveryTravelId;

    private String images;

    private String remarks;

    /**
     * For a pick-up this is never set, and getReceiveCode then returns "".
     */
    private String receiveCode;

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

    /**
     * Two uploaded photos a.jpg and b.jpg are stored as "a.jpg,b.jpg". One photo has no comma, and
     * with none at all the getter returns "".
     */
    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReceiveCode() {
        return receiveCode == null ? "" : receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }
}
