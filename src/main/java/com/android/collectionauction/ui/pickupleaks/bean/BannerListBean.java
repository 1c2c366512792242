package com.android.collectionauction.ui.pickupleaks.bean;

/**
 * A banner image.
 */
public class BannerListBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
