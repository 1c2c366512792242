package com.tencent.liteav.showlive.ui.common;

/**
 * A goods row of a live room. goodsId is the goods itself; id is the room's goods entry, used to put it on or off the shelf.
 */
public class GoodsListBean {

    private String goodsId;
    private String goodsName;
    private String id;
    private String pic;
    private String price;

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
