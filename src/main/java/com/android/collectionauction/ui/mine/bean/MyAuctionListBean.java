/*
 * Holds one row of nine String fields with plain getters and setters that store values unchanged.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A row of my auctions (bids and deposits).
 */
public class MyAuctionListBean {

    /**
     * auctionGoodsId and outTradeNo are the id-like fields here; there is no plain id field.
     */
    private String auctionGoodsId;
    /**
     * auctionPrice and earnestMoney are amounts kept as text; any comparison or sum needs parsing
     * first and must handle null.
     */
    private String auctionPrice;
    private String earnestMoney;
    /**
     * endTime is text, so it must be parsed before any time comparison.
     */
    private String endTime;
    private String goodsName;
    private String outTradeNo;
    private String picture;
    /**
     * status and type are free strings; nothing here limits them to a fixed set, so callers must
     * handle values they do not expect.
     */
    private String status;
    private String type;

    public String getAuctionGoodsId() {
        return auctionGoodsId;
    }

    public void setAuctionGoodsId(String auctionGoodsId) {
        this.auctionGoodsId = auctionGoodsId;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
