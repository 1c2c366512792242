// Stand-in for the backend's seller auction activities (auctionActivity/*): a shop owner puts one of the shop's
// collectibles up for auction, lists the shop's auctions and stops one.
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seller's part of auctions: publishing puts the goods up as an auction lot of Auctions (same id) with these
 * prices and times, so buyers find it on the shop's auction tab (SHOP_PM_LIST), pay its deposit and bid; stopping
 * ends it now. Bids, deposits and the sale to the winner are Auctions'.
 */
class SellerAuctions {

    /** An auction activity: one goods of the shop, its prices (start, reserve, step, deposit) and its period. */
    static class Activity {
        String id;
        String shopId;
        String goodsId;
        String goodsName;
        String pic;
        String activityName;
        String startTime;
        String endTime;
        String startPrice;
        String leastPrice;
        String stairPrice;
        String earnestPrice;
        /** The auction lot buyers bid on; its times decide the status. */
        Auctions.Goods lot;

        /** "0" not started, "1" running, "2" ended (its end time passed, or stopped). */
        String status() {
            return lot.status();
        }
    }

    private final Seller seller;
    private final Auctions auctions;
    private final Map<String, Activity> activities = new LinkedHashMap<>();
    /** Ids of the seller's auctions follow those of the seed's auction lots. */
    private int lastId = 100;

    SellerAuctions(Seller seller, Auctions auctions) {
        this.seller = seller;
        this.auctions = auctions;
    }

    /** PM_FB(endTime, earnestPrice, goodsId, activityName, leastPrice, stairPrice, startPrice, startTime). */
    Object publish(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.openShop(req);
        Shop.Goods goods = seller.ownGoods(mine, req.param("goodsId"));
        if (!goods.status.equals("1")) {
            throw new BackendServer.ApiError("500", "藏品已下架");
        }
        for (Activity other : activities.values()) {
            if (other.goodsId.equals(goods.id) && !other.status().equals("2")) {
                throw new BackendServer.ApiError("500", "该藏品已在拍卖中");
            }
        }
        String name = req.param("activityName");
        if (Shop.isEmpty(name)) {
            throw new BackendServer.ApiError("500", "请输入活动名称");
        }
        String[] times = Seller.period(req);
        String startPrice = Seller.amount(req.param("startPrice"), "请输入正确的起拍价");
        String stairPrice = Seller.amount(req.param("stairPrice"), "请输入正确的每次加价");
        String leastPrice = Seller.amount(req.param("leastPrice"), "请输入正确的保留价格");
        if (new BigDecimal(leastPrice).compareTo(new BigDecimal(startPrice)) < 0) {
            throw new BackendServer.ApiError("500", "保留价格不能低于起拍价");
        }
        String earnestPrice = Seller.amount(req.param("earnestPrice"), "请输入正确的保证金");
        Activity activity = new Activity();
        activity.id = String.valueOf(++lastId);
        activity.shopId = mine.id;
        activity.goodsId = goods.id;
        activity.goodsName = goods.goodsName;
        activity.pic = goods.pic;
        activity.activityName = name.trim();
        activity.startTime = times[0];
        activity.endTime = times[1];
        activity.startPrice = startPrice;
        activity.stairPrice = stairPrice;
        activity.leastPrice = leastPrice;
        activity.earnestPrice = earnestPrice;
        activities.put(activity.id, activity);

        Auctions.Goods lot = new Auctions.Goods();
        lot.id = activity.id;
        lot.shopId = mine.id;
        lot.shopName = mine.shopName;
        lot.shopLogo = mine.shopLogo;
        lot.memberId = mine.memberId;
        lot.nickname = mine.nickname;
        lot.goodsName = goods.goodsName;
        lot.picture = goods.pic;
        lot.content = goods.content;
        lot.startPrice = new BigDecimal(startPrice);
        lot.stairPrice = new BigDecimal(stairPrice);
        lot.leastPrice = new BigDecimal(leastPrice);
        lot.earnestPrice = new BigDecimal(earnestPrice);
        lot.start = LocalDateTime.parse(activity.startTime, Auctions.TIME);
        lot.end = LocalDateTime.parse(activity.endTime, Auctions.TIME);
        auctions.goods.put(lot.id, lot);
        activity.lot = lot;
        req.msg = "发布成功";
        return activity.id;
    }

    /** PM_LIST(pageNo): the shop's auctions, newest first. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        List<Object> rows = new ArrayList<>();
        for (Activity activity : activities.values()) {
            if (activity.shopId.equals(mine.id)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", activity.id);
                row.put("activityName", activity.activityName);
                row.put("goodsName", activity.goodsName);
                row.put("startTime", activity.startTime);
                row.put("endTime", activity.endTime);
                row.put("status", activity.status());
                rows.add(0, row);
            }
        }
        return Shop.page(rows, req);
    }

    /** PM_DETAILS(id): one of the shop's auctions as the publish form shows it. */
    Object details(BackendServer.Request req) throws BackendServer.ApiError {
        Activity activity = own(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", activity.id);
        data.put("activityName", activity.activityName);
        data.put("goodsId", activity.goodsId);
        data.put("goodsName", activity.goodsName);
        data.put("startTime", activity.startTime);
        data.put("endTime", activity.endTime);
        data.put("startPrice", activity.startPrice);
        data.put("leastPrice", activity.leastPrice);
        data.put("stairPrice", activity.stairPrice);
        data.put("earnestPrice", activity.earnestPrice);
        data.put("status", activity.status());
        return data;
    }

    /** PM_STOP(id): ends one of the shop's auctions now; buyers no longer find it on the shop's auction tab. */
    Object stop(BackendServer.Request req) throws BackendServer.ApiError {
        Activity activity = own(req);
        if (activity.status().equals("2")) {
            throw new BackendServer.ApiError("500", "拍卖已结束");
        }
        activity.lot.end = LocalDateTime.now();
        req.msg = "拍卖已停止";
        return activity.id;
    }

    private Activity own(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        Activity activity = activities.get(req.require("id"));
        if (activity == null || !activity.shopId.equals(mine.id)) {
            throw new BackendServer.ApiError("500", "拍卖活动不存在");
        }
        return activity;
    }
}
