package com.android.collectionauction.ui.pickupleaks.bean;

/**
 * A lot of a special auction; specialId is the special it belongs to.
 */
public class SpecialAuctionBean {

    private String auctionNumber;
    private String goodsName;
    private String id;
    private String picture;
    private String specialId;
    private String stairPrice;

    public String getAuctionNumber() {
        return auctionNumber;
    }

    public void setAuctionNumber(String auctionNumber) {
        this.auctionNumber = auctionNumber;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getStairPrice() {
        return stairPrice;
    }

    public void setStairPrice(String stairPrice) {
        this.stairPrice = stairPrice;
    }
}
