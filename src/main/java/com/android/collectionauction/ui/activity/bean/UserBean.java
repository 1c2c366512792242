package com.android.collectionauction.ui.activity.bean;

/**
 * SMS login result: the session token and the logged-in member.
 * Handed to LoginCheckUtils.saveLoginInfo, which stores both for later requests.
 */
public class UserBean {

    private MemberBean member;
    private String token;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
