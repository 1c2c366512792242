/*
 * Plain holder for one seckill goods row with name, id, picture, price and a selection mark.
 */
package com.tencent.liteav.showlive.ui.common;

/**
 * A seckill goods row of the live room picker; select is a local flag.
 */
public class SelectSpikeLiveGoodsBean {

    private String goodsName;
    private String id;
    private String pic;
    /**
     * Price is kept as text as received, not as a number.
     */
    private String price;
    /**
     * A new instance starts with select false; only setSelect changes it, so a picker must set it
     * on each row it marks.
     */
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
