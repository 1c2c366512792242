package com.android.collectionauction.ui.pickupleaks.bean;

/**
 * A bid increment choice. Built locally; check is the selection flag.
 */
public class MarkupListBean {

    private String price;
    private boolean check;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
