/*
 * Holds one coupon as nine String fields and one boolean, all read and written through plain
 * getters and setters that store values unchanged.
 */
package com.android.collectionauction.ui.mine.bean;

/**
 * A coupon. couponType tells a cash coupon from a discount one; coupon tells whether the user already has it.
 */
public class CouponBean {

    /**
     * cashCondition, couponDiscount and reduceAmount are amounts held as text; any arithmetic or
     * comparison on them needs parsing first and must allow for null.
     */
    private String cashCondition;
    private String couponDiscount;
    /**
     * couponId and id are separate fields; nothing here links them, so each caller must pick the
     * one its request expects.
     */
    private String couponId;
    private String couponType;
    /**
     * endTime and userEndTime are two distinct time strings, and no relation between them is kept
     * here.
     */
    private String endTime;
    private String id;
    private String reduceAmount;
    private String status;
    private String userEndTime;
    /**
     * coupon is a primitive boolean, so it reads false until set and isCoupon never returns null,
     * unlike the String fields.
     */
    private boolean coupon;

    public String getCashCondition() {
        return cashCondition;
    }

    public void setCashCondition(String cashCondition) {
        this.cashCondition = cashCondition;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserEndTime() {
        return userEndTime;
    }

    public void setUserEndTime(String userEndTime) {
        this.userEndTime = userEndTime;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }
}
