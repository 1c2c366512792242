/*
 * Carries an auction activity row as three String fields; getters and setters read and write them
 * directly, with no validation.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * An auction activity row: name, status and end time.
 */
public class AuctionListBean {

    private String activityName;
    /**
     * endTime is kept as text, so any time comparison or countdown must parse it first.
     */
    private String endTime;
    private String status;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
