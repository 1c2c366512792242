/*
 * Holds one reply as parsed from JSON by name-matched properties. It has the same fields as
 * CommentsBean apart from commentNumber and the nested list, and every value is text except likes.
 */
package com.android.collectionauction.ui.collection.bean;

/**
 * A reply under a comment; commentPid is the id of the comment it answers.
 * likes and praiseNum are also updated locally after a like tap.
 */
public class CommentsChildBean {

    private String avatar;
    private String commentPid;
    private String content;
    private String createTime;
    private String id;
    private String nickname;
    /**
     * Text rather than a number, so a local change to the count has to parse it and write it back
     * as a String.
     */
    private String praiseNum;
    private String userId;
    /**
     * A primitive boolean that reads false when the JSON omits it.
     */
    private boolean likes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCommentPid() {
        return commentPid;
    }

    public void setCommentPid(String commentPid) {
        this.commentPid = commentPid;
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
