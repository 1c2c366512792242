package com.android.collectionauction.ui.home.bean;

import java.util.List;

/**
 * A shop group of the cart with its goods.
 * ShopCarCourseSection stores it as JSON text in the section header, so it must survive a fastjson round trip.
 */
public class ShopCartBean {

    private List<ShopCartChildBean> goodsList;
    private String shopName;

    public List<ShopCartChildBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShopCartChildBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
