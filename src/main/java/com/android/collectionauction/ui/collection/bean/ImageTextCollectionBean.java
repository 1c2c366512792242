/*
 * Row type shared by the 图文鉴定 and 论坛交流 lists in CollectionFragment, each parsed from the "records"
 * array of a page. A tapped row's id opens GraphicIdentificationDetailsActivity on the first list
 * and CommentDetailsActivity on the second. Every value is text except likes.
 */
package com.android.collectionauction.ui.collection.bean;

/**
 * An image-and-text post (forum or identification request).
 * pictures holds the image urls separated by commas.
 */
public class ImageTextCollectionBean {

    private String afterTime;
    private String appraisalMemberRealName;
    private String appraisalResult;
    /**
     * A String, so status checks need equals rather than ==.
     */
    private String appraisalStatus;
    private String avatar;
    private String commentNumber;
    private String des;
    private String id;
    private String likeNumber;
    private String nickname;
    /**
     * With "a.jpg,b.jpg", split(",")[0] gives "a.jpg", the way AppraisalReportActivity picks its
     * top picture.
     */
    private String pictures;
    private String shareNumber;
    private String title;
    /**
     * A primitive boolean that reads false when the JSON omits it.
     */
    private boolean likes;

    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public String getAppraisalMemberRealName() {
        return appraisalMemberRealName;
    }

    public void setAppraisalMemberRealName(String appraisalMemberRealName) {
        this.appraisalMemberRealName = appraisalMemberRealName;
    }

    public String getAppraisalResult() {
        return appraisalResult;
    }

    public void setAppraisalResult(String appraisalResult) {
        this.appraisalResult = appraisalResult;
    }

    public String getAppraisalStatus() {
        return appraisalStatus;
    }

    public void setAppraisalStatus(String appraisalStatus) {
        this.appraisalStatus = appraisalStatus;
    }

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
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

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLikes() {
        return likes;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }
}
