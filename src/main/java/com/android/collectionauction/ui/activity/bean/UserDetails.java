/*
 * Holds a member's profile fields, mostly as strings, each read and written through a matching
 * getter and setter with no checks or derived values. The String fields read as null until set,
 * while the single boolean reads as false.
 */
package com.android.collectionauction.ui.activity.bean;

/**
 * A member's public page data, shown by MemberPageActivity.
 * like tells whether the current user already follows this member.
 */
public class UserDetails {

    private String age;
    private String avatar;
    private String background;
    /**
     * Counts and age are strings, so they can be shown as given but must be parsed before any
     * arithmetic or comparison; an unset one is null, not "0".
     */
    private String collectionCount;
    private String fansCount;
    private String gender;
    private String introduction;
    private String likeCount;
    private String nickname;
    private String number;
    private String shopId;
    /**
     * A primitive boolean, so if the data never sets it, it reads false, meaning not followed,
     * unlike the String fields, which read null.
     */
    private boolean like;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Changes only this flag; fansCount is not adjusted with it, so a caller that toggles
     * following must update the shown count itself.
     */
    public void setLike(boolean like) {
        this.like = like;
    }
}
