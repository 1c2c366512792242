/*
 * Holds one appraiser as parsed from JSON by name-matched properties, with every value as text.
 * CollectionFragment fills its recommended row from the "list" array of the home data.
 */
package com.android.collectionauction.ui.collection.bean;

/**
 * An appraiser row of the appraiser lists.
 */
public class AppraiserListBean {

    private String appraisalDes;
    private String avatar;
    private String categoryName;
    /**
     * CollectionFragment passes this value as the "id" extra when it opens
     * AppraiserDetailsActivity.
     */
    private String id;
    private String realname;

    public String getAppraisalDes() {
        return appraisalDes;
    }

    public void setAppraisalDes(String appraisalDes) {
        this.appraisalDes = appraisalDes;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
