/*
 * Checks the backend's order and after-sales rules without screens, by calling endpoints and
 * SellerSide directly. Every forbidden move is expected to be refused with its exact message
 * through OrderSteps.refused. The first test moves one order through cancel and a second one
 * through pay, ship, receive, review and delete, trying the wrong moves at each state. The second
 * test runs refund-only, rejected and agreed return applications against one shipped order of two
 * items, and ends with stock restored and no after-sales left open.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.OrderSteps.buyer;
import static com.android.collectionauction.ui.mine.OrderSteps.details;
import static com.android.collectionauction.ui.mine.OrderSteps.order;
import static com.android.collectionauction.ui.mine.OrderSteps.pay;
import static com.android.collectionauction.ui.mine.OrderSteps.refused;
import static com.android.collectionauction.ui.mine.OrderSteps.shipped;
import static com.android.collectionauction.ui.mine.OrderSteps.stock;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SellerSide;

/** The rules a buyer's orders and after-sales move by, as the backend stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class OrderStateRulesTest {

    @Test
    public void ordersMoveOnlyAlongTheirStates() throws Exception {
        // buyer starts the backend and signs in, so this test calls no TestBackend.start of its
        // own.
        String buyer = buyer("13900000231");
        int stock = stock("2");
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, buyer, "id", "1");
        JSONObject unpaid = order(buyer, "2", 1, "1");
        String id = unpaid.getString("orderId");
        refused("订单当前状态不能进行该操作", NetUrlUtils.ORDER_FINISH, buyer, "orderId", id);
        refused("只能删除已完成或已取消的订单", NetUrlUtils.ORDER_DELETE, buyer, "orderId", id);
        refused("订单当前状态不能进行该操作", () -> SellerSide.ship(id, "1", "顺丰速运", "SF1"));
        // A different buyer's token gets 订单不存在, so another member's order is reported as missing
        // rather than forbidden.
        refused("订单不存在", NetUrlUtils.ORDER_CANCEL, buyer("13900000232"), "orderId", id);
        TestBackend.call(NetUrlUtils.ORDER_CANCEL, buyer, "orderId", id);
        assertEquals(stock, stock("2"));
        // After the cancel, coupon 1 must be back as the first record of the buyer's coupon list.
        assertEquals("1", ((JSONObject) TestBackend.call(NetUrlUtils.USER_COUPON_LIST, buyer, "type", "1", "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("couponId"));
        refused("订单当前状态不能取消", NetUrlUtils.ORDER_CANCEL, buyer, "orderId", id);
        refused("订单不是待付款状态", NetUrlUtils.ORDER_PAY, buyer, "orderNumbers", unpaid.getString("orderNumbers"), "payType", "1");

        JSONObject paid = order(buyer, "3", 1, null);
        String paidId = paid.getString("orderId");
        pay(buyer, paid.getString("orderNumbers"));
        // A tracking number of a single space counts as missing.
        refused("请输入物流单号", () -> SellerSide.ship(paidId, "1", "顺丰速运", " "));
        SellerSide.ship(paidId, "1", "顺丰速运", "SF2");
        refused("订单当前状态不能取消", NetUrlUtils.ORDER_CANCEL, buyer, "orderId", paidId);
        // A review is refused until receipt is confirmed, a second confirm is refused, a zero star
        // rating is refused, and a second review after an accepted one is refused; after deletion
        // the details call reports the order missing.
        refused("订单当前状态不能进行该操作", NetUrlUtils.GOODS_COMMENT, buyer, "orderId", paidId, "goodsStar", "5", "content", "好");
        TestBackend.call(NetUrlUtils.ORDER_FINISH, buyer, "orderId", paidId);
        refused("订单当前状态不能进行该操作", NetUrlUtils.ORDER_FINISH, buyer, "orderId", paidId);
        refused("请选择评价等级", NetUrlUtils.GOODS_COMMENT, buyer, "orderId", paidId, "goodsStar", "0", "content", "好");
        TestBackend.call(NetUrlUtils.GOODS_COMMENT, buyer, "orderId", paidId, "goodsStar", "4", "content", "好");
        refused("订单当前状态不能进行该操作", NetUrlUtils.GOODS_COMMENT, buyer, "orderId", paidId, "goodsStar", "4", "content", "好");
        TestBackend.call(NetUrlUtils.ORDER_DELETE, buyer, "orderId", paidId);
        refused("订单不存在", NetUrlUtils.ORDER_DETAILS, buyer, "orderId", paidId);
    }

    @Test
    public void afterSalesMoveOnlyAlongTheirStates() throws Exception {
        String buyer = buyer("13900000233");
        int stock = stock("3");
        JSONObject paid = order(buyer, "3", 2, null);
        String id = paid.getString("orderId");
        pay(buyer, paid.getString("orderNumbers"));
        // After-sales is refused before the order ships.
        refused("订单当前状态不能申请售后", NetUrlUtils.APPLY_AFTER_SALES, buyer, "orderId", id, "applyType", "1", "buyerReason", "空包裹");
        SellerSide.ship(id, "1", "顺丰速运", "SF3");
        refused("请选择退款原因", NetUrlUtils.APPLY_AFTER_SALES, buyer, "orderId", id, "applyType", "1", "buyerReason", "");

        // While a refund-only application is open, a second application, finishing the order,
        // sending goods back and deleting it are all refused. Revoking works once; after that the
        // record can be deleted.
        String refundOnly = apply(buyer, id, "1");
        refused("订单售后处理中", NetUrlUtils.APPLY_AFTER_SALES, buyer, "orderId", id, "applyType", "1", "buyerReason", "空包裹");
        refused("订单售后处理中", NetUrlUtils.ORDER_FINISH, buyer, "orderId", id);
        refused("售后当前状态不能进行该操作", NetUrlUtils.USER_JH_GOODS, buyer, "id", refundOnly, "logisticsCompany", "中通快递", "trackingNumber", "ZT1");
        refused("售后处理中，不能删除", NetUrlUtils.DELETE_TK_ORDER, buyer, "orderRefundId", refundOnly);
        TestBackend.call(NetUrlUtils.REVOKE_REFUND_APPLY, buyer, "orderRefundId", refundOnly);
        refused("售后当前状态不能进行该操作", NetUrlUtils.REVOKE_REFUND_APPLY, buyer, "orderRefundId", refundOnly);
        TestBackend.call(NetUrlUtils.DELETE_TK_ORDER, buyer, "orderRefundId", refundOnly);

        // A rejection needs a reason; once rejected, the refund detail reports returnMoneySts 7.
        String rejected = apply(buyer, id, "2");
        refused("请填写拒绝原因", () -> SellerSide.rejectRefund(rejected, ""));
        SellerSide.rejectRefund(rejected, "商品无质量问题");
        assertEquals("7", refund(buyer, rejected).getString("returnMoneySts"));

        // A new application is accepted after the rejection. The refund asks 257.00 for this
        // two-item order.
        String returned = apply(buyer, id, "2");
        assertEquals("257.00", refund(buyer, returned).getString("refundAmount"));
        // The first agree waits for the buyer to send the goods back, so agreeing again is refused
        // until USER_JH_GOODS posts a tracking number, after which revoking is refused. The second
        // agree completes the refund (returnMoneySts 5), sets the order to status 0 and returns
        // both items to stock. The drawback count then drops to 0.
        SellerSide.agreeRefund(returned);
        refused("买家还未寄回商品", () -> SellerSide.agreeRefund(returned));
        TestBackend.call(NetUrlUtils.USER_JH_GOODS, buyer, "id", returned, "logisticsCompany", "中通快递", "trackingNumber", "ZT2");
        refused("售后当前状态不能进行该操作", NetUrlUtils.REVOKE_REFUND_APPLY, buyer, "orderRefundId", returned);
        SellerSide.agreeRefund(returned);
        assertEquals("5", refund(buyer, returned).getString("returnMoneySts"));
        assertEquals("0", details(buyer, id).getString("status"));
        assertEquals(stock, stock("3"));
        refused("订单当前状态不能申请售后", NetUrlUtils.APPLY_AFTER_SALES, buyer, "orderId", id, "applyType", "1", "buyerReason", "空包裹");
        assertEquals(0, ((JSONObject) TestBackend.call(NetUrlUtils.MYORDER_MSG_NUM, buyer)).getIntValue("drawbackNumber"));
    }

    /**
     * String.valueOf turns whatever the call returns into the new after-sales id used by later
     * calls.
     */
    private static String apply(String token, String orderId, String applyType) throws Exception {
        return String.valueOf(TestBackend.call(NetUrlUtils.APPLY_AFTER_SALES, token, "orderId", orderId,
                "applyType", applyType, "buyerReason", "空包裹"));
    }

    private static JSONObject refund(String token, String refundId) throws Exception {
        return (JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_DETAILS, token, "orderRefundId", refundId);
    }
}
