/*
 * Holds four String fields of one goods line with plain getters and setters and no logic.
 */
package com.android.collectionauction.ui.home.bean;

/**
 * A goods line of a confirm-order shop (OrderBuyShopListBean.orderItemList).
 */
public class OrderItemListBean {

    /**
     * Count and price are kept as text, so any arithmetic needs the caller to parse them, and a
     * null or non-numeric value is not caught here.
     */
    private String goodsCount;
    private String goodsName;
    private String pic;
    private String price;

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
