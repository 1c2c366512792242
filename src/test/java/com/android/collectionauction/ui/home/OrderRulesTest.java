/*
 * Checks buying rules against the test backend: stock against cart and orders, quoted totals under
 * coupon conditions, and an order's payment states. Each buyer is a fresh member signed in by SMS
 * code with a default address. An order is placed by a confirm quote followed by PAY_ORDER, which
 * submits that quote. Each refusal must arrive as an AssertionError with exactly the expected
 * message.
 */
package com.android.collectionauction.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules buying rests on, as the backend stand-in keeps them: stock, totals, coupon conditions, order states. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Test
    public void stockLimitsCartAndOrders() throws Exception {
        String buyer = buyer("13900000111");
        // Goods 4 holds 2: adding 3 is refused, two single adds pass, and a third is refused, so
        // cart quantities add up against the stock.
        refused("库存不足", NetUrlUtils.ADD_CART, buyer, "goodsId", "4", "goodsNumber", "3");
        TestBackend.call(NetUrlUtils.ADD_CART, buyer, "goodsId", "4", "goodsNumber", "1");
        TestBackend.call(NetUrlUtils.ADD_CART, buyer, "goodsId", "4", "goodsNumber", "1");
        refused("库存不足", NetUrlUtils.ADD_CART, buyer, "goodsId", "4", "goodsNumber", "1");
        refused("商品不存在或已下架", NetUrlUtils.ADD_CART, buyer, "goodsId", "6", "goodsNumber", "1");
        refused("翡翠满绿手镯库存不足", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "4", "prodCount", "3");
        refused("购买数量至少为1", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "4", "prodCount", "0");
        // Goods 1 and 4 belong to different shops, and one quote covers one shop only.
        refused("请分别结算不同店铺的商品", NetUrlUtils.SINGLE_BUY_SHOP_CAR_CONFIRM, buyer, "goodsId", "1,4", "prodCount", "1,1");

        // Placing the order takes the stock before any payment, so the goods shows 0 left and
        // another buyer is refused a single piece.
        order(buyer, "4", "2", null);
        assertEquals(0, ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", "4")).getIntValue("totalStocks"));
        refused("翡翠满绿手镯库存不足", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer("13900000112"), "goodsId", "4", "prodCount", "1");
    }

    @Test
    public void totalsAndCouponConditions() throws Exception {
        String buyer = buyer("13900000113");
        // 2 of goods 3 and 1 of goods 2 come to 937.00, with nothing reduced.
        JSONObject quote = confirm(buyer, "3,2", "2,1", null);
        assertEquals("937.00", quote.getString("actualTotal"));
        assertEquals("0.00", quote.getString("reduceAmount"));
        refused("优惠券不存在或已使用", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "3,2", "prodCount", "2,1", "couponId", "1");

        TestBackend.call(NetUrlUtils.USER_GET_COUPON, buyer, "id", "1");
        refused("您已领取过该优惠券", NetUrlUtils.USER_GET_COUPON, buyer, "id", "1");
        refused("优惠券已过期", NetUrlUtils.USER_GET_COUPON, buyer, "id", "4");
        // Coupon 1 takes 50.00 off: 937.00 − 50.00 = 887.00.
        assertEquals("887.00", confirm(buyer, "3,2", "2,1", "1").getString("actualTotal"));

        TestBackend.call(NetUrlUtils.USER_GET_COUPON, buyer, "id", "2");
        refused("未满1000元，不能使用该优惠券", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "3,2", "prodCount", "2,1", "couponId", "2");
        // A second piece of goods 2 clears the 1000 threshold. From the two quotes, goods 2 costs
        // 680.00 and goods 3 costs 128.50, so 2 × 128.50 + 2 × 680.00 = 1617.00; the reduction of
        // 161.70 is a tenth of that, leaving 1455.30.
        quote = confirm(buyer, "3,2", "2,2", "2");
        assertEquals("161.70", quote.getString("reduceAmount"));
        assertEquals("1455.30", quote.getString("actualTotal"));
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, buyer, "id", "3");
        refused("该优惠券不能用于此店铺", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "3", "prodCount", "4", "couponId", "3");

        // An order placed with coupon 1 uses it up, so the next quote naming it is refused.
        order(buyer, "2", "1", "1");
        refused("优惠券不存在或已使用", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "2", "prodCount", "1", "couponId", "1");

        // orderType 2 quotes flash-sale goods 101. The one-per-member limit is checked on the
        // quantity and, once PAY_ORDER has placed this quote, on the member's orders too.
        assertEquals("499.00", ((JSONObject) TestBackend.call(NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "101",
                "orderType", "2", "prodCount", "1")).getString("actualTotal"));
        refused("该秒杀商品每人限购1件", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "101", "orderType", "2", "prodCount", "2");
        TestBackend.call(NetUrlUtils.PAY_ORDER, buyer, "remarks", "");
        refused("该秒杀商品每人限购1件", NetUrlUtils.SINGLE_BUY_CONFIRM, buyer, "goodsId", "101", "orderType", "2", "prodCount", "1");
    }

    @Test
    public void ordersArePaidOnlyOnceAndOnlyWhenCollected() throws Exception {
        String buyer = buyer("13900000114");
        String number = order(buyer, "3", "1", null).getString("orderNumbers");
        // A quote is submitted only once; a second PAY_ORDER without a new confirm is refused.
        refused("订单已提交或已失效，请重新下单", NetUrlUtils.PAY_ORDER, buyer, "remarks", "");
        // Another member paying this number is told the order does not exist.
        refused("订单不存在", NetUrlUtils.ORDER_PAY, buyer("13900000115"), "orderNumbers", number, "payType", "1");

        // With payType 3 the order is not marked paid and still counts as awaiting payment.
        JSONObject result = (JSONObject) TestBackend.call(NetUrlUtils.ORDER_PAY, buyer, "orderNumbers", number, "payType", "3");
        assertEquals(false, result.getBooleanValue("paid"));
        assertEquals(1, counts(buyer).getIntValue("obligationNumber"));

        int sold = ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", "3")).getIntValue("soldNum");
        // The biller on the static server decides whether a payment goes through. This one accepts
        // all payments, and finally puts null back so later tests do not inherit it.
        TestBackend.SERVER.payments().setBiller((orderNumbers, payType, amount) -> true);
        try {
            assertEquals(true, ((JSONObject) TestBackend.call(NetUrlUtils.ORDER_PAY, buyer, "orderNumbers", number, "payType", "1"))
                    .getBooleanValue("paid"));
            refused("订单不是待付款状态", NetUrlUtils.ORDER_PAY, buyer, "orderNumbers", number, "payType", "1");
        } finally {
            TestBackend.SERVER.payments().setBiller(null);
        }
        // Payment moves the order from awaiting payment to awaiting delivery, and only then raises
        // the sold count by one.
        assertEquals(0, counts(buyer).getIntValue("obligationNumber"));
        assertEquals(1, counts(buyer).getIntValue("delivergoodsNumber"));
        assertEquals(sold + 1, ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", "3")).getIntValue("soldNum"));
    }

    /** A new member with a default address; returns its token. */
    private static String buyer(String mobile) throws Exception {
        // A repeated start inside one test keeps what was placed before it, which the second
        // buyer's stock refusal relies on.
        TestBackend.start();
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        String token = ((JSONObject) TestBackend.call(NetUrlUtils.SMS_LOGIN, null, "mobile", mobile,
                "captcha", TestBackend.SERVER.lastCode(mobile))).getString("token");
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "买家", "reciverTelephone", mobile,
                "areap", "浙江省", "areac", "杭州市", "areax", "上城区", "detailedAddress", "延安路1号", "defaultFlag", "1");
        return token;
    }

    private static JSONObject confirm(String token, String goodsIds, String counts, String couponId) throws Exception {
        return (JSONObject) TestBackend.call(NetUrlUtils.SINGLE_BUY_SHOP_CAR_CONFIRM, token, "goodsId", goodsIds,
                "orderType", "1", "prodCount", counts, "addrId", "0", "couponId", couponId == null ? "" : couponId);
    }

    private static JSONObject order(String token, String goodsIds, String counts, String couponId) throws Exception {
        // The quote must come first, since PAY_ORDER submits the latest confirmed one.
        confirm(token, goodsIds, counts, couponId);
        return (JSONObject) TestBackend.call(NetUrlUtils.PAY_ORDER, token, "remarks", "");
    }

    private static JSONObject counts(String token) throws Exception {
        return (JSONObject) TestBackend.call(NetUrlUtils.MYORDER_MSG_NUM, token);
    }

    /**
     * An accepted call reaches fail(), and assertEquals then reports its "not refused" text
     * against the expected message.
     */
    private static void refused(String message, String url, String token, String... params) throws Exception {
        try {
            TestBackend.call(url, token, params);
            fail("not refused: " + message);
        } catch (AssertionError e) {
            assertEquals(message, e.getMessage());
        }
    }
}
