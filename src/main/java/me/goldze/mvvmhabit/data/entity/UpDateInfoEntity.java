/*
 * Carries the latest version text, its release notes and a flag for a forced update.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The newest app version and whether the update is forced.
 */
public class UpDateInfoEntity {
    private String version;

    private String content;

    /**
     * Reads false until set, so the update counts as not forced by default.
     */
    private boolean force;

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
