/*
 * Holds one balance-change record as three strings: the changed amount, its creation time and a
 * type name, each with a getter and setter. Nothing is parsed here, so the amount is kept exactly
 * as it was set.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A cash withdrawal record.
 */
public class WithdrawHistoryBean {

    private String changeBalance;
    private String createTime;
    private String typeName;

    public String getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
