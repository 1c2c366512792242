/*
 * Holds one recharge option as three String fields and a select flag, read and written through
 * plain accessors.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A gold bean recharge option; select is a local flag.
 */
public class GoldRechargeBean {

    private String goldNum;
    private String id;
    /**
     * price and goldNum are text, so any arithmetic needs parsing first.
     */
    private String price;
    /**
     * select starts false on each new instance until setSelect(true).
     */
    private boolean select;

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
