/*
 * Holds one follow or fans entry as six String fields with plain getters and setters; values pass
 * through unchanged and start as null.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A follow or fans row. isAttention is the follow state as a string.
 */
public class FollowfansBean {

    private String avatar;
    /**
     * collectionId and id are kept apart, so callers must choose which one identifies the row for
     * their purpose.
     */
    private String collectionId;
    private String id;
    private String introduction;
    /**
     * Because isAttention is a String, a missing value is null rather than false and checks must
     * compare text; its getter is getIsAttention, not a boolean isAttention.
     */
    private String isAttention;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
