/*
 * Holds one cart line as six String fields plus a select flag, each with a plain getter and
 * setter. No value is checked or converted.
 */
package com.android.collectionauction.ui.home.bean;

/**
 * A goods line of the cart (ShopCartBean.goodsList). goodsNumber is changed locally by the +/- buttons.
 */
public class ShopCartChildBean {

    private String goodsId;
    private String goodsName;
    /**
     * Kept as a String, so a +/- change must parse the text, compute the new count and write it
     * back as text; a null or non-numeric value fails in that caller, not here.
     */
    private String goodsNumber;
    /**
     * id and goodsId are separate fields and neither is derived from the other here.
     */
    private String id;
    private String pic;
    private String price;
    /**
     * Defaults to false, so a line starts unchecked until setSelect(true).
     */
    private boolean select;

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

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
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
