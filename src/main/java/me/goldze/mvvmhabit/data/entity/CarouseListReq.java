/*
 * Plain holder for one banner's fields. String getters map null to "", while jumpExt is a
 * primitive that stays false unless set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * One home banner: image, title and where a tap leads (an app page or an outside link).
 */
public class CarouseListReq {
    private String title;

    private String image;

    private String androidPage;

    private String extUrl;

    /**
     * Defaults to false when never set, so isJumpExt reports false for a banner built without it.
     */
    private boolean jumpExt;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns "" for an unset page, so a caller testing for a target should check isEmpty rather
     * than null.
     */
    public String getAndroidPage() {
        return androidPage == null ? "" : androidPage;
    }

    public void setAndroidPage(String androidPage) {
        this.androidPage = androidPage;
    }

    public String getExtUrl() {
        return extUrl == null ? "" : extUrl;
    }

    public void setExtUrl(String extUrl) {
        this.extUrl = extUrl;
    }

    public boolean isJumpExt() {
        return jumpExt;
    }

    public void setJumpExt(boolean jumpExt) {
        this.jumpExt = jumpExt;
    }
}
