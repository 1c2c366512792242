package com.android.collectionauction.ui.mine.bean;

import java.util.List;

/**
 * A goods category with its sub categories (categoryVoList).
 * Also built locally for extra entries such as "全部" or time choices; select is a local flag.
 */
public class CategoryBean {

    private String categoryName;
    private List<CategoryChildBean> categoryVoList;
    private String id;
    private boolean select;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CategoryChildBean> getCategoryVoList() {
        return categoryVoList;
    }

    public void setCategoryVoList(List<CategoryChildBean> categoryVoList) {
        this.categoryVoList = categoryVoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
