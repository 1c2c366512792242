package com.tencent.liteav.showlive.ui.common;

import com.android.collectionauction.api.NetUrlUtils;

/**
 * API addresses used by the live room's dialogs, on the same server as NetUrlUtils.
 */
public class TCConstants {

    // 获取产品分类
    public static final String GET_CP_SORT = NetUrlUtils.BASEURL + "shopGoods/getCategory";
    // 店铺读取秒杀商品
    public static final String GET_MS_GOODSLIST = NetUrlUtils.BASEURL + "seckill/goodsList";
    // 直播间竞拍记录列表
    public static final String ROOM_AUCTION_LIST = NetUrlUtils.BASEURL + "room/auctionRecordList";
    // 直播间商品列表
    public static final String ROOM_GOODS_LIST = NetUrlUtils.BASEURL + "room/roomGoodsList";
    // 直播间商品上下架
    public static final String ROOM_GOODS_SXJ = NetUrlUtils.BASEURL + "room/roomGoodsShelf";
    // 直播间信息(主播昵称、当前竞拍)
    public static final String ROOM_INFO = NetUrlUtils.BASEURL + "room/roomInfo";
    // 主播发起直播竞拍
    public static final String ROOM_START_AUCTION = NetUrlUtils.BASEURL + "room/startAuction";
    // 结束直播
    public static final String END_LIVE_ROOM = NetUrlUtils.BASEURL + "room/endRoom";
    // 直播竞拍出价
    public static final String ROOM_AUCTION_BID = NetUrlUtils.BASEURL + "room/auctionBid";
    // 礼物列表(含金豆余额)
    public static final String GIFT_LIST = NetUrlUtils.BASEURL + "room/giftList";
    // 送礼物
    public static final String SEND_GIFT = NetUrlUtils.BASEURL + "room/sendGift";
}
