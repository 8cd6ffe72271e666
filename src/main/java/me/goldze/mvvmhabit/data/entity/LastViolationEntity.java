/*
 * Holds the time of the user's last violation as text; the getter returns an empty string when it
 * is unset.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The user's last violation.
 */
public class LastViolationEntity {
    private String violationTime;

    public String getViolationTime() {
        return violationTime == null ? "" : violationTime;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }
}
