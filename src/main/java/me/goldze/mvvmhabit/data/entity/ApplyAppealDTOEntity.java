package me.goldze.mvvmhabit.data.entity;

/**
 * An appeal against a violation: the description and the uploaded photo URLs (comma separated).
 */
public class ApplyAppealDTOEntity {
    private String content;

    private String certificate;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCertificate() {
        return certificate == null ? "" : certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
