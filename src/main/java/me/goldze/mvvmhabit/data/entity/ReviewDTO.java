/*
 * Carries one order review as plain fields: the order id, which side wrote it, six float ratings
 * and free text. The String getters turn a null field into an empty string, while the setters
 * store whatever they get, including null. Numeric fields keep Java's default of 0 until set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A review of an order. reviewType: 1 sender about carrier, 2 carrier about sender.
 */
public class ReviewDTO {
    private String orderId;

    /**
     * Left unset it stays 0, which is neither of the two documented kinds of review.
     */
    private int reviewType;

    /**
     * Each rating is a float with no range check here, so a rating that is never set reads as 0.0,
     * not as missing.
     */
    private float accuracyRating;

    private float communicationExperienceRating;

    private float deliverySpeedRating;

    private float platformFunctionalityExperienceRating;

    private float itemSafetyRating;

    private float timelinessRating;

    private String detailedDescription;

    public String getOrderId() {
        // An empty result can mean either that no id was set or that null was set; the getter
        // gives the caller no way to tell these apart.
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public float getAccuracyRating() {
        return accuracyRating;
    }

    public void setAccuracyRating(float accuracyRating) {
        this.accuracyRating = accuracyRating;
    }

    public float getCommunicationExperienceRating() {
        return communicationExperienceRating;
    }

    public void setCommunicationExperienceRating(float communicationExperienceRating) {
        this.communicationExperienceRating = communicationExperienceRating;
    }

    public float getDeliverySpeedRating() {
        return deliverySpeedRating;
    }

    public void setDeliverySpeedRating(float deliverySpeedRating) {
        this.deliverySpeedRating = deliverySpeedRating;
    }

    public float getPlatformFunctionalityExperienceRating() {
        return platformFunctionalityExperienceRating;
    }

    public void setPlatformFunctionalityExperienceRating(float platformFunctionalityExperienceRating) {
        this.platformFunctionalityExperienceRating = platformFunctionalityExperienceRating;
    }

    public float getItemSafetyRating() {
        return itemSafetyRating;
    }

    public void setItemSafetyRating(float itemSafetyRating) {
        this.itemSafetyRating = itemSafetyRating;
    }

    public float getTimelinessRating() {
        return timelinessRating;
    }

    public void setTimelinessRating(float timelinessRating) {
        this.timelinessRating = timelinessRating;
    }

    public String getDetailedDescription() {
        return detailedDescription == null ? "" : detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }
}
