/*
 * Holds one sub category as three String fields plus a boolean select, each read and written
 * through a plain getter and setter with no checks.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A sub category of CategoryBean.categoryVoList; select is a local flag.
 */
public class CategoryChildBean {

    private String categoryName;
    private String id;
    private String picture;
    /**
     * select starts false on every new instance, so a freshly built list shows nothing chosen
     * until setSelect(true) is called.
     */
    private boolean select;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
