package com.android.collectionauction.ui.home.bean;

import java.util.List;

/**
 * One shop's part of a confirm-order result, holding its goods lines.
 */
public class OrderBuyShopListBean {

    private List<OrderItemListBean> orderItemList;

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
