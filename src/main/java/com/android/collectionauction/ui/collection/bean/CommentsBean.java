/*
 * Holds one comment as parsed from JSON by name-matched properties, with its replies nested as
 * CommentsChildBean objects. Every value is text except likes.
 */
package com.android.collectionauction.ui.collection.bean;

import java.util.List;

/**
 * A top-level comment with its replies (commentTwoVoList).
 * likes and praiseNum are also updated locally after a like tap.
 */
public class CommentsBean {

    private String avatar;
    private String commentNumber;
    /**
     * Stays null when the JSON has no such key, so callers that loop over the replies meet null
     * rather than an empty list.
     */
    private List<CommentsChildBean> commentTwoVoList;
    private String content;
    private String createTime;
    private String id;
    private String nickname;
    /**
     * Kept as a String, so any local change to the count has to parse the number and write it back
     * as text.
     */
    private String praiseNum;
    private String userId;
    /**
     * A primitive boolean, so it reads false when the JSON leaves it out.
     */
    private boolean likes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public List<CommentsChildBean> getCommentTwoVoList() {
        return commentTwoVoList;
    }

    public void setCommentTwoVoList(List<CommentsChildBean> commentTwoVoList) {
        this.commentTwoVoList = commentTwoVoList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLikes() {
        return likes;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }
}
