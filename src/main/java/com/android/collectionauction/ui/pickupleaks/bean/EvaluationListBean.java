package com.android.collectionauction.ui.pickupleaks.bean;

import java.util.List;

/**
 * A goods evaluation; childList holds the shop's replies.
 * pictureList holds the image urls separated by commas.
 */
public class EvaluationListBean {

    private String avatar;
    private List<EvaluationListBean> childList;
    private String content;
    private String createTime;
    private String goodsStar;
    private String nickname;
    private String pictureList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<EvaluationListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<EvaluationListBean> childList) {
        this.childList = childList;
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

    public String getGoodsStar() {
        return goodsStar;
    }

    public void setGoodsStar(String goodsStar) {
        this.goodsStar = goodsStar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }
}
