/*
 * Plain holder for one gift row, parsed from the gift list's "records" and read by GiftDialog and
 * the gift send.
 */
package com.tencent.liteav.showlive.ui.common;

/**
 * A gift of the live room gift panel; coin is its price.
 */
public class GiftListBean {

    /**
     * A string that GiftDialog parses with Integer.parseInt before comparing it with the balance.
     */
    private String coin;
    private String giftName;
    /**
     * Sent as the giftId parameter when the gift is given.
     */
    private String id;
    /**
     * Sent as giftImage in the gift's barrage.
     */
    private String picture;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
