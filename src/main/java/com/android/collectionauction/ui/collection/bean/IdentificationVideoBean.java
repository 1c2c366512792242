/*
 * Holds one video row of the 鉴定视频 grid in CollectionFragment, whose PageCallBack builds it from
 * each item of "records". On a tap, the loaded beans are serialized back to JSON with fastjson for
 * VideoPlayerActivity. Because of that, the getter names are the JSON keys on both sides, and
 * values changed locally before the tap travel to the player. Every field is a String.
 */
package com.android.collectionauction.ui.collection.bean;

/**
 * A short video with its author, counters and linked goods.
 * attentionStatus and likeStatus are "1"/"2" strings and are updated locally after a tap.
 */
public class IdentificationVideoBean {

    private String area;
    /**
     * Being a String, it has to be compared with equals rather than ==.
     */
    private String attentionStatus;
    private String avatar;
    private String commentNumber;
    private String cover;
    private String createTime;
    /**
     * goodsId and goodsName travel together with the video, both as text.
     */
    private String goodsId;
    private String goodsName;
    private String id;
    /**
     * Latitude and longitude are text and need parsing before any numeric use; either may be null
     * when the JSON omits it.
     */
    private String latitude;
    /**
     * The like, play, share and comment counts are all Strings, so arithmetic on them needs a
     * parse first and a conversion back afterwards.
     */
    private String likeNumber;
    private String likeStatus;
    private String longitude;
    private String memberId;
    private String nickname;
    private String playNumber;
    private String shareNumber;
    private String shopName;
    private String videoDes;
    /**
     * Goes to the player as part of the serialized list and is not read by CollectionFragment
     * itself.
     */
    private String videoUrl;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
