/*
 * Holds one complaint for an order: who files it, the picked issues, free text, other notes and
 * image URLs. Each String getter returns "" for null, and type stays 0 until it is set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A complaint about an order. type: 1 by the sender, 2 by the carrier.
 */
public class ComplaintEntity {
    private String orderId;

    /**
     * Starts at 0, which is neither 1 nor 2, until setType is called.
     */
    private int type;

    private String issues;

    private String content;

    private String other;

    private String imagesUrl;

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

    public String getIssues() {
        return issues == null ? "" : issues;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOther() {
        return other == null ? "" : other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns "" when no images were set, so an empty string here means there are no attached
     * image URLs.
     */
    public String getImagesUrl() {
        return imagesUrl == null ? "" : imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }
}
