/*
 * Holds one trace step as three Strings: when it happened, at which station, and of what kind.
 * Each getter returns an empty string in place of null, so a reader gets text even for a missing
 * part.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * One step of the transport trace shown with an order.
 */
public class TransportTraceEntity {
    private String acceptTime;

    private String acceptStation;

    private String acceptType;

    public String getAcceptTime() {
        return acceptTime == null ? "" : acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation == null ? "" : acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptType() {
        return acceptType == null ? "" : acceptType;
    }

    public void setAcceptType(String acceptType) {
        this.acceptType = acceptType;
    }
}
