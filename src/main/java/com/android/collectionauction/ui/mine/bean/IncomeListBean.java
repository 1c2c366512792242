/*
 * Carries one detail row as four String fields exposed by getters and setters that store values as
 * given.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * An income or gold bean detail row.
 */
public class IncomeListBean {

    private String createTime;
    /**
     * detailType and detailTypeName are stored separately; nothing keeps the name matching the
     * type, so both come from whoever fills the row.
     */
    private String detailType;
    private String detailTypeName;
    /**
     * gold is text, not a number, so sums need parsing.
     */
    private String gold;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailTypeName() {
        return detailTypeName;
    }

    public void setDetailTypeName(String detailTypeName) {
        this.detailTypeName = detailTypeName;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
