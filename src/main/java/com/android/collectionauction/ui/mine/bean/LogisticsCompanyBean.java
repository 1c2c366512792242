/*
 * Holds one logistics company as dvyName and id strings plus a select flag, each with a plain
 * getter and setter.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A logistics company of the picker; select is a local flag.
 */
public class LogisticsCompanyBean {

    private String dvyName;
    private String id;
    /**
     * select starts false for every new instance, so no company is chosen until setSelect(true).
     */
    private boolean select;

    public String getDvyName() {
        return dvyName;
    }

    public void setDvyName(String dvyName) {
        this.dvyName = dvyName;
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
