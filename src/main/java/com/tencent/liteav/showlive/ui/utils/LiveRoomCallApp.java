/*
 * Callback interface that lets the live room hand a cart tap and a room-id action back to its
 * host.
 */
package com.tencent.liteav.showlive.ui.utils;

public interface LiveRoomCallApp {

    /**
     * 点击购物车
     */
    void onClickGwc();

    void onClickQqg(String roomId);
}
