// Stand-in for the backend's cart and orders (cart/*, order/*, myOrder/*): carts, order confirmations with their totals, and orders moving through their states.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A member's cart holds goods lines (at most the goods' stock each). Buying goes in two steps, as the
 * app does it: a confirmation (SINGLE_BUY_CONFIRM from "buy now", SINGLE_BUY_SHOP_CAR_CONFIRM from the
 * cart) prices the goods of one shop with the member's coupon and address and is kept as the member's
 * pending confirmation; PAY_ORDER then places it as an unpaid order, taking the goods off the stock,
 * using the coupon and clearing the cart lines it came from. The order is paid only through Payments.
 * A won auction becomes an unpaid order of its own (orderType "3") for the hammer price less the deposit.
 * The buyer then follows the order (details, logistics), cancels it, confirms receipt, reviews it (the
 * review joins the goods' reviews in Shop), deletes it, and asks for after-sales (a Refund, moved by the
 * buyer here and by the seller through agreeRefund / rejectRefund). The seller ships through ship().
 */
class Orders {

    /** Minutes an unpaid order waits for its payment. */
    static final int PAY_MINUTES = 30;
    /** Days the winner of an auction has to pay the rest of the price. */
    static final int AUCTION_PAY_DAYS = 3;

    public static class CartLine {
        public String id;
        public String memberId;
        public String goodsId;
        public int goodsNumber;
    }

    /** One goods line of an order. */
    public static class Item {
        public String id;
        public String goodsId;
        public String seckillId;
        public String goodsName;
        public String pic;
        public String price;
        public int goodsCount;
        public String actualTotal;
    }

    /**
     * A buyer's order with one shop. status is what the order screens read: "1" unpaid, "2" paid and
     * waiting to be shipped, "3" shipped, "4" received and waiting for the review, "5" done, "0"
     * cancelled. An order only moves along MOVES: pay 1->2, ship 2->3, confirm receipt 3->4, review
     * 4->5 (the buyer's review waits at 4, "待回复" on the seller's screens, and the shop's reply to it
     * completes the order), cancel 1->0 or (paid, refunded) 2->0; a shipped or received order whose goods are all
     * refunded after-sales is closed, 3->0 or 4->0. After-sales (Refund) are a state of their own beside
     * the status; while one is open the order can't be confirmed or reviewed. Placing an order took its
     * goods off the stock (and the seckill's) and used its coupon (memberCouponId), so a cancel puts both
     * back.
     */
    public static class Order implements Payments.Payable {
        static final String CANCELLED = "0";
        static final String UNPAID = "1";
        static final String TO_SHIP = "2";
        static final String TO_RECEIVE = "3";
        static final String TO_REVIEW = "4";
        static final String DONE = "5";
        private static final Map<String, Set<String>> MOVES = new HashMap<>();

        static {
            MOVES.put(UNPAID, new HashSet<>(Arrays.asList(TO_SHIP, CANCELLED)));
            MOVES.put(TO_SHIP, new HashSet<>(Arrays.asList(TO_RECEIVE, CANCELLED)));
            MOVES.put(TO_RECEIVE, new HashSet<>(Arrays.asList(TO_REVIEW, CANCELLED)));
            MOVES.put(TO_REVIEW, new HashSet<>(Arrays.asList(DONE, CANCELLED)));
        }

        public String id;
        public String orderNumber;
        public String memberId;
        public String shopId;
        public String shopName;
        /** "1" goods, "2" seckill, "3" a won auction. */
        public String orderType;
        public String status = UNPAID;
        public String createTime;
        public String lastPayTime;
        public String payTime;
        public String payType;
        public String total;
        public String reduceAmount;
        public String freight = "0.00";
        public String actualTotal;
        public String memberCouponId;
        public String remarks;
        public String dvyType;
        public Addresses.Address address;
        public List<Item> items = new ArrayList<>();
        /** A won auction's order: the auction, its deposit (taken off the price) and its end. */
        public String auctionGoodsId;
        public String earnestMoney;
        public String auctionEndTime;
        /** Set by ship(): the carrier (SHOP_WLGS id and name) and the tracking number. */
        public String dvyId;
        public String dvyName;
        public String dvyFlowId;
        public String shipTime;
        public String receiveTime;
        public String cancelTime;
        /** Deleted from the buyer's lists (ORDER_DELETE); the shop still has it. */
        public boolean deletedByBuyer;
        /** The shop address the shipment left from (SHOP_FH). */
        public String shopAddressId;
        /** The order's latest after-sales application, or null. */
        public Refund refund;
        private transient Shop shop;

        /** Moves the order to another status, if MOVES allows it. */
        void move(String to) throws BackendServer.ApiError {
            Set<String> next = MOVES.get(status);
            if (next == null || !next.contains(to)) {
                throw new BackendServer.ApiError("500", "订单当前状态不能进行该操作");
            }
            status = to;
            if (to.equals(TO_REVIEW)) {
                receiveTime = Shop.format(System.currentTimeMillis());
            }
        }

        /** True while an after-sales request waits for the seller or the buyer (applied, return agreed, goods sent back). */
        boolean refunding() {
            return refund != null && Arrays.asList(Refund.APPLIED, Refund.RETURN_AGREED, Refund.RETURN_SENT)
                    .contains(refund.returnMoneySts);
        }

        @Override
        public String memberId() {
            return memberId;
        }

        @Override
        public BigDecimal amount() {
            return new BigDecimal(actualTotal);
        }

        @Override
        public String refusal() {
            if (!status.equals(UNPAID)) {
                return "订单不是待付款状态";
            }
            if (Shop.time(lastPayTime) < System.currentTimeMillis()) {
                return "订单已超过支付时间";
            }
            return null;
        }

        @Override
        public void paid(String payType) {
            try {
                move(TO_SHIP);
            } catch (BackendServer.ApiError e) {
                throw new IllegalStateException(e);
            }
            this.payType = payType;
            payTime = Shop.format(System.currentTimeMillis());
            for (Item item : items) {
                Shop.Goods goods = shop.goods.get(item.goodsId);
                if (goods != null) {
                    goods.soldNum += item.goodsCount;
                }
            }
        }
    }

    /**
     * An after-sales application on some goods lines of a shipped or received order. returnMoneySts is
     * what the after-sales screens read: "1" applied (waiting for the seller), "2" the seller agreed to
     * take the goods back (refund and return only), "3" the buyer sent the goods back, "5" refunded,
     * "6" revoked by the buyer, "7" refused by the seller (rejectMessage). It only moves along MOVES:
     * the seller agrees 1->5 (refund only) or 1->2 and, once the goods are back, 3->5; refuses 1->7 or
     * 3->7; the buyer sends the goods back 2->3 and revokes 1->6 or 2->6. 5, 6 and 7 are final: the
     * buyer may then delete it from the list, and after 6 or 7 apply again.
     */
    public static class Refund {
        static final String APPLIED = "1";
        static final String RETURN_AGREED = "2";
        static final String RETURN_SENT = "3";
        static final String REFUNDED = "5";
        static final String REVOKED = "6";
        static final String REJECTED = "7";
        /** applyType: "1" refund only, "2" refund and return the goods. */
        static final String REFUND_ONLY = "1";
        static final String RETURN = "2";
        private static final Map<String, Set<String>> MOVES = new HashMap<>();

        static {
            MOVES.put(APPLIED, new HashSet<>(Arrays.asList(RETURN_AGREED, REFUNDED, REVOKED, REJECTED)));
            MOVES.put(RETURN_AGREED, new HashSet<>(Arrays.asList(RETURN_SENT, REVOKED)));
            MOVES.put(RETURN_SENT, new HashSet<>(Arrays.asList(REFUNDED, REJECTED)));
        }

        /** Numbered apart from the orders (the seed's from 5001), as GET_WL_MSG takes either id. */
        public String id;
        public String orderId;
        public String memberId;
        public String shopId;
        public String applyType;
        public String returnMoneySts = APPLIED;
        public List<String> itemIds = new ArrayList<>();
        public String refundAmount;
        public String buyerReason;
        public String buyerDesc;
        public String pictures;
        public String applyTime;
        public String rejectMessage;
        /** The buyer's parcel back (USER_JH_GOODS). */
        public String logisticsCompany;
        public String dvyId;
        public String trackingNumber;
        public String sellerMsg;
        public String sendBackTime;
        public String refundTime;
        public boolean deletedByBuyer;

        /** Moves the application to another state, if MOVES allows it. */
        void move(String to) throws BackendServer.ApiError {
            Set<String> next = MOVES.get(returnMoneySts);
            if (next == null || !next.contains(to)) {
                throw new BackendServer.ApiError("500", "售后当前状态不能进行该操作");
            }
            returnMoneySts = to;
        }

        boolean open() {
            return MOVES.containsKey(returnMoneySts);
        }
    }

    /** An auction the member won (Auctions hands its ended auctions to auctionOrder). */
    public static class WonAuction {
        public String auctionGoodsId;
        public String memberId;
        public String shopId;
        public String goodsName;
        public String picture = "";
        public String auctionPrice;
        public String earnestMoney;
        public String endTime;
    }

    /** A carrier the seller ships with and the buyer sends goods back with (SHOP_WLGS). */
    public static class Carrier {
        public String id;
        public String dvyName;
    }

    /** The params of a member's last confirmation; PAY_ORDER prices them again and places them. */
    private static class Confirm {
        String goodsIds;
        String prodCounts;
        String orderType;
        String addrId;
        String couponId;
        String dvyType;
        boolean fromCart;
    }

    /** A confirmation priced on the current state. */
    private static class Quote {
        Shop.ShopInfo shop;
        final List<Item> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal reduce = BigDecimal.ZERO;
        Shop.MemberCoupon coupon;
        Addresses.Address address;
    }

    private final Accounts accounts;
    private final Addresses addresses;
    private final Shop shop;
    private final Payments payments;
    private final Map<String, CartLine> cart = new LinkedHashMap<>();
    private final Map<String, Confirm> confirms = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Refund> refunds = new LinkedHashMap<>();
    final List<Carrier> carriers;
    private int lastCartId;
    private int lastOrderId;
    private int lastRefundId;

    Orders(Accounts accounts, Addresses addresses, Shop shop, Payments payments, JSONObject seed) {
        this.accounts = accounts;
        this.addresses = addresses;
        this.shop = shop;
        this.payments = payments;
        carriers = seed.getJSONArray("carriers").toJavaList(Carrier.class);
        seed(seed.getJSONArray("orders"));
    }

    /**
     * Orders of the seed (placed and paid before the stand-in started): {"orders": [an Order with
     * "receivedDaysAgo"]}; an order's "refund" is the buyer's after-sales application on all its lines.
     */
    private void seed(JSONArray seed) {
        for (int i = 0; i < seed.size(); i++) {
            JSONObject row = seed.getJSONObject(i);
            Order order = row.toJavaObject(Order.class);
            order.shop = shop;
            if (row.containsKey("receivedDaysAgo")) {
                order.receiveTime = Shop.format(System.currentTimeMillis() - row.getIntValue("receivedDaysAgo") * 86_400_000L);
            }
            orders.put(order.id, order);
            lastOrderId = Math.max(lastOrderId, Integer.parseInt(order.id));
            Refund refund = order.refund;
            if (refund != null) {
                refund.orderId = order.id;
                refund.memberId = order.memberId;
                refund.shopId = order.shopId;
                for (Item item : order.items) {
                    refund.itemIds.add(item.id);
                }
                refunds.put(refund.id, refund);
                lastRefundId = Math.max(lastRefundId, Integer.parseInt(refund.id));
            }
        }
    }

    /** Cancels the order (MOVES decides when): its goods go back to the stock (and the seckill's), its coupon back to the buyer. */
    void cancel(Order order) throws BackendServer.ApiError {
        boolean paid = !order.status.equals(Order.UNPAID);
        order.move(Order.CANCELLED);
        for (Item item : order.items) {
            restock(item, paid);
        }
        Shop.MemberCoupon coupon = order.memberCouponId == null ? null : shop.memberCoupons.get(order.memberCouponId);
        if (coupon != null) {
            coupon.status = "1";
            coupon.orderId = null;
        }
    }

    /** Puts an order line's goods back on the stock (and its seckill's); a paid line is no longer counted as sold. */
    void restock(Item item, boolean paid) {
        Shop.Goods goods = shop.goods.get(item.goodsId);
        if (goods != null) {
            goods.totalStocks += item.goodsCount;
            if (paid) {
                goods.soldNum = Math.max(0, goods.soldNum - item.goodsCount);
            }
        }
        Shop.Seckill seckill = item.seckillId == null ? null : shop.seckills.get(item.seckillId);
        if (seckill != null) {
            seckill.seckillTotalStocks += item.goodsCount;
        }
    }

    // ---- cart

    /** ADD_CART(goodsId, goodsNumber): adds to the member's line of that goods, up to its stock. */
    Object addCart(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Shop.Goods goods = shop.onSale(req.require("goodsId"));
        int number = count(req.param("goodsNumber"));
        CartLine line = null;
        for (CartLine each : cart.values()) {
            if (each.memberId.equals(member.id) && each.goodsId.equals(goods.id)) {
                line = each;
            }
        }
        int total = number + (line == null ? 0 : line.goodsNumber);
        if (total > goods.totalStocks) {
            throw new BackendServer.ApiError("500", "库存不足");
        }
        if (line == null) {
            line = new CartLine();
            line.id = String.valueOf(++lastCartId);
            line.memberId = member.id;
            line.goodsId = goods.id;
            cart.put(line.id, line);
        }
        line.goodsNumber = total;
        req.msg = "加入购物车成功";
        return line.id;
    }

    /** GET_CART_LIST(): the member's lines grouped by shop, as ShopCartBean reads them. */
    Object cartList(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Map<String, JSONObject> byShop = new LinkedHashMap<>();
        for (CartLine line : cart.values()) {
            Shop.Goods goods = shop.goods.get(line.goodsId);
            if (!line.memberId.equals(member.id) || goods == null) {
                continue;
            }
            JSONObject group = byShop.get(goods.shopId);
            if (group == null) {
                group = new JSONObject(new LinkedHashMap<>());
                group.put("shopId", goods.shopId);
                group.put("shopName", shop.shop(goods.shopId).shopName);
                group.put("goodsList", new JSONArray());
                byShop.put(goods.shopId, group);
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", line.id);
            row.put("goodsId", goods.id);
            row.put("goodsName", goods.goodsName);
            row.put("pic", goods.pic);
            row.put("price", goods.price);
            row.put("goodsNumber", String.valueOf(line.goodsNumber));
            group.getJSONArray("goodsList").add(row);
        }
        return new ArrayList<>(byShop.values());
    }

    /** DELETE_CART(id): removes the member's lines (ids comma separated). */
    Object deleteCart(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<String> ids = split(req.require("id"));
        for (String id : ids) {
            CartLine line = cart.get(id);
            if (line == null || !line.memberId.equals(member.id)) {
                throw new BackendServer.ApiError("500", "购物车中没有该商品");
            }
        }
        cart.keySet().removeAll(ids);
        req.msg = "删除成功";
        return ids.size();
    }

    // ---- confirm and place

    /** SINGLE_BUY_CONFIRM(goodsId, orderType, prodCount, addrId, couponId, dvyType): "buy now". */
    Object confirm(BackendServer.Request req) throws BackendServer.ApiError {
        return confirm(req, false);
    }

    /** SINGLE_BUY_SHOP_CAR_CONFIRM: the same for goods checked out of the cart (goodsId and prodCount comma separated). */
    Object confirmCart(BackendServer.Request req) throws BackendServer.ApiError {
        return confirm(req, true);
    }

    private Object confirm(BackendServer.Request req, boolean fromCart) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Confirm confirm = new Confirm();
        confirm.goodsIds = req.require("goodsId");
        confirm.prodCounts = isEmpty(req.param("prodCount")) ? "1" : req.param("prodCount");
        confirm.orderType = isEmpty(req.param("orderType")) ? "1" : req.param("orderType");
        confirm.addrId = req.param("addrId");
        confirm.couponId = req.param("couponId");
        confirm.dvyType = req.param("dvyType");
        confirm.fromCart = fromCart;
        // Picking a coupon or an address confirms the same goods again (always as "buy now" goods);
        // that keeps the pending confirmation's kind: from the cart, seckill.
        Confirm pending = confirms.get(member.id);
        if (pending != null && pending.goodsIds.equals(confirm.goodsIds) && pending.prodCounts.equals(confirm.prodCounts)) {
            confirm.fromCart = pending.fromCart;
            confirm.orderType = pending.orderType;
        }
        Quote quote = quote(member, confirm);
        confirms.put(member.id, confirm);

        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("shopId", quote.shop.id);
        data.put("shopName", quote.shop.shopName);
        data.put("orderType", confirm.orderType);
        data.put("prodCount", confirm.prodCounts);
        data.put("total", Shop.money(quote.total));
        data.put("reduceAmount", Shop.money(quote.reduce));
        data.put("freight", "0.00");
        data.put("actualTotal", Shop.money(quote.total.subtract(quote.reduce)));
        data.put("couponId", quote.coupon == null ? null : quote.coupon.couponId);
        data.put("memberAddressVo", quote.address);
        JSONObject shopPart = new JSONObject(new LinkedHashMap<>());
        shopPart.put("shopId", quote.shop.id);
        shopPart.put("shopName", quote.shop.shopName);
        shopPart.put("orderItemList", quote.items);
        JSONArray shops = new JSONArray();
        shops.add(shopPart);
        data.put("orderBuyShopList", shops);
        return data;
    }

    /** PAY_ORDER(remarks): places the member's pending confirmation as an unpaid order. */
    Object submit(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Confirm confirm = confirms.get(member.id);
        if (confirm == null) {
            throw new BackendServer.ApiError("500", "订单已提交或已失效，请重新下单");
        }
        Quote quote = quote(member, confirm);
        if (quote.address == null) {
            throw new BackendServer.ApiError("500", "请选择收货地址");
        }
        long now = System.currentTimeMillis();
        Order order = new Order();
        order.shop = shop;
        order.id = String.valueOf(++lastOrderId);
        order.orderNumber = Shop.format(now).replaceAll("[^0-9]", "").substring(0, 8) + String.format("%06d", lastOrderId);
        order.memberId = member.id;
        order.shopId = quote.shop.id;
        order.shopName = quote.shop.shopName;
        order.orderType = confirm.orderType;
        order.createTime = Shop.format(now);
        order.lastPayTime = Shop.format(now + PAY_MINUTES * 60_000L);
        order.total = Shop.money(quote.total);
        order.reduceAmount = Shop.money(quote.reduce);
        order.actualTotal = Shop.money(quote.total.subtract(quote.reduce));
        order.remarks = req.param("remarks") == null ? "" : req.param("remarks");
        order.dvyType = confirm.dvyType;
        // The order keeps the address as it was when placed.
        order.address = JSON.parseObject(JSON.toJSONString(quote.address), Addresses.Address.class);
        for (Item item : quote.items) {
            item.id = order.id + "-" + (order.items.size() + 1);
            order.items.add(item);
            shop.goods.get(item.goodsId).totalStocks -= item.goodsCount;
            if (item.seckillId != null) {
                shop.seckills.get(item.seckillId).seckillTotalStocks -= item.goodsCount;
            }
        }
        if (quote.coupon != null) {
            quote.coupon.status = "2";
            quote.coupon.orderId = order.id;
            order.memberCouponId = quote.coupon.id;
        }
        if (confirm.fromCart) {
            cart.values().removeIf(line -> line.memberId.equals(member.id) && order.items.stream()
                    .anyMatch(item -> item.goodsId.equals(line.goodsId)));
        }
        orders.put(order.id, order);
        payments.register(order.orderNumber, order);
        confirms.remove(member.id);

        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("orderId", order.id);
        data.put("orderNumbers", order.orderNumber);
        data.put("payMoney", order.actualTotal);
        data.put("lastPayTime", order.lastPayTime);
        req.msg = "提交订单成功";
        return data;
    }

    /** Prices a confirmation on the current stock, coupons and addresses; an error when it can't be bought as asked. */
    private Quote quote(Accounts.Member member, Confirm confirm) throws BackendServer.ApiError {
        List<String> ids = split(confirm.goodsIds);
        List<String> counts = split(confirm.prodCounts);
        if (ids.size() != counts.size()) {
            throw new BackendServer.ApiError("500", "商品数量有误");
        }
        Quote quote = new Quote();
        for (int i = 0; i < ids.size(); i++) {
            int count = count(counts.get(i));
            Item item = new Item();
            Shop.Goods goods;
            String price;
            if (confirm.orderType.equals("2")) {
                Shop.Seckill seckill = shop.runningSeckill(ids.get(i));
                goods = shop.onSale(seckill.prodId);
                if (bought(member.id, seckill.id) + count > seckill.maxNum) {
                    throw new BackendServer.ApiError("500", "该秒杀商品每人限购" + seckill.maxNum + "件");
                }
                if (count > seckill.seckillTotalStocks) {
                    throw new BackendServer.ApiError("500", "秒杀库存不足");
                }
                item.seckillId = seckill.id;
                price = seckill.seckillPrice;
            } else {
                goods = shop.onSale(ids.get(i));
                price = goods.price;
            }
            if (count > goods.totalStocks) {
                throw new BackendServer.ApiError("500", goods.goodsName + "库存不足");
            }
            if (quote.shop != null && !quote.shop.id.equals(goods.shopId)) {
                throw new BackendServer.ApiError("500", "请分别结算不同店铺的商品");
            }
            quote.shop = shop.shop(goods.shopId);
            BigDecimal lineTotal = new BigDecimal(price).multiply(BigDecimal.valueOf(count));
            item.goodsId = goods.id;
            item.goodsName = goods.goodsName;
            item.pic = goods.pic;
            item.price = price;
            item.goodsCount = count;
            item.actualTotal = Shop.money(lineTotal);
            quote.items.add(item);
            quote.total = quote.total.add(lineTotal);
        }
        if (!isEmpty(confirm.couponId)) {
            quote.coupon = shop.usableCoupon(member.id, confirm.couponId, quote.shop.id, quote.total);
            quote.reduce = shop.reduction(quote.coupon, quote.total);
        }
        quote.address = addresses.delivery(member.id, confirm.addrId);
        if (quote.address == null && !isEmpty(confirm.addrId) && !confirm.addrId.equals("0")) {
            throw new BackendServer.ApiError("500", "收货地址不存在");
        }
        return quote;
    }

    /** How many of a seckill the member has in orders that are not cancelled. */
    private int bought(String memberId, String seckillId) {
        int count = 0;
        for (Order order : orders.values()) {
            if (order.memberId.equals(memberId) && !order.status.equals(Order.CANCELLED)) {
                for (Item item : order.items) {
                    if (seckillId.equals(item.seckillId)) {
                        count += item.goodsCount;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Places the unpaid order of a won auction (orderType "3"): the winner pays the hammer price less
     * the deposit, within AUCTION_PAY_DAYS, to the default delivery address.
     */
    Order auctionOrder(WonAuction won) {
        long now = System.currentTimeMillis();
        Order order = new Order();
        order.shop = shop;
        order.id = String.valueOf(++lastOrderId);
        order.orderNumber = Shop.format(now).replaceAll("[^0-9]", "").substring(0, 8) + String.format("%06d", lastOrderId);
        order.memberId = won.memberId;
        order.shopId = won.shopId;
        order.shopName = shop.shops.get(won.shopId).shopName;
        order.orderType = "3";
        order.createTime = Shop.format(now);
        order.lastPayTime = Shop.format(now + AUCTION_PAY_DAYS * 24 * 3_600_000L);
        BigDecimal price = new BigDecimal(won.auctionPrice);
        BigDecimal deposit = new BigDecimal(won.earnestMoney);
        order.total = Shop.money(price);
        order.reduceAmount = Shop.money(deposit);
        order.actualTotal = Shop.money(price.subtract(deposit));
        order.remarks = "";
        order.auctionGoodsId = won.auctionGoodsId;
        order.earnestMoney = Shop.money(deposit);
        order.auctionEndTime = won.endTime;
        Addresses.Address address = addresses.delivery(won.memberId, null);
        order.address = address == null ? null : JSON.parseObject(JSON.toJSONString(address), Addresses.Address.class);
        Item item = new Item();
        item.id = order.id + "-1";
        item.goodsName = won.goodsName;
        item.pic = won.picture;
        item.price = order.total;
        item.goodsCount = 1;
        item.actualTotal = order.total;
        order.items.add(item);
        orders.put(order.id, order);
        payments.register(order.orderNumber, order);
        return order;
    }

    // ---- the buyer's orders

    /** GET_MYORDER_LIST(status, pageNo): the member's orders, newest first; an empty status lists all. */
    Object myOrders(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String status = req.param("status");
        List<Object> rows = new ArrayList<>();
        for (Order order : orders.values()) {
            if (mine(order, member) && (isEmpty(status) || order.status.equals(status))) {
                rows.add(0, row(order));
            }
        }
        return Shop.page(rows, req);
    }

    /** MYORDER_MSG_NUM(): the member's orders counted by status; drawbackNumber counts the open after-sales. */
    Object myOrderCounts(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Map<String, Integer> counts = new HashMap<>();
        for (Order order : orders.values()) {
            if (mine(order, member)) {
                counts.merge(order.status, 1, Integer::sum);
            }
        }
        int drawback = 0;
        for (Refund refund : refunds.values()) {
            if (refund.memberId.equals(member.id) && refund.open()) {
                drawback++;
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("obligationNumber", counts.getOrDefault(Order.UNPAID, 0));
        data.put("delivergoodsNumber", counts.getOrDefault(Order.TO_SHIP, 0));
        data.put("receiptgoodsNumber", counts.getOrDefault(Order.TO_RECEIVE, 0));
        data.put("evaluateNumber", counts.getOrDefault(Order.TO_REVIEW, 0));
        data.put("successNumber", counts.getOrDefault(Order.DONE, 0));
        data.put("cancelNumber", counts.getOrDefault(Order.CANCELLED, 0));
        data.put("drawbackNumber", drawback);
        return data;
    }

    /** ORDER_DETAILS(orderId): one of the member's orders as OrderDetailsActivity reads it. */
    Object details(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = myOrder(req);
        JSONObject data = row(order);
        Addresses.Address address = order.address == null ? new Addresses.Address() : order.address;
        data.put("receiverName", address.reciverName);
        data.put("receiverMobile", address.reciverTelephone);
        data.put("receiverProvince", address.areap);
        data.put("receiverCity", address.areac);
        data.put("receiverArea", address.areax);
        data.put("receiverDetailAddress", address.detailedAddress);
        data.put("goodsPrice", order.total);
        data.put("freightAmount", order.freight);
        data.put("payType", order.payType);
        data.put("payTime", order.payTime);
        data.put("remarks", order.remarks);
        data.put("dvyName", order.dvyName);
        data.put("dvyFlowId", order.dvyFlowId);
        return data;
    }

    /** ORDER_CANCEL(orderId): an unpaid or not yet shipped order is cancelled; its stock and coupon go back. */
    Object cancel(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = myOrder(req);
        if (!order.status.equals(Order.UNPAID) && !order.status.equals(Order.TO_SHIP)) {
            throw new BackendServer.ApiError("500", "订单当前状态不能取消");
        }
        boolean paid = order.status.equals(Order.TO_SHIP);
        order.move(Order.CANCELLED);
        order.cancelTime = Shop.format(System.currentTimeMillis());
        for (Item item : order.items) {
            putBack(item, paid);
            if (item.seckillId != null) {
                shop.seckills.get(item.seckillId).seckillTotalStocks += item.goodsCount;
            }
        }
        Shop.MemberCoupon coupon = order.memberCouponId == null ? null : shop.memberCoupons.get(order.memberCouponId);
        if (coupon != null) {
            coupon.status = "1";
            coupon.orderId = null;
        }
        req.msg = "订单已取消";
        return order.status;
    }

    /** ORDER_FINISH(orderId): the buyer confirms receipt of a shipped order. */
    Object confirmReceipt(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = myOrder(req);
        refuseWhileAfterSales(order);
        order.move(Order.TO_REVIEW);
        order.receiveTime = Shop.format(System.currentTimeMillis());
        req.msg = "确认收货成功";
        return order.status;
    }

    /** ORDER_DELETE(orderId): a cancelled or done order leaves the buyer's lists. */
    Object delete(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = myOrder(req);
        if (!order.status.equals(Order.CANCELLED) && !order.status.equals(Order.DONE)) {
            throw new BackendServer.ApiError("500", "只能删除已完成或已取消的订单");
        }
        order.deletedByBuyer = true;
        req.msg = "删除成功";
        return order.id;
    }

    /**
     * GOODS_COMMENT(orderId, goodsStar, content, pictureList): the buyer reviews a received order; the
     * review goes to each goods of the order (not refunded) and the order is done.
     */
    Object review(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = myOrder(req);
        int star;
        try {
            star = Integer.parseInt(req.require("goodsStar"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) {
            throw new BackendServer.ApiError("500", "请选择评价等级");
        }
        if (isEmpty(req.param("content"))) {
            throw new BackendServer.ApiError("500", "请输入评价内容");
        }
        refuseWhileAfterSales(order);
        order.move(Order.DONE);
        for (Item item : order.items) {
            if (item.goodsId == null || refunded(item)) {
                continue;
            }
            Shop.Evaluation evaluation = new Shop.Evaluation();
            evaluation.goodsId = item.goodsId;
            evaluation.orderId = order.id;
            evaluation.memberId = member.id;
            evaluation.nickname = member.nickname;
            evaluation.avatar = member.avatar == null ? "" : member.avatar;
            evaluation.goodsStar = String.valueOf(star);
            evaluation.content = req.param("content").trim();
            evaluation.pictureList = req.param("pictureList") == null ? "" : req.param("pictureList");
            evaluation.createTime = Shop.format(System.currentTimeMillis());
            shop.addEvaluation(evaluation);
        }
        req.msg = "评价成功";
        return order.status;
    }

    /**
     * GET_WL_MSG(orderId): the parcel of a shipped order for its buyer or its shop: carrier, tracking
     * number and the steps the order went through since shipping, newest first. (The carriers' own
     * tracking can't be had here.)
     */
    Object logistics(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = orders.get(req.require("orderId"));
        if (order == null || !(mine(order, member) || member.id.equals(shop.shops.get(order.shopId).memberId))) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        if (order.dvyFlowId == null) {
            throw new BackendServer.ApiError("500", "订单还未发货");
        }
        JSONArray steps = new JSONArray();
        step(steps, order.shipTime, "【" + order.shopName + "】已发货，" + order.dvyName + "运单号" + order.dvyFlowId);
        if (order.receiveTime != null) {
            step(steps, order.receiveTime, "已签收，收件人" + (order.address == null ? "" : order.address.reciverName));
        }
        return parcel(order.dvyName, order.dvyFlowId, steps);
    }

    /** GET_WL_MSG(orderId) with an after-sales id: the parcel its buyer sent back, for the buyer or the shop. */
    Object returnLogistics(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Refund refund = refunds.get(req.require("orderId"));
        if (!(refund.memberId.equals(member.id) || member.id.equals(shop.shops.get(refund.shopId).memberId))) {
            throw new BackendServer.ApiError("500", "售后单不存在");
        }
        if (refund.trackingNumber == null) {
            throw new BackendServer.ApiError("500", "买家还未寄回商品");
        }
        JSONArray steps = new JSONArray();
        step(steps, refund.sendBackTime, "买家已寄回，" + refund.logisticsCompany + "运单号" + refund.trackingNumber);
        return parcel(refund.logisticsCompany, refund.trackingNumber, steps);
    }

    /** A parcel as GET_WL_MSG answers it: carrier, tracking number and its steps under jsonObject.data. */
    private static JSONObject parcel(String dvyName, String dvyFlowId, JSONArray steps) {
        JSONObject trace = new JSONObject(new LinkedHashMap<>());
        trace.put("data", steps);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("dvyName", dvyName);
        data.put("dvyFlowId", dvyFlowId);
        data.put("jsonObject", trace);
        return data;
    }

    /** SHOP_WLGS(): the carriers. */
    Object carrierList(BackendServer.Request req) {
        return carriers;
    }

    /** NUM_CAHNGETO_ID(orderId): the id of the member's order with this order number. */
    Object idOfNumber(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String number = req.require("orderId");
        for (Order order : orders.values()) {
            if (mine(order, member) && order.orderNumber.equals(number)) {
                return order.id;
            }
        }
        throw new BackendServer.ApiError("500", "订单不存在");
    }

    // ---- after-sales

    /**
     * APPLY_AFTER_SALES(orderId, orderItemIds, applyType, buyerReason, buyerDesc, pictures): the buyer
     * asks for a refund of some lines (none named: all lines not refunded yet) of a shipped or received
     * order. The amount is the lines' share of what was paid.
     */
    Object applyAfterSales(BackendServer.Request req) throws BackendServer.ApiError {
        Order order = myOrder(req);
        if (!order.status.equals(Order.TO_RECEIVE) && !order.status.equals(Order.TO_REVIEW)) {
            throw new BackendServer.ApiError("500", "订单当前状态不能申请售后");
        }
        refuseWhileAfterSales(order);
        String applyType = req.param("applyType");
        if (!Refund.REFUND_ONLY.equals(applyType) && !Refund.RETURN.equals(applyType)) {
            throw new BackendServer.ApiError("500", "请选择售后方式");
        }
        if (isEmpty(req.param("buyerReason"))) {
            throw new BackendServer.ApiError("500", "请选择退款原因");
        }
        List<String> ids = split(req.param("orderItemIds") == null ? "" : req.param("orderItemIds"));
        List<Item> lines = new ArrayList<>();
        for (Item item : order.items) {
            if ((ids.isEmpty() || ids.contains(item.id)) && !refunded(item)) {
                lines.add(item);
            }
        }
        if (lines.isEmpty() || (!ids.isEmpty() && lines.size() != ids.size())) {
            throw new BackendServer.ApiError("500", "商品不存在或已退款");
        }
        Refund refund = new Refund();
        refund.id = String.valueOf(++lastRefundId);
        refund.orderId = order.id;
        refund.memberId = order.memberId;
        refund.shopId = order.shopId;
        refund.applyType = applyType;
        for (Item item : lines) {
            refund.itemIds.add(item.id);
        }
        refund.refundAmount = Shop.money(share(order, lines));
        refund.buyerReason = req.param("buyerReason");
        refund.buyerDesc = req.param("buyerDesc") == null ? "" : req.param("buyerDesc");
        refund.pictures = req.param("pictures") == null ? "" : req.param("pictures");
        refund.applyTime = Shop.format(System.currentTimeMillis());
        refunds.put(refund.id, refund);
        order.refund = refund;
        req.msg = "申请成功，请等待商家处理";
        return refund.id;
    }

    /** REFUND_ORDER_LIST(pageNo): the member's after-sales, newest first. */
    Object myRefunds(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        List<Object> rows = new ArrayList<>();
        for (Refund refund : refunds.values()) {
            if (refund.memberId.equals(member.id) && !refund.deletedByBuyer) {
                rows.add(0, refundRow(refund));
            }
        }
        return Shop.page(rows, req);
    }

    /** REFUND_ORDER_DETAILS(orderRefundId): one of the member's after-sales with the shop's address for the return. */
    Object refundDetails(BackendServer.Request req) throws BackendServer.ApiError {
        return refundDetails(myRefund(req));
    }

    /** REVOKE_REFUND_APPLY(orderRefundId): the buyer withdraws an application the seller hasn't settled. */
    Object revokeRefund(BackendServer.Request req) throws BackendServer.ApiError {
        Refund refund = myRefund(req);
        refund.move(Refund.REVOKED);
        req.msg = "已撤销申请";
        return refund.returnMoneySts;
    }

    /** DELETE_TK_ORDER(orderRefundId): a settled after-sales leaves the buyer's list. */
    Object deleteRefund(BackendServer.Request req) throws BackendServer.ApiError {
        Refund refund = myRefund(req);
        if (refund.open()) {
            throw new BackendServer.ApiError("500", "售后处理中，不能删除");
        }
        refund.deletedByBuyer = true;
        req.msg = "删除成功";
        return refund.id;
    }

    /** USER_JH_GOODS(id, logisticsCompany, trackingNumber, dvyId, sellerMsg): the buyer sends the goods back. */
    Object sendBack(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Refund refund = refunds.get(req.require("id"));
        if (refund == null || !refund.memberId.equals(member.id)) {
            throw new BackendServer.ApiError("500", "售后单不存在");
        }
        String company = req.require("logisticsCompany");
        String number = req.require("trackingNumber");
        refund.move(Refund.RETURN_SENT);
        refund.logisticsCompany = company;
        refund.trackingNumber = number;
        refund.dvyId = req.param("dvyId");
        refund.sellerMsg = req.param("sellerMsg");
        refund.sendBackTime = Shop.format(System.currentTimeMillis());
        req.msg = "提交成功";
        return refund.returnMoneySts;
    }

    // ---- the seller's moves (the shop's endpoints call these)

    /** Ships a paid order (2->3) with a carrier and a tracking number. */
    void ship(Order order, String dvyId, String dvyName, String dvyFlowId) throws BackendServer.ApiError {
        if (isEmpty(dvyName)) {
            throw new BackendServer.ApiError("500", "请选择物流公司");
        }
        if (isEmpty(dvyFlowId)) {
            throw new BackendServer.ApiError("500", "请输入物流单号");
        }
        order.move(Order.TO_RECEIVE);
        order.dvyId = dvyId;
        order.dvyName = dvyName;
        order.dvyFlowId = dvyFlowId.trim();
        order.shipTime = Shop.format(System.currentTimeMillis());
    }

    /**
     * The seller agrees: a refund only is refunded (1->5); a return is agreed (1->2) and, once the
     * goods are back, refunded (3->5). A refund puts returned goods back on the stock and closes the
     * order when all its lines are refunded.
     */
    void agreeRefund(Refund refund) throws BackendServer.ApiError {
        if (refund.returnMoneySts.equals(Refund.APPLIED) && refund.applyType.equals(Refund.RETURN)) {
            refund.move(Refund.RETURN_AGREED);
            return;
        }
        if (refund.returnMoneySts.equals(Refund.RETURN_AGREED)) {
            throw new BackendServer.ApiError("500", "买家还未寄回商品");
        }
        refund.move(Refund.REFUNDED);
        refund.refundTime = Shop.format(System.currentTimeMillis());
        Order order = orders.get(refund.orderId);
        for (Item item : order.items) {
            if (refund.itemIds.contains(item.id) && refund.applyType.equals(Refund.RETURN)) {
                putBack(item, true);
            }
        }
        boolean all = true;
        for (Item item : order.items) {
            all &= refunded(item);
        }
        if (all) {
            order.move(Order.CANCELLED);
            order.cancelTime = refund.refundTime;
        }
    }

    /** The seller refuses an application (1->7) or the goods sent back (3->7), with a reason. */
    void rejectRefund(Refund refund, String message) throws BackendServer.ApiError {
        if (isEmpty(message)) {
            throw new BackendServer.ApiError("500", "请填写拒绝原因");
        }
        refund.move(Refund.REJECTED);
        refund.rejectMessage = message.trim();
    }

    /** An after-sales as REFUND_ORDER_DETAILS reads it (with the buyer, for the shop's screens too). */
    JSONObject refundDetails(Refund refund) {
        Order order = orders.get(refund.orderId);
        JSONObject data = refundRow(refund);
        data.put("orderId", order.id);
        data.put("applyTime", refund.applyTime);
        data.put("buyerDesc", refund.buyerDesc);
        data.put("pictures", refund.pictures);
        data.put("refundAmount", refund.refundAmount);
        data.put("orderActualTotal", order.actualTotal);
        data.put("rejectMessage", refund.rejectMessage);
        data.put("logisticsCompany", refund.logisticsCompany);
        data.put("trackingNumber", refund.trackingNumber);
        data.put("refundTime", refund.refundTime);
        Accounts.Member buyer = null;
        for (Accounts.Member member : accounts.members()) {
            if (member.id.equals(refund.memberId)) {
                buyer = member;
            }
        }
        data.put("memberId", refund.memberId);
        data.put("nickname", buyer == null ? "" : buyer.nickname);
        data.put("mobile", buyer == null ? "" : buyer.mobile);
        // Where the goods go back to: the shop's default address (empty until the shop sets one).
        Shop.ShopInfo info = shop.shops.get(refund.shopId);
        Addresses.Address back = info == null ? null : addresses.defaultAddress(info.memberId, "2");
        if (back == null) {
            back = new Addresses.Address();
            back.reciverName = "";
            back.reciverTelephone = "";
            back.areap = "";
            back.areac = "";
            back.areax = "";
            back.detailedAddress = "";
        }
        data.put("memberAddress", back);
        return data;
    }

    /** An order as the order lists read it (OrderListBean with its children). */
    static JSONObject row(Order order) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", order.id);
        row.put("orderNumber", order.orderNumber);
        row.put("orderType", order.orderType);
        row.put("status", order.status);
        row.put("createTime", order.createTime);
        row.put("lastPayTime", order.lastPayTime);
        row.put("shopId", order.shopId);
        row.put("shopName", order.shopName);
        row.put("total", order.total);
        row.put("reduceAmount", order.reduceAmount);
        row.put("actualTotal", order.actualTotal);
        row.put("children", order.items);
        return row;
    }

    /** An after-sales as the after-sales lists read it (OrderListBean: id is the application's). */
    JSONObject refundRow(Refund refund) {
        Order order = orders.get(refund.orderId);
        List<Item> lines = new ArrayList<>();
        for (Item item : order.items) {
            if (refund.itemIds.contains(item.id)) {
                lines.add(item);
            }
        }
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", refund.id);
        row.put("orderNumber", order.orderNumber);
        row.put("status", order.status);
        row.put("returnMoneySts", refund.returnMoneySts);
        row.put("applyType", refund.applyType);
        row.put("buyerReason", refund.buyerReason);
        row.put("createTime", refund.applyTime);
        row.put("actualTotal", refund.refundAmount);
        row.put("children", lines);
        return row;
    }

    /** The order named by the "orderId" param, if the logged-in member bought it and hasn't deleted it. */
    private Order myOrder(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Order order = orders.get(req.require("orderId"));
        if (order == null || !mine(order, member)) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        return order;
    }

    private Refund myRefund(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Refund refund = refunds.get(req.require("orderRefundId"));
        if (refund == null || !refund.memberId.equals(member.id) || refund.deletedByBuyer) {
            throw new BackendServer.ApiError("500", "售后单不存在");
        }
        return refund;
    }

    private static boolean mine(Order order, Accounts.Member member) {
        return order.memberId.equals(member.id) && !order.deletedByBuyer;
    }

    private void refuseWhileAfterSales(Order order) throws BackendServer.ApiError {
        for (Refund refund : refunds.values()) {
            if (refund.orderId.equals(order.id) && refund.open()) {
                throw new BackendServer.ApiError("500", "订单售后处理中");
            }
        }
    }

    /** Whether a line has been refunded after-sales. */
    private boolean refunded(Item item) {
        for (Refund refund : refunds.values()) {
            if (refund.returnMoneySts.equals(Refund.REFUNDED) && refund.itemIds.contains(item.id)) {
                return true;
            }
        }
        return false;
    }

    /** The lines' share of what the order was paid: all lines left, the rest of it; else their part after the coupon. */
    private BigDecimal share(Order order, List<Item> lines) {
        BigDecimal paid = new BigDecimal(order.actualTotal);
        int left = 0;
        for (Item item : order.items) {
            left += refunded(item) ? 0 : 1;
        }
        if (lines.size() == left) {
            for (Refund refund : refunds.values()) {
                if (refund.orderId.equals(order.id) && refund.returnMoneySts.equals(Refund.REFUNDED)) {
                    paid = paid.subtract(new BigDecimal(refund.refundAmount));
                }
            }
            return paid.max(BigDecimal.ZERO);
        }
        BigDecimal part = BigDecimal.ZERO;
        for (Item item : lines) {
            part = part.add(new BigDecimal(item.actualTotal));
        }
        return part.multiply(paid).divide(new BigDecimal(order.total), 2, RoundingMode.HALF_UP);
    }

    /** Puts an order line's goods back on the stock (and off the sold count when it was paid). */
    private void putBack(Item item, boolean paid) {
        Shop.Goods goods = item.goodsId == null ? null : shop.goods.get(item.goodsId);
        if (goods != null) {
            goods.totalStocks += item.goodsCount;
            if (paid) {
                goods.soldNum = Math.max(0, goods.soldNum - item.goodsCount);
            }
        }
    }

    private static void step(JSONArray steps, String time, String context) {
        JSONObject step = new JSONObject(new LinkedHashMap<>());
        step.put("time", time);
        step.put("context", context);
        steps.add(0, step);
    }

    // ---- helpers

    /** A goods count: a whole number of at least 1. */
    private static int count(String value) throws BackendServer.ApiError {
        try {
            int count = Integer.parseInt(value == null ? "1" : value.trim());
            if (count >= 1) {
                return count;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.ApiError("500", "购买数量至少为1");
    }

    private static List<String> split(String value) {
        List<String> list = new ArrayList<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    private static boolean isEmpty(String value) {
        return Shop.isEmpty(value);
    }
}
