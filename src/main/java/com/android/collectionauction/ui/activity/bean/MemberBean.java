/*
 * Holds a member's account fields as strings, each read and written through a matching getter and
 * setter with no checks or defaults, so any field never set reads as null.
 */
package com.android.collectionauction.ui.activity.bean;

/**
 * The member object of the login result (UserBean.member).
 * userSig is the IM signature passed to TUILogin.login.
 */
public class MemberBean {

    private String avatar;
    private String id;
    private String inviteCode;
    private String mobile;
    private String nickname;
    /**
     * Stored as text, not as a boolean; no allowed values are enforced here.
     */
    private String selectFollow;
    /**
     * Null until set; nothing here checks that a signature is present before it is read.
     */
    private String userSig;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSelectFollow() {
        return selectFollow;
    }

    public void setSelectFollow(String selectFollow) {
        this.selectFollow = selectFollow;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
