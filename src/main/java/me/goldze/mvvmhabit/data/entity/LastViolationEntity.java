package me.goldze.mvvmhabit.data.entity;

/**
 * The user's last violation.
 */
public class LastViolationEntity {
    private String violationTime;

    private String violationType;

    public String getViolationTime() {
        return violationTime == null ? "" : violationTime;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }

    public String getViolationType() {
        return violationType == null ? "" : violationType;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }
}
