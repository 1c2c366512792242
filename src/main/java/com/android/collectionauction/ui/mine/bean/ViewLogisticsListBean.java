/*
 * Holds one step of a shipment trace as two plain strings, a time and its description text. Each
 * is read and written only through its getter and setter.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A logistics trace step: time and description (context).
 */
public class ViewLogisticsListBean {

    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
