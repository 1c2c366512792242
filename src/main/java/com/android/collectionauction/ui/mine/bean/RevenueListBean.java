/*
 * Holds one revenue row as three String fields with plain getters and setters.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A store revenue row.
 */
public class RevenueListBean {

    /**
     * actualTotal is text, so totals across rows need parsing first; it stays null until set.
     */
    private String actualTotal;
    private String mobile;
    private String orderNumber;

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
