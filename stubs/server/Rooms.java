// Stand-in for the backend's live rooms (room/*): rooms, their goods, live auctions and gifts.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A shop owner creates a room with a title (and cover, notice, goods of his shop on sale), starts the live, adds goods and puts
 * them on or off the shelf, runs live auctions one at a time and ends the live. Viewers list the live rooms,
 * enter one (a visitor), see the goods on the shelf, bid and send gifts paid in gold beans. An auction ends
 * at its time or with the live; its highest bidder wins and gets an unpaid order.
 */
class Rooms {

    private static final int PAGE_SIZE = 10;

    /** A gift of the gift panel (GiftListBean); coin is its price in gold beans. */
    public static class Gift {
        public String id;
        public String giftName;
        public String picture;
        public String coin;
    }

    private static class Room {
        String id;
        String roomNo;
        String roomName;
        String cover;
        String notice;
        Accounts.Member anchor;
        /** "0" created, "1" live, "2" ended. */
        String status = "0";
        long startTime;
        long endTime;
        int fansAtStart;
        final Set<String> visitors = new HashSet<>();
        final List<RoomGoods> goods = new ArrayList<>();
        final List<Auction> auctions = new ArrayList<>();
        int orders;
    }

    private static class RoomGoods {
        String id;
        Room room;
        Shop.Goods goods;
        /** "0" off the shelf, "1" on the shelf. */
        String status = "0";
    }

    private static class Auction implements Payments.Payable {
        String id;
        Room room;
        Shop.Goods goods;
        BigDecimal currentPrice;
        BigDecimal stairPrice;
        long endTime;
        /** "1" running, "2" ended. */
        String status = "1";
        final List<Bid> bids = new ArrayList<>();
        String orderId;
        String orderNumber;
        /** "0" unpaid, "1" paid; only a payment the billing service collects pays it. */
        String orderStatus;

        /** The winner: the last, highest bid's member. */
        @Override
        public String memberId() {
            return bids.get(bids.size() - 1).member.id;
        }

        @Override
        public BigDecimal amount() {
            return currentPrice;
        }

        @Override
        public String refusal() {
            return "0".equals(orderStatus) ? null : "订单已支付";
        }

        @Override
        public void paid(String payType) {
            orderStatus = "1";
        }
    }

    private static class Bid {
        Accounts.Member member;
        BigDecimal price;
        long time;
    }

    private final Accounts accounts;
    private final Shop shop;
    private final Wallet wallet;
    private final Payments payments;
    private final Map<String, Gift> gifts = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, RoomGoods> roomGoods = new HashMap<>();
    private final Map<String, Auction> auctions = new HashMap<>();
    private int lastId = 100;

    Rooms(Accounts accounts, Shop shop, Wallet wallet, Payments payments, JSONObject seed) {
        this.accounts = accounts;
        this.shop = shop;
        this.wallet = wallet;
        this.payments = payments;
        JSONArray seedGifts = seed.getJSONArray("liveGifts");
        for (int i = 0; i < seedGifts.size(); i++) {
            Gift gift = seedGifts.getJSONObject(i).toJavaObject(Gift.class);
            gifts.put(gift.id, gift);
        }
    }

    /** LIVE_ROOM_LIST(pageNo): the rooms that are live now, newest first. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        List<Object> live = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.status.equals("1")) {
                live.add(0, roomJson(room));
            }
        }
        return page(live, req);
    }

    /** CREATE_ROOM(roomName, cover, notice, goodsIds): a shop owner's new room, not live yet. */
    Object create(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        if (!"1".equals(member.isShopowner)) {
            throw new BackendServer.ApiError("500", "开店后才能直播");
        }
        String roomName = req.param("roomName");
        if (roomName == null || roomName.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请设置直播标题");
        }
        List<Shop.Goods> picked = ownGoods(member, req.param("goodsIds"));
        Room room = new Room();
        room.id = String.valueOf(++lastId);
        room.roomNo = String.valueOf(880000 + lastId);
        room.roomName = roomName.trim();
        room.cover = req.param("cover");
        room.notice = req.param("notice");
        room.anchor = member;
        rooms.put(room.id, room);
        addGoods(room, picked);
        req.msg = "创建成功";
        return roomJson(room);
    }

    /** START_LIVE_ROOM(roomId): the anchor goes live; the room is listed from now on. */
    Object start(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = ownRoom(req);
        if (!room.status.equals("0")) {
            throw new BackendServer.ApiError("500", "该直播间已开播过");
        }
        room.status = "1";
        room.startTime = System.currentTimeMillis();
        room.fansAtStart = Integer.parseInt(room.anchor.fansCount);
        req.msg = "开播成功";
        return roomJson(room);
    }

    /** EDIT_ROOM_MSG(roomId, notice): the room's notice. */
    Object editNotice(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = ownRoom(req);
        String notice = req.param("notice");
        if (notice == null || notice.trim().isEmpty()) {
            throw new BackendServer.ApiError("500", "请输入公告内容");
        }
        room.notice = notice.trim();
        req.msg = "公告已更新";
        return roomJson(room);
    }

    /** ROOM_ADD_GOODS(roomId, goodsIds): more of the anchor's goods, off the shelf; goods already in the room stay once. */
    Object addGoods(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = ownRoom(req);
        List<Shop.Goods> picked = ownGoods(room.anchor, req.require("goodsIds"));
        int added = addGoods(room, picked);
        req.msg = added == 0 ? "商品已在直播间" : "添加成功";
        return added;
    }

    /** ROOM_GOODS_LIST(roomId, status, pageNo): status "1" the goods on the shelf (anyone), "0" those off it (the anchor only). */
    Object goodsList(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = room(req.require("roomId"));
        String status = "1".equals(req.param("status")) ? "1" : "0";
        if (status.equals("0") && !room.anchor.id.equals(accounts.current(req).id)) {
            throw new BackendServer.ApiError("500", "只有主播能查看未上架商品");
        }
        List<Object> list = new ArrayList<>();
        for (RoomGoods item : room.goods) {
            if (item.status.equals(status)) {
                JSONObject json = new JSONObject(new LinkedHashMap<>());
                json.put("id", item.id);
                json.put("goodsId", item.goods.id);
                json.put("goodsName", item.goods.goodsName);
                json.put("pic", item.goods.pic);
                json.put("price", item.goods.price);
                list.add(json);
            }
        }
        return page(list, req);
    }

    /** ROOM_GOODS_SXJ(roomGoodsId, type): the anchor puts a room goods on ("1") or off ("0") the shelf. */
    Object shelf(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        RoomGoods item = roomGoods.get(req.require("roomGoodsId"));
        if (item == null || !item.room.anchor.id.equals(member.id)) {
            throw new BackendServer.ApiError("500", "商品不存在");
        }
        String type = req.require("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new BackendServer.ApiError("500", "参数错误");
        }
        if (item.status.equals(type)) {
            throw new BackendServer.ApiError("500", type.equals("1") ? "该商品已上架" : "该商品已下架");
        }
        item.status = type;
        req.msg = type.equals("1") ? "上架成功" : "下架成功";
        return item.id;
    }

    /** ROOM_INFO(roomId): the room, its anchor's nickname and its latest auction; a viewer asking is a visitor. */
    Object info(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = room(req.require("roomId"));
        Accounts.Member member = accounts.current(req);
        if (room.status.equals("1") && !member.id.equals(room.anchor.id)) {
            room.visitors.add(member.id);
        }
        JSONObject data = roomJson(room);
        data.put("nickname", room.anchor.nickname);
        data.put("status", room.status);
        Auction auction = room.auctions.isEmpty() ? null : room.auctions.get(room.auctions.size() - 1);
        data.put("auction", auction == null ? null : auctionJson(settle(auction)));
        return data;
    }

    /** ROOM_START_AUCTION(roomId, goodsId, time): a live auction of one of the anchor's goods for time seconds. */
    Object startAuction(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = ownRoom(req);
        if (!room.status.equals("1")) {
            throw new BackendServer.ApiError("500", "开播后才能竞拍");
        }
        for (Auction auction : room.auctions) {
            if (settle(auction).status.equals("1")) {
                throw new BackendServer.ApiError("500", "当前竞拍尚未结束");
            }
        }
        List<Shop.Goods> picked = ownGoods(room.anchor, req.require("goodsId"));
        if (picked.size() != 1) {
            throw new BackendServer.ApiError("500", "每次只能竞拍一件藏品");
        }
        long seconds;
        try {
            seconds = Long.parseLong(req.require("time"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("500", "请选择时间");
        }
        if (seconds <= 0) {
            throw new BackendServer.ApiError("500", "请选择时间");
        }
        Auction auction = new Auction();
        auction.id = String.valueOf(++lastId);
        auction.room = room;
        auction.goods = picked.get(0);
        auction.currentPrice = new BigDecimal(auction.goods.price);
        auction.stairPrice = new BigDecimal(auction.goods.stairPrice);
        auction.endTime = System.currentTimeMillis() + seconds * 1000;
        room.auctions.add(auction);
        auctions.put(auction.id, auction);
        req.msg = "竞拍已开始";
        return auctionJson(auction);
    }

    /** ROOM_AUCTION_BID(id, price): a viewer's bid; it must beat the current price by at least the step. */
    Object bid(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Auction auction = auctions.get(req.require("id"));
        if (auction == null) {
            throw new BackendServer.ApiError("500", "竞拍不存在");
        }
        if (settle(auction).status.equals("2")) {
            throw new BackendServer.ApiError("500", "竞拍已结束");
        }
        if (auction.room.anchor.id.equals(member.id)) {
            throw new BackendServer.ApiError("500", "不能竞拍自己的拍品");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(req.require("price"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("500", "出价格式不正确");
        }
        BigDecimal least = auction.currentPrice.add(auction.stairPrice);
        if (price.compareTo(least) < 0) {
            throw new BackendServer.ApiError("500", "出价不能低于¥" + least.toPlainString());
        }
        Bid bid = new Bid();
        bid.member = member;
        bid.price = price;
        bid.time = System.currentTimeMillis();
        auction.bids.add(bid);
        auction.currentPrice = price;
        req.msg = "出价成功";
        return auctionJson(auction);
    }

    /** ROOM_AUCTION_LIST(auctionGoodsId, pageNo): the auction's bids, highest (latest) first. */
    Object bids(BackendServer.Request req) throws BackendServer.ApiError {
        Auction auction = auctions.get(req.require("auctionGoodsId"));
        if (auction == null) {
            throw new BackendServer.ApiError("500", "竞拍不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Bid bid : auction.bids) {
            JSONObject json = new JSONObject(new LinkedHashMap<>());
            json.put("nickname", bid.member.nickname);
            json.put("avatar", bid.member.avatar);
            json.put("auctionPrice", bid.price.toPlainString());
            list.add(0, json);
        }
        return page(list, req);
    }

    /** END_LIVE_ROOM(roomId): ends the live and its running auction; the stats of the live. */
    Object end(BackendServer.Request req) throws BackendServer.ApiError {
        Room room = ownRoom(req);
        if (!room.status.equals("1")) {
            throw new BackendServer.ApiError("500", "直播未在进行");
        }
        room.endTime = System.currentTimeMillis();
        for (Auction auction : room.auctions) {
            if (auction.status.equals("1")) {
                auction.endTime = Math.min(auction.endTime, room.endTime);
                settle(auction);
            }
        }
        room.status = "2";
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("duration", String.valueOf((room.endTime - room.startTime) / 1000));
        data.put("visitorNumber", String.valueOf(room.visitors.size()));
        data.put("followNumber", String.valueOf(Integer.parseInt(room.anchor.fansCount) - room.fansAtStart));
        data.put("orderNumber", String.valueOf(room.orders));
        req.msg = "直播已结束";
        return data;
    }

    /** GIFT_LIST(): the gifts and the member's gold beans, as {"balance", "records"}. */
    Object gifts(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("balance", balance(member));
        data.put("records", new ArrayList<>(gifts.values()));
        return data;
    }

    /** SEND_GIFT(roomId, giftId): a viewer gives the anchor a gift, paid from the viewer's gold beans. */
    Object sendGift(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Room room = room(req.require("roomId"));
        Gift gift = gifts.get(req.require("giftId"));
        if (gift == null) {
            throw new BackendServer.ApiError("500", "礼物不存在");
        }
        if (!room.status.equals("1")) {
            throw new BackendServer.ApiError("500", "直播未在进行");
        }
        if (room.anchor.id.equals(member.id)) {
            throw new BackendServer.ApiError("500", "不能给自己送礼物");
        }
        int coin = Integer.parseInt(gift.coin);
        int balance = balance(member);
        if (balance < coin) {
            throw new BackendServer.ApiError("500", "金豆不足，请先充值");
        }
        wallet.spendGold(member.id, coin, "直播间送礼");
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("balance", balance - coin);
        req.msg = "赠送成功";
        return data;
    }

    private int balance(Accounts.Member member) {
        return (int) wallet.gold(member.id);
    }

    /** Ends the auction once its time is up: the highest bidder, if any, wins and gets an unpaid order. */
    private Auction settle(Auction auction) {
        if (auction.status.equals("1") && System.currentTimeMillis() >= auction.endTime) {
            auction.status = "2";
            if (!auction.bids.isEmpty()) {
                auction.orderId = String.valueOf(++lastId);
                auction.orderNumber = "LR" + auction.endTime + auction.orderId;
                auction.orderStatus = "0";
                payments.register(auction.orderNumber, auction);
                auction.room.orders++;
            }
        }
        return auction;
    }

    private JSONObject auctionJson(Auction auction) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        json.put("id", auction.id);
        json.put("goodsId", auction.goods.id);
        json.put("goodsName", auction.goods.goodsName);
        json.put("picture", auction.goods.pic);
        json.put("currentPrice", auction.currentPrice.toPlainString());
        json.put("stairPrice", auction.stairPrice.toPlainString());
        json.put("status", auction.status);
        json.put("surplusTime", String.valueOf(Math.max(0, (auction.endTime - System.currentTimeMillis() + 999) / 1000)));
        json.put("bidCount", String.valueOf(auction.bids.size()));
        Bid top = auction.bids.isEmpty() ? null : auction.bids.get(auction.bids.size() - 1);
        json.put("memberId", top == null ? "" : top.member.id);
        json.put("nickname", top == null ? "" : top.member.nickname);
        json.put("orderId", auction.orderId);
        json.put("orderNumber", auction.orderNumber);
        json.put("orderStatus", auction.orderStatus);
        return json;
    }

    private JSONObject roomJson(Room room) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        json.put("id", room.id);
        json.put("roomNo", room.roomNo);
        json.put("roomName", room.roomName);
        json.put("cover", room.cover);
        json.put("notice", room.notice);
        json.put("pullUrl", "http://live.example/live/" + room.roomNo + ".flv");
        json.put("pushUrl", "rtmp://push.example/live/" + room.roomNo);
        json.put("roomMemberId", room.anchor.id);
        json.put("roomMemberNo", room.anchor.getNumber());
        return json;
    }

    private Room room(String id) throws BackendServer.ApiError {
        Room room = rooms.get(id);
        if (room == null) {
            throw new BackendServer.ApiError("500", "直播间不存在");
        }
        return room;
    }

    /** The room named by the "roomId" param, if the logged-in member is its anchor. */
    private Room ownRoom(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Room room = room(req.require("roomId"));
        if (!room.anchor.id.equals(member.id)) {
            throw new BackendServer.ApiError("500", "只有主播能操作直播间");
        }
        return room;
    }

    /** The goods on sale of the member's shop named in ids ("3,7," as CpGlDialog gives them); none when ids is empty. */
    private List<Shop.Goods> ownGoods(Accounts.Member member, String ids) throws BackendServer.ApiError {
        List<Shop.Goods> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        Shop.ShopInfo mine = shop.shopOf(member.id);
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Shop.Goods item = shop.goods.get(id.trim());
            if (item == null || mine == null || !item.shopId.equals(mine.id) || !item.status.equals("1")) {
                throw new BackendServer.ApiError("500", "商品不存在");
            }
            list.add(item);
        }
        return list;
    }

    private int addGoods(Room room, List<Shop.Goods> picked) {
        int added = 0;
        for (Shop.Goods item : picked) {
            boolean present = false;
            for (RoomGoods other : room.goods) {
                present |= other.goods == item;
            }
            if (!present) {
                RoomGoods entry = new RoomGoods();
                entry.id = String.valueOf(++lastId);
                entry.room = room;
                entry.goods = item;
                room.goods.add(entry);
                roomGoods.put(entry.id, entry);
                added++;
            }
        }
        return added;
    }

    private static Object page(List<Object> all, BackendServer.Request req) {
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.param("pageNo")));
        } catch (NumberFormatException e) {
            // no pageNo: the first page
        }
        int from = Math.min(all.size(), (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", new ArrayList<>(all.subList(from, to)));
        data.put("total", all.size());
        return data;
    }
}
