// Stand-in for the backend's seller side of orders (shopOrder/*, express/getLogisticsInfo, shopGold/*): the shop's
// orders by status, shipping them, the buyers' after-sales requests, replies to reviews, and the shop's revenue.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A seller sees the orders placed with the shop (Orders' orders) and moves them along Orders' states: shipping
 * takes a paid order (2) to shipped (3) with a carrier, a tracking number and one of the shop's addresses (type
 * "2"), unless an after-sales request waits. The seller agrees to or rejects after-sales requests (Orders.Refund)
 * and replies once to each buyer review of an order (the reply shows under the review on the goods, and completes
 * an order the buyer has received and reviewed). An order's
 * money is the shop's once its buyer has received it and no after-sales request is open or refunded; the shop
 * owner withdraws it through Wallet (type "2").
 */
class SellerOrders {

    public static class Carrier {
        public String id;
        public String dvyName;
    }

    private final Accounts accounts;
    private final Addresses addresses;
    private final Shop shop;
    private final Orders orders;
    private final Seller seller;
    private final Wallet wallet;
    private final Map<String, Carrier> carriers = new LinkedHashMap<>();

    SellerOrders(Accounts accounts, Addresses addresses, Shop shop, Orders orders, Seller seller, Wallet wallet,
                 JSONArray seedCarriers) {
        this.accounts = accounts;
        this.addresses = addresses;
        this.shop = shop;
        this.orders = orders;
        this.seller = seller;
        this.wallet = wallet;
        for (Carrier carrier : seedCarriers.toJavaList(Carrier.class)) {
            carriers.put(carrier.id, carrier);
        }
        wallet.shopRevenue(this::settledTotal);
    }

    // ---- orders

    /** SHOP_MSG_NUM(): the shop's orders counted by status, the reviews to reply to and the requests to handle (zeros without a shop). */
    Object counts(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.shopOf(accounts.current(req).id);
        Map<String, Integer> counts = new HashMap<>();
        int refunds = 0;
        int reviews = 0;
        for (Orders.Order order : shopOrders(mine)) {
            counts.merge(order.status, 1, Integer::sum);
            if (order.refund != null && (order.refund.returnMoneySts.equals(Orders.Refund.APPLIED)
                    || order.refund.returnMoneySts.equals(Orders.Refund.RETURN_SENT))) {
                refunds++;
            }
            if (unanswered(order) != null) {
                reviews++;
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("obligationNumber", counts.getOrDefault(Orders.Order.UNPAID, 0));
        data.put("delivergoodsNumber", counts.getOrDefault(Orders.Order.TO_SHIP, 0));
        data.put("receiptgoodsNumber", counts.getOrDefault(Orders.Order.TO_RECEIVE, 0));
        data.put("evaluateNumber", reviews);
        data.put("successNumber", counts.getOrDefault(Orders.Order.DONE, 0));
        data.put("drawbackNumber", refunds);
        return data;
    }

    /** SHOP_ORDER_LIST(status, pageNo): the shop's orders, newest first; an empty status lists all. */
    Object list(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        String status = req.param("status");
        List<Object> rows = new ArrayList<>();
        for (Orders.Order order : shopOrders(mine)) {
            if (Shop.isEmpty(status) || order.status.equals(status)) {
                rows.add(0, row(order));
            }
        }
        return Shop.page(rows, req);
    }

    /** SHOP_ORDER_DETAILS(orderId). */
    Object details(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = own(req, req.param("orderId"));
        JSONObject data = row(order);
        data.put("lastPayTime", order.lastPayTime);
        data.put("payType", order.payType);
        data.put("payTime", order.payTime);
        data.put("receiverName", order.address.reciverName);
        data.put("receiverMobile", order.address.reciverTelephone);
        data.put("receiverProvince", order.address.areap);
        data.put("receiverCity", order.address.areac);
        data.put("receiverArea", order.address.areax);
        data.put("receiverDetailAddress", order.address.detailedAddress);
        data.put("goodsPrice", order.total);
        data.put("freightAmount", order.freight);
        data.put("remarks", order.remarks);
        data.put("dvyName", order.dvyName);
        data.put("dvyFlowId", order.dvyFlowId);
        return data;
    }

    // ---- shipping

    /** SHOP_FH_SHOW(orderId, addressId, shopAddressId): the buyer's address and the shop address it ships from (the default one for none). */
    Object shipForm(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = own(req, req.param("orderId"));
        String shopAddressId = req.param("shopAddressId");
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("memberAddress", order.address);
        data.put("shopAddress", addresses.shopAddress(accounts.current(req).id,
                Shop.isEmpty(shopAddressId) ? order.shopAddressId : shopAddressId));
        return data;
    }

    /** SHOP_FH(addressId, dvyFlowId, dvyName, id, dvyId): ships a paid order. */
    Object ship(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = own(req, req.param("id"));
        if (!order.status.equals(Orders.Order.TO_SHIP)) {
            throw new BackendServer.ApiError("500", "订单当前状态不能发货");
        }
        if (order.refunding()) {
            throw new BackendServer.ApiError("500", "买家已申请退款，请先处理退款");
        }
        String trackingNumber = req.param("dvyFlowId");
        if (Shop.isEmpty(trackingNumber)) {
            throw new BackendServer.ApiError("500", "请输入物流单号");
        }
        Carrier carrier = carriers.get(req.param("dvyId"));
        if (carrier == null) {
            throw new BackendServer.ApiError("500", "请选择物流公司");
        }
        String addressId = req.param("addressId");
        if (Shop.isEmpty(addressId) || addresses.shopAddress(accounts.current(req).id, addressId) == null) {
            throw new BackendServer.ApiError("500", "请选择发货地址");
        }
        order.move(Orders.Order.TO_RECEIVE);
        order.dvyId = carrier.id;
        order.dvyName = carrier.dvyName;
        order.dvyFlowId = trackingNumber.trim();
        order.shopAddressId = addressId;
        order.shipTime = Shop.format(System.currentTimeMillis());
        req.msg = "发货成功";
        return order.id;
    }

    /** SHOP_WLGS(): the carriers. */
    Object carriers(BackendServer.Request req) {
        return new ArrayList<>(carriers.values());
    }

    /** GET_WL_MSG(orderId): the shipment of an order, for its buyer or its seller ({} before it ships; no courier tracks it here). */
    Object shipment(BackendServer.Request req) throws BackendServer.ApiError {
        Accounts.Member member = accounts.current(req);
        Orders.Order order = orders.orders.get(req.require("orderId"));
        Shop.ShopInfo mine = seller.shopOf(member.id);
        if (order == null || !(order.memberId.equals(member.id) || mine != null && order.shopId.equals(mine.id))) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        if (order.dvyFlowId != null) {
            data.put("dvyId", order.dvyId);
            data.put("dvyName", order.dvyName);
            data.put("dvyFlowId", order.dvyFlowId);
            data.put("shipTime", order.shipTime);
        }
        return data;
    }

    // ---- after-sales requests

    /** SHOP_ORDER_REFUND(pageNo): the after-sales requests on the shop's orders, newest first. */
    Object refunds(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        List<Object> rows = new ArrayList<>();
        for (Orders.Order order : shopOrders(mine)) {
            if (order.refund != null) {
                JSONObject row = row(order);
                row.put("id", order.refund.id);
                row.put("orderId", order.id);
                row.put("applyType", order.refund.applyType);
                row.put("returnMoneySts", order.refund.returnMoneySts);
                row.put("buyerReason", order.refund.buyerReason);
                row.put("createTime", order.refund.applyTime);
                rows.add(0, row);
            }
        }
        return Shop.page(rows, req);
    }

    /** SHOP_ORDER_REFUND_DETAILS(orderRefundId). */
    Object refundDetails(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = ownRefund(req);
        Orders.Refund refund = order.refund;
        Accounts.Member buyer = seller.member(order.memberId);
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("id", refund.id);
        data.put("orderId", order.id);
        data.put("orderNumber", order.orderNumber);
        data.put("memberId", order.memberId);
        data.put("nickname", buyer == null ? "" : buyer.nickname);
        data.put("mobile", order.address.reciverTelephone);
        data.put("applyType", refund.applyType);
        data.put("returnMoneySts", refund.returnMoneySts);
        data.put("applyTime", refund.applyTime);
        data.put("buyerReason", refund.buyerReason);
        data.put("buyerDesc", refund.buyerDesc);
        data.put("actualTotal", order.actualTotal);
        data.put("refundAmount", refund.refundAmount);
        data.put("rejectMessage", refund.rejectMessage);
        data.put("children", order.items);
        return data;
    }

    /**
     * SHOP_TY_TK(orderRefundId): the seller agrees. A refund only, or goods that came back, are refunded (an order
     * not shipped yet is cancelled, its goods back on the stock; returned goods go back on the stock); a return
     * of shipped goods waits for the buyer to send them back.
     */
    Object agree(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = ownRefund(req);
        Orders.Refund refund = order.refund;
        boolean shipped = !order.status.equals(Orders.Order.TO_SHIP);
        if (refund.returnMoneySts.equals(Orders.Refund.APPLIED) && shipped && refund.applyType.equals(Orders.Refund.RETURN)) {
            refund.returnMoneySts = Orders.Refund.RETURN_AGREED;
            req.msg = "已同意退货，等待买家寄回";
            return refund.id;
        }
        if (!refund.returnMoneySts.equals(Orders.Refund.APPLIED) && !refund.returnMoneySts.equals(Orders.Refund.RETURN_SENT)) {
            throw new BackendServer.ApiError("500", "退款申请当前状态不能进行该操作");
        }
        if (!shipped) {
            orders.cancel(order);
        } else if (refund.returnMoneySts.equals(Orders.Refund.RETURN_SENT)) {
            for (Orders.Item item : order.items) {
                orders.restock(item, true);
            }
        }
        refund.returnMoneySts = Orders.Refund.REFUNDED;
        refund.refundTime = Shop.format(System.currentTimeMillis());
        req.msg = "退款成功";
        return refund.id;
    }

    /** SHOP_JJ_TK(orderRefundId, rejectMessage): the seller rejects a request waiting for the seller, with a reason. */
    Object reject(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = ownRefund(req);
        Orders.Refund refund = order.refund;
        if (!refund.returnMoneySts.equals(Orders.Refund.APPLIED) && !refund.returnMoneySts.equals(Orders.Refund.RETURN_SENT)) {
            throw new BackendServer.ApiError("500", "退款申请当前状态不能进行该操作");
        }
        String message = req.param("rejectMessage");
        if (Shop.isEmpty(message)) {
            throw new BackendServer.ApiError("500", "请输入原因");
        }
        refund.returnMoneySts = Orders.Refund.REJECTED;
        refund.rejectMessage = message.trim();
        req.msg = "已拒绝退款";
        return refund.id;
    }

    // ---- reviews

    /** SHOP_ORDER_COMMENTS_LIST(pageNo): the shop's orders whose buyer review waits for the shop's reply, newest first. */
    Object reviews(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        List<Object> rows = new ArrayList<>();
        for (Orders.Order order : shopOrders(mine)) {
            Shop.Evaluation review = unanswered(order);
            if (review != null) {
                JSONObject row = row(order);
                row.put("goodsStar", review.goodsStar);
                row.put("content", review.content);
                row.put("pictureList", review.pictureList);
                row.put("createTime", review.createTime);
                rows.add(0, row);
            }
        }
        return Shop.page(rows, req);
    }

    /**
     * SHOP_ORDER_COMMENT_ANSWER(content, orderId, grade, orderGoodsId, pid, goodsId): the shop replies once to the
     * order's review; the reply completes an order waiting at 4 (the seller's screens offer it there, "待回复").
     */
    Object answer(BackendServer.Request req) throws BackendServer.ApiError {
        Orders.Order order = own(req, req.param("orderId"));
        Shop.Evaluation review = review(order);
        if (review == null) {
            throw new BackendServer.ApiError("500", "买家还未评价该订单");
        }
        if (!review.childList.isEmpty()) {
            throw new BackendServer.ApiError("500", "已回复过该评价");
        }
        String content = req.param("content");
        if (Shop.isEmpty(content)) {
            throw new BackendServer.ApiError("500", "请输入内容");
        }
        Shop.ShopInfo mine = seller.shopOf(accounts.current(req).id);
        Shop.Evaluation reply = new Shop.Evaluation();
        reply.id = review.id + "-1";
        reply.goodsId = review.goodsId;
        reply.orderId = order.id;
        reply.memberId = mine.memberId;
        reply.nickname = mine.nickname;
        reply.goodsStar = review.goodsStar;
        reply.content = content.trim();
        reply.createTime = Shop.format(System.currentTimeMillis());
        review.childList.add(reply);
        if (order.status.equals(Orders.Order.TO_REVIEW)) {
            order.move(Orders.Order.DONE);
        }
        req.msg = "回复成功";
        return reply.id;
    }

    private Shop.Evaluation review(Orders.Order order) {
        for (Shop.Evaluation evaluation : shop.evaluations) {
            if (order.id.equals(evaluation.orderId)) {
                return evaluation;
            }
        }
        return null;
    }

    private Shop.Evaluation unanswered(Orders.Order order) {
        Shop.Evaluation review = review(order);
        return review != null && review.childList.isEmpty() ? review : null;
    }

    // ---- revenue

    /** SHOP_INCOME(): settledAmount, what the owner can withdraw; totalAmount and todayAmount, the revenue all told and today's. */
    Object income(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        String today = Shop.format(System.currentTimeMillis()).substring(0, 10);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal ofToday = BigDecimal.ZERO;
        for (Orders.Order order : settled(mine)) {
            total = total.add(new BigDecimal(order.actualTotal));
            if (order.receiveTime.startsWith(today)) {
                ofToday = ofToday.add(new BigDecimal(order.actualTotal));
            }
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("settledAmount", Shop.money(wallet.balance(mine.memberId, "2")));
        data.put("totalAmount", Shop.money(total));
        data.put("todayAmount", Shop.money(ofToday));
        return data;
    }

    /** SHOP_INCOME_LOG(date, pageNo): the orders that brought the shop revenue (on that day, yyyy-MM-dd, when given), newest first. */
    Object incomeLog(BackendServer.Request req) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        String date = req.param("date");
        List<Object> rows = new ArrayList<>();
        for (Orders.Order order : settled(mine)) {
            if (Shop.isEmpty(date) || order.receiveTime.startsWith(date.trim())) {
                Accounts.Member buyer = seller.member(order.memberId);
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("orderNumber", order.orderNumber);
                row.put("mobile", buyer == null ? "" : buyer.mobile);
                row.put("actualTotal", order.actualTotal);
                row.put("createTime", order.receiveTime);
                rows.add(0, row);
            }
        }
        return Shop.page(rows, req);
    }

    /** The revenue of the member's shop all told (Wallet takes the shop withdrawals off it). */
    private BigDecimal settledTotal(String memberId) {
        BigDecimal total = BigDecimal.ZERO;
        for (Orders.Order order : settled(seller.shopOf(memberId))) {
            total = total.add(new BigDecimal(order.actualTotal));
        }
        return total;
    }

    /** The shop's orders received by their buyers, with no after-sales request open or refunded. */
    private List<Orders.Order> settled(Shop.ShopInfo mine) {
        List<Orders.Order> list = new ArrayList<>();
        for (Orders.Order order : shopOrders(mine)) {
            boolean received = order.receiveTime != null
                    && (order.status.equals(Orders.Order.TO_REVIEW) || order.status.equals(Orders.Order.DONE));
            boolean refunded = order.refund != null && order.refund.returnMoneySts.equals(Orders.Refund.REFUNDED);
            if (received && !refunded && !order.refunding()) {
                list.add(order);
            }
        }
        return list;
    }

    // ---- helpers

    private List<Orders.Order> shopOrders(Shop.ShopInfo mine) {
        List<Orders.Order> list = new ArrayList<>();
        if (mine != null) {
            for (Orders.Order order : orders.orders.values()) {
                if (order.shopId.equals(mine.id)) {
                    list.add(order);
                }
            }
        }
        return list;
    }

    /** One of the logged-in member's shop orders. */
    private Orders.Order own(BackendServer.Request req, String orderId) throws BackendServer.ApiError {
        Shop.ShopInfo mine = seller.ownShop(req);
        Orders.Order order = orderId == null ? null : orders.orders.get(orderId);
        if (order == null || !order.shopId.equals(mine.id)) {
            throw new BackendServer.ApiError("500", "订单不存在");
        }
        return order;
    }

    /** The shop order whose after-sales request has the "orderRefundId" param's id. */
    private Orders.Order ownRefund(BackendServer.Request req) throws BackendServer.ApiError {
        String id = req.require("orderRefundId");
        for (Orders.Order order : shopOrders(seller.ownShop(req))) {
            if (order.refund != null && order.refund.id.equals(id)) {
                return order;
            }
        }
        throw new BackendServer.ApiError("500", "退款申请不存在");
    }

    /** An order as the seller's lists read it (OrderListBean): with the buyer's nickname and avatar. */
    private JSONObject row(Orders.Order order) {
        JSONObject row = Orders.row(order);
        Accounts.Member buyer = seller.member(order.memberId);
        row.put("memberId", order.memberId);
        row.put("nickname", buyer == null ? "" : buyer.nickname);
        row.put("avatar", buyer == null ? "" : buyer.avatar);
        return row;
    }
}
