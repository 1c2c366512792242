/*
 * Holds one order as thirteen String fields and a list of OrderListChildBean lines, each read and
 * written through a plain getter and setter. getChildren returns the stored list itself, not a
 * copy, so changes a caller makes to it show up in this order; setChildren keeps whatever list it
 * is given, including null.
 */
package com.android.collectionauction.ui.mine.bean;

import java.util.List;

/**
 * An order with its goods lines (children).
 */
public class OrderListBean {

    /**
     * actualTotal here is the order total as text; each child line has its own actualTotal, and
     * nothing here checks that the lines add up to it.
     */
    private String actualTotal;
    private String applyType;
    private String avatar;
    private String buyerReason;
    /**
     * children is null until set, so callers must check it before iterating.
     */
    private List<OrderListChildBean> children;
    private String content;
    private String createTime;
    /**
     * goodsStar is text, so a rating display must parse it first.
     */
    private String goodsStar;
    /**
     * id and orderNumber are separate fields; nothing ties one to the other.
     */
    private String id;
    private String nickname;
    private String orderNumber;
    /**
     * pictureList is a single String, not a List like children; splitting it is left to callers.
     */
    private String pictureList;
    private String returnMoneySts;
    /**
     * status, applyType and returnMoneySts are separate strings, none limited to a fixed set here.
     */
    private String status;

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBuyerReason() {
        return buyerReason;
    }

    public void setBuyerReason(String buyerReason) {
        this.buyerReason = buyerReason;
    }

    public List<OrderListChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrderListChildBean> children) {
        this.children = children;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }

    public String getReturnMoneySts() {
        return returnMoneySts;
    }

    public void setReturnMoneySts(String returnMoneySts) {
        this.returnMoneySts = returnMoneySts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
