/*
 * Holds a feedback submission: its type, the message text, an image URL string, and the sender's
 * name and mobile number. Every getter maps a null field to an empty string, so readers never get
 * null back, while the setters keep null as given.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Feedback with contact data and photo URLs.
 */
public class SaveFeedbackDTOEntity {
    private String type;

    private String infoMessage;

    /**
     * Stored as one String rather than a list.
     */
    private String imageUrl;

    private String name;

    private String mobile;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfoMessage() {
        return infoMessage == null ? "" : infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
