// Stand-in for the backend's cart and orders (cart/*, order/*, myOrder/*): carts, order confirmations with their totals, and orders moving through their states.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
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
 */
class Orders {

    /** Minutes an unpaid order waits for its payment. */
    static final int PAY_MINUTES = 30;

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
     * completes the order), cancel 1->0 or (paid, refunded) 2->0. After-sales (refunds of a shipped order) are a state
     * of their own beside the status. Placing an order took its goods off the stock (and the seckill's)
     * and used its coupon (memberCouponId), so a cancel puts both back.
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
            MOVES.put(TO_RECEIVE, new HashSet<>(Arrays.asList(TO_REVIEW)));
            MOVES.put(TO_REVIEW, new HashSet<>(Arrays.asList(DONE)));
        }

        public String id;
        public String orderNumber;
        public String memberId;
        public String shopId;
        public String shopName;
        /** "1" goods, "2" seckill. */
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
        /** When the buyer received it (moved to TO_REVIEW): from then on its money is the shop's (SellerOrders). */
        public String receiveTime;
        /** The shipment (SHOP_FH): carrier, tracking number, the shop address it left from, when. */
        public String dvyId;
        public String dvyName;
        public String dvyFlowId;
        public String shopAddressId;
        public String shipTime;
        /** The order's after-sales request, or null. */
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
            return refund != null && Arrays.asList(Refund.APPLIED, Refund.RETURN_AGREED, Refund.RETURNED)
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
     * A buyer's after-sales request on an order (the seller's RefundDetailsActivity reads it). applyType "1" refund
     * only, "2" refund and return. returnMoneySts: "1" applied, "2" return agreed and waiting for the goods, "3"
     * goods sent back, "5" refunded, "6" withdrawn by the buyer, "7" rejected by the seller. The seller agrees
     * (1 -> 5 for a refund only, 1 -> 2 for a return, 3 -> 5 once the goods are back) or rejects (1 or 3 -> 7).
     * A refund of an order not shipped yet cancels it; the money goes back through the payment service.
     */
    public static class Refund {
        static final String APPLIED = "1";
        static final String RETURN_AGREED = "2";
        static final String RETURNED = "3";
        static final String REFUNDED = "5";
        static final String WITHDRAWN = "6";
        static final String REJECTED = "7";

        public String id;
        public String applyType = "1";
        public String returnMoneySts = APPLIED;
        public String buyerReason;
        public String buyerDesc = "";
        public String refundAmount;
        public String applyTime;
        public String rejectMessage;
        public String refundTime;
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
    private int lastCartId;
    private int lastOrderId;

    Orders(Accounts accounts, Addresses addresses, Shop shop, Payments payments) {
        this.accounts = accounts;
        this.addresses = addresses;
        this.shop = shop;
        this.payments = payments;
    }

    /** Orders of the seed (placed and paid before the stand-in started): {"orders": [an Order with "receivedDaysAgo"]}. */
    void seed(JSONArray seed) {
        for (int i = 0; i < seed.size(); i++) {
            JSONObject row = seed.getJSONObject(i);
            Order order = row.toJavaObject(Order.class);
            order.shop = shop;
            if (row.containsKey("receivedDaysAgo")) {
                order.receiveTime = Shop.format(System.currentTimeMillis() - row.getIntValue("receivedDaysAgo") * 86_400_000L);
            }
            orders.put(order.id, order);
            lastOrderId = Math.max(lastOrderId, Integer.parseInt(order.id));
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

    // ---- the buyer's orders

    /** GET_MYORDER_LIST(status, pageNo): the member's orders, newest first; an empty status lists all. */
    Object myOrders(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        String status = req.param("status");
        List<Object> rows = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.memberId.equals(member.id) && (isEmpty(status) || order.status.equals(status))) {
                rows.add(0, row(order));
            }
        }
        return Shop.page(rows, req);
    }

    /** MYORDER_MSG_NUM(): the member's orders counted by status. */
    Object myOrderCounts(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Map<String, Integer> counts = new HashMap<>();
        for (Order order : orders.values()) {
            if (order.memberId.equals(member.id)) {
                counts.merge(order.status, 1, Integer::sum);
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("obligationNumber", counts.getOrDefault(Order.UNPAID, 0));
        data.put("delivergoodsNumber", counts.getOrDefault(Order.TO_SHIP, 0));
        data.put("receiptgoodsNumber", counts.getOrDefault(Order.TO_RECEIVE, 0));
        data.put("evaluateNumber", counts.getOrDefault(Order.TO_REVIEW, 0));
        data.put("successNumber", counts.getOrDefault(Order.DONE, 0));
        data.put("cancelNumber", counts.getOrDefault(Order.CANCELLED, 0));
        data.put("drawbackNumber", 0);
        return data;
    }

    /** An order as the order lists read it (OrderListBean with its children). */
    static JSONObject row(Order order) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", order.id);
        row.put("orderNumber", order.orderNumber);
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
