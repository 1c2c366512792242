// Stand-in for the backend's auctions (auction/getAuctionGoods, auction/shopAuctionList, auctionGoods/*, myAuction/*): auction goods, deposits, bids, and the sale to the winner.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Auction goods: a shop's own auctions, and the lots of special sessions (specialId set; their
 * times are the session's). A bid must reach the start price, later ones the current price plus
 * the step; only a member whose deposit is held may bid (a shop auction's deposit is paid through
 * the payment service, a lot's is frozen from the session account by Specials). When a shop auction
 * ends, its highest bid, if it reaches the reserve price, wins: the winner gets the order to pay
 * (Orders.auctionOrder); the other bidders have lost.
 */
class Auctions {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE_SIZE = 10;

    /** One auction lot; the seed gives its times as minutes from the server's start. */
    public static class Goods {
        public String id;
        public String specialId;
        public String categoryId;
        public String auctionNumber;
        public String shopId;
        public String shopName;
        public String shopLogo = "";
        public String memberId;
        public String nickname;
        public String goodsName;
        public String picture = "";
        public String content = "";
        public BigDecimal startPrice;
        public BigDecimal stairPrice;
        public BigDecimal earnestPrice;
        public BigDecimal leastPrice = BigDecimal.ZERO;
        public int startInMinutes;
        public int endInMinutes;
        LocalDateTime start;
        LocalDateTime end;
        /** Leading bid first. */
        final List<Bid> bids = new ArrayList<>();
        /** Members whose deposit for this lot is held. */
        final Set<String> deposits = new HashSet<>();
        /** Settled once ended: the winner's order (Orders), or null when there was no sale. */
        boolean settled;
        String orderId;

        BigDecimal currentPrice() {
            return bids.isEmpty() ? startPrice : bids.get(0).price;
        }

        String status() {
            return Auctions.status(start, end);
        }

        boolean needsDeposit() {
            return earnestPrice.signum() > 0;
        }
    }

    static class Bid {
        final Accounts.Member member;
        final BigDecimal price;

        Bid(Accounts.Member member, BigDecimal price) {
            this.member = member;
            this.price = price;
        }
    }

    private final Accounts accounts;
    private final Payments payments;
    private final Addresses addresses;
    private final Orders orders;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    /** Orders the payment service has not reported paid yet, and what paying each one does. */
    private final Map<String, Runnable> unpaid = new HashMap<>();
    private int lastOrder;

    Auctions(Accounts accounts, Addresses addresses, Payments payments, Orders orders, JSONArray seed) {
        this.payments = payments;
        this.accounts = accounts;
        this.addresses = addresses;
        this.orders = orders;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < seed.size(); i++) {
            Goods item = seed.getJSONObject(i).toJavaObject(Goods.class);
            item.start = now.plusMinutes(item.startInMinutes);
            item.end = now.plusMinutes(item.endInMinutes);
            JSONArray bids = seed.getJSONObject(i).getJSONArray("bids");
            for (int b = 0; bids != null && b < bids.size(); b++) {
                String memberId = bids.getJSONObject(b).getString("memberId");
                item.bids.add(new Bid(accounts.member(memberId), bids.getJSONObject(b).getBigDecimal("price")));
                item.deposits.add(memberId);
            }
            goods.put(item.id, item);
        }
    }

    /** Settles the shop auctions that have ended since the last request (the backend's clock). */
    void settle() {
        for (Goods item : goods.values()) {
            if (item.specialId != null || item.settled || !item.status().equals("2")) {
                continue;
            }
            item.settled = true;
            if (!item.bids.isEmpty() && item.currentPrice().compareTo(item.leastPrice) >= 0) {
                Orders.WonAuction won = new Orders.WonAuction();
                won.auctionGoodsId = item.id;
                won.memberId = item.bids.get(0).member.id;
                won.shopId = item.shopId;
                won.goodsName = item.goodsName;
                won.picture = item.picture;
                won.auctionPrice = money(item.currentPrice());
                won.earnestMoney = money(item.needsDeposit() ? item.earnestPrice : BigDecimal.ZERO);
                won.endTime = item.end.format(TIME);
                item.orderId = orders.auctionOrder(won).id;
            }
        }
    }

    /** "0" before the start time, "1" until the end time, "2" after it. */
    static String status(LocalDateTime start, LocalDateTime end) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(start) ? "0" : now.isBefore(end) ? "1" : "2";
    }

    static String money(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** A page of the list as the app's paged screens read it: {"records": [...], "total": n}. */
    static JSONObject page(List<?> all, BackendServer.Request req) {
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.param("pageNo")));
        } catch (NumberFormatException e) {
            // no page asked: the first
        }
        int from = Math.min(all.size(), (pageNo - 1) * PAGE_SIZE);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        data.put("total", all.size());
        return data;
    }

    /** The logged-in member, or null for a visitor (lists and details are open to all). */
    Accounts.Member viewer(BackendServer.Request req) {
        try {
            return accounts.current(req);
        } catch (BackendServer.ApiError e) {
            return null;
        }
    }

    boolean hasDefaultAddress(BackendServer.Request req) throws BackendServer.ApiError {
        return Boolean.TRUE.equals(addresses.haveDefault(req));
    }

    Goods goods(String id) throws BackendServer.ApiError {
        Goods item = id == null ? null : goods.get(id);
        if (item == null) {
            throw new BackendServer.ApiError("500", "拍品不存在");
        }
        return item;
    }

    /** Makes the member's order of this amount, paid through Payments (ORDER_PAY); paying it runs onPaid, once. */
    String newOrder(String prefix, String memberId, BigDecimal amount, Runnable onPaid) {
        String orderNum = prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", ++lastOrder);
        unpaid.put(orderNum, onPaid);
        payments.register(orderNum, new Payments.Payable() {
            @Override
            public String memberId() {
                return memberId;
            }

            @Override
            public BigDecimal amount() {
                return amount;
            }

            @Override
            public String refusal() {
                return unpaid.containsKey(orderNum) ? null : "订单已支付";
            }

            @Override
            public void paid(String payType) {
                unpaid.remove(orderNum).run();
            }
        });
        return orderNum;
    }

    /** AUCTION_GOODS_LIST(pageNo): the shops' auctions not ended yet, the soonest to end first. */
    Object list(BackendServer.Request req) {
        return page(rows(item -> true), req);
    }

    /** SHOP_PM_LIST(shopId, pageNo): one shop's auctions not ended yet, the soonest to end first. */
    Object shopList(BackendServer.Request req) throws BackendServer.ApiError {
        String shopId = req.require("shopId");
        return page(rows(item -> shopId.equals(item.shopId)), req);
    }

    private List<JSONObject> rows(Predicate<Goods> which) {
        List<JSONObject> records = new ArrayList<>();
        goods.values().stream()
                .filter(item -> item.specialId == null && !item.status().equals("2") && which.test(item))
                .sorted((a, b) -> a.end.compareTo(b.end))
                .forEach(item -> {
                    JSONObject row = new JSONObject(new LinkedHashMap<>());
                    row.put("id", item.id);
                    row.put("goodsName", item.goodsName);
                    row.put("picture", item.picture);
                    row.put("currentPrice", money(item.currentPrice()));
                    row.put("endTime", item.end.format(TIME));
                    records.add(row);
                });
        return records;
    }

    /**
     * MYAUCTION_LIST(status, pageNo): the shop auctions the member bid on, newest first, by status: "1"
     * running, "2" won and the rest of the price unpaid, "4" won and paid, "3" lost; "" all.
     */
    Object mine(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String status = req.param("status");
        List<JSONObject> rows = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (item.specialId != null || item.bids.stream().noneMatch(bid -> bid.member == member)) {
                continue;
            }
            Orders.Order order = item.orderId == null || item.bids.get(0).member != member ? null : orders.orders.get(item.orderId);
            if (order != null && order.status.equals(Orders.Order.CANCELLED)) {
                continue;
            }
            String state = !item.status().equals("2") ? "1" : order == null ? "3" : order.status.equals(Orders.Order.UNPAID) ? "2" : "4";
            if (status == null || status.isEmpty() || status.equals(state)) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("auctionGoodsId", item.id);
                row.put("goodsName", item.goodsName);
                row.put("picture", item.picture);
                row.put("auctionPrice", money(item.currentPrice()));
                row.put("earnestMoney", money(item.earnestPrice));
                row.put("endTime", item.end.format(TIME));
                row.put("outTradeNo", order == null ? null : order.orderNumber);
                row.put("status", state);
                row.put("type", "1");
                rows.add(0, row);
            }
        }
        return page(rows, req);
    }

    /** GET_AUCTION_DETAILS(id); isAuctionEarnestMoney tells whether the viewer may bid (deposit held). */
    Object detail(BackendServer.Request req) throws BackendServer.ApiError {
        Goods item = goods(req.param("id"));
        Accounts.Member viewer = viewer(req);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", item.id);
        data.put("goodsName", item.goodsName);
        data.put("picture", item.picture);
        data.put("imgs", item.picture);
        data.put("content", item.content);
        data.put("startPrice", money(item.startPrice));
        data.put("currentPrice", money(item.currentPrice()));
        data.put("stairPrice", money(item.stairPrice));
        data.put("earnestPrice", money(item.earnestPrice));
        data.put("leastPrice", money(item.leastPrice));
        data.put("bidCount", String.valueOf(item.bids.size()));
        data.put("startTime", item.start.format(TIME));
        data.put("endTime", item.end.format(TIME));
        data.put("status", item.status());
        data.put("shopId", item.shopId);
        data.put("shopName", item.shopName);
        data.put("shopLogo", item.shopLogo);
        data.put("memberId", item.memberId);
        data.put("nickname", item.nickname);
        data.put("isAuctionEarnestMoney", viewer != null && (!item.needsDeposit() || item.deposits.contains(viewer.id)));
        return data;
    }

    /** GET_JPJL_LIST(auctionGoodsId): the bids, leading first; each row carries the count and the end time. */
    Object records(BackendServer.Request req) throws BackendServer.ApiError {
        Goods item = goods(req.param("auctionGoodsId"));
        List<JSONObject> records = new ArrayList<>();
        for (Bid bid : item.bids) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("nickname", bid.member.nickname);
            row.put("avatar", bid.member.avatar);
            row.put("auctionPrice", money(bid.price));
            row.put("bidCount", String.valueOf(item.bids.size()));
            row.put("endTime", item.end.format(TIME));
            records.add(row);
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("records", records);
        data.put("total", records.size());
        return data;
    }

    /** JN_BZJ(id): an order for a shop auction's deposit; the deposit is held once the order is paid. */
    Object payDeposit(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Goods item = goods(req.param("id"));
        if (item.specialId != null) {
            throw new BackendServer.ApiError("500", "专场拍品请通过竞拍账户缴纳保证金");
        }
        if (item.status().equals("2")) {
            throw new BackendServer.ApiError("500", "拍卖已结束");
        }
        if (!item.needsDeposit() || item.deposits.contains(member.id)) {
            throw new BackendServer.ApiError("500", "您已缴纳保证金");
        }
        if (!hasDefaultAddress(req)) {
            throw new BackendServer.ApiError("500", "请先设置默认收货地址");
        }
        req.msg = "下单成功";
        return newOrder("BZJ", member.id, item.earnestPrice, () -> item.deposits.add(member.id));
    }

    /** AUCTION_TOPAY(id, price): a bid. */
    Object bid(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Goods item = goods(req.param("id"));
        String status = item.status();
        if (status.equals("0")) {
            throw new BackendServer.ApiError("500", "拍卖尚未开始");
        }
        if (status.equals("2")) {
            throw new BackendServer.ApiError("500", "拍卖已结束");
        }
        if (member.id.equals(item.memberId)) {
            throw new BackendServer.ApiError("500", "不能竞拍自己的拍品");
        }
        if (item.needsDeposit() && !item.deposits.contains(member.id)) {
            throw new BackendServer.ApiError("500", item.specialId != null ? "请先参与竞拍" : "请先缴纳保证金");
        }
        if (!item.bids.isEmpty() && item.bids.get(0).member == member) {
            throw new BackendServer.ApiError("500", "您已是最高出价");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(req.require("price").trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("500", "请输入正确的价格");
        }
        BigDecimal least = item.bids.isEmpty() ? item.startPrice : item.currentPrice().add(item.stairPrice);
        if (price.compareTo(least) < 0) {
            throw new BackendServer.ApiError("500", "出价不能低于¥" + money(least));
        }
        item.bids.add(0, new Bid(member, price));
        req.msg = "出价成功";
        return money(price);
    }
}
