/*
 * Holds one task row as five String fields with plain getters and setters, storing values
 * unchanged.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * An identification task row. pictures holds the image urls separated by commas.
 */
public class JdRwListBean {

    /**
     * afterTime is kept as text with no parsing here.
     */
    private String afterTime;
    private String avatar;
    private String des;
    private String nickname;
    /**
     * pictures stays a single String here; nothing splits it, so a caller needing separate urls
     * must split it itself and handle null.
     */
    private String pictures;

    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
