package com.android.collectionauction.ui.home.bean;

/**
 * A filter chip of the evaluation list (all, good, with pictures, ...). Built locally.
 */
public class EvaluationLevelBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
