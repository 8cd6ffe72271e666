/*
 * Holds one survey's id, text, two image strings and its time values as plain fields. Every getter
 * returns an empty string in place of null, and no method relates one field to another.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A survey shown to the user.
 */
public class UserSurveyEntity {
    private String id;

    private String title;

    private String description;

    /**
     * Header and detail images are single strings; this class does not load or check them.
     */
    private String headerImage;

    private String detailImage;

    /**
     * Release, end, create and update times are strings that this class neither parses nor
     * compares, so any check of whether a survey is open happens elsewhere.
     */
    private String releaseTime;

    private String endTime;

    private String createTime;

    private String updateTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeaderImage() {
        return headerImage == null ? "" : headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getDetailImage() {
        return detailImage == null ? "" : detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getReleaseTime() {
        return releaseTime == null ? "" : releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
