package com.android.collectionauction.ui.pickupleaks.bean;

/**
 * A notice line of the scrolling notice bar.
 */
public class HomeNoticeBannerBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
