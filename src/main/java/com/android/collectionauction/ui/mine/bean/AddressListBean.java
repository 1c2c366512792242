/*
 * Holds one address record as eight String fields, each with a plain getter and setter that stores
 * the value unchanged, with no checks or trimming; every field stays null until set.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A shipping address. defaultFlag marks the default one.
 */
public class AddressListBean {

    /**
     * areac, areap and areax are kept as separate strings apart from detailedAddress; nothing here
     * joins them, so a caller that shows a full address must combine them itself.
     */
    private String areac;
    private String areap;
    private String areax;
    /**
     * defaultFlag is a String, not a boolean, so any test on it must compare text and allow for
     * null.
     */
    private String defaultFlag;
    private String detailedAddress;
    private String id;
    private String reciverName;
    private String reciverTelephone;

    public String getAreac() {
        return areac;
    }

    public void setAreac(String areac) {
        this.areac = areac;
    }

    public String getAreap() {
        return areap;
    }

    public void setAreap(String areap) {
        this.areap = areap;
    }

    public String getAreax() {
        return areax;
    }

    public void setAreax(String areax) {
        this.areax = areax;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public void setReciverTelephone(String reciverTelephone) {
        this.reciverTelephone = reciverTelephone;
    }
}
