package com.android.collectionauction.ui.mine.bean;

/**
 * A bank card, or a bank of the bank picker (then only id and bankName are used).
 */
public class BankNameListBean {

    private String bankBackground;
    private String bankName;
    private String cardNo;
    private String id;

    public String getBankBackground() {
        return bankBackground;
    }

    public void setBankBackground(String bankBackground) {
        this.bankBackground = bankBackground;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
