/*
 * Holds one invited friend as nickname and phone strings with plain getters and setters; both stay
 * null until set.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * An invited friend row.
 */
public class InviteListBean {

    private String nickname;
    private String phone;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
