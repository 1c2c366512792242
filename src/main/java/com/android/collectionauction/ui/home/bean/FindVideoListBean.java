/*
 * Holds an avatar, a nickname and a select flag with plain getters and setters; nothing is checked
 * or converted, so null text passes straight through.
 */
package com.android.collectionauction.ui.home.bean;

/**
 * A recommended user row: avatar, name and a selection flag.
 */
public class FindVideoListBean {

    private String avatar;
    private String nickname;
    /**
     * Defaults to false, so a new instance starts unselected until setSelect is called.
     */
    private boolean select;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
