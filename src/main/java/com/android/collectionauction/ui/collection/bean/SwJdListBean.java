/*
 * Holds one physical appraisal order as parsed from JSON by name-matched properties, with every
 * value as text.
 */
package com.android.collectionauction.ui.collection.bean;

/**
 * A physical identification order. pictures holds the image urls separated by commas.
 */
public class SwJdListBean {

    /**
     * Text, so sums or comparisons need a parse first, and a missing key leaves it null.
     */
    private String actualTotal;
    private String appraisalCategoryName;
    private String appraisalDes;
    private String appraisalName;
    private String createTime;
    private String id;
    /**
     * Has the same comma-joined form that PhysicalAppraisalActivity.apply builds with
     * TextUtils.join when it submits an order.
     */
    private String pictures;
    /**
     * A String that stays null when the JSON omits it, so compare it with equals on a known
     * constant.
     */
    private String status;

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getAppraisalCategoryName() {
        return appraisalCategoryName;
    }

    public void setAppraisalCategoryName(String appraisalCategoryName) {
        this.appraisalCategoryName = appraisalCategoryName;
    }

    public String getAppraisalDes() {
        return appraisalDes;
    }

    public void setAppraisalDes(String appraisalDes) {
        this.appraisalDes = appraisalDes;
    }

    public String getAppraisalName() {
        return appraisalName;
    }

    public void setAppraisalName(String appraisalName) {
        this.appraisalName = appraisalName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
