/*
 * Holds one goods line as seven String fields with plain getters and setters that store values as
 * given.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A goods line of an order (OrderListBean.children).
 */
public class OrderListChildBean {

    /**
     * actualTotal and price are both stored as text; nothing here computes one from the other or
     * from goodsCount, so they can disagree.
     */
    private String actualTotal;
    /**
     * goodsCount is text, not an int, so it must be parsed before use in arithmetic.
     */
    private String goodsCount;
    /**
     * goodsId and id are distinct fields and nothing here links them.
     */
    private String goodsId;
    private String goodsName;
    private String id;
    private String pic;
    private String price;

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
