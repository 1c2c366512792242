/*
 * Checks seller-side rules mostly at the request level: Shops.refused takes the expected message,
 * an endpoint, a token and key-value pairs, while TestBackend.call returns the data of accepted
 * requests. Three independent tests each start with TestBackend.start and create their own
 * accounts through signIn and Shops.openShop. They cover opening and closing a shop, the checks on
 * published goods and promotions, and the rules for shipping, refunds and revenue. The refund
 * rejection is the one part driven through screens, RefundDetailsActivity and FillReasonActivity.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.Shops.refused;
import static com.android.collectionauction.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Shops;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.FillReasonActivity;
import com.android.collectionauction.ui.mine.activity.RefundDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules the seller's jobs rest on, as the backend stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class SellerRulesTest {

    /**
     * A shop opens only on a complete application, once a member; its deposit is paid only when collected; it
     * can't close while it has orders to finish.
     */
    @Test
    public void shopsOpenOnCompleteApplicationsAndCloseWhenDone() throws Exception {
        TestBackend.start();
        String member = TestBackend.signIn("13900000221");
        // Publishing goods without a shop is refused before any field is looked at.
        refused("请先开通店铺", NetUrlUtils.ADD_CP, member, "categoryId", "12", "goodsName", "无店之物", "price", "1",
                "totalStocks", "1", "imgs", "file:///x.jpg");
        // A personal application missing the front of the ID card is refused.
        refused("请上传身份证正面照", NetUrlUtils.STORE_APPLY, member, "type", "1", "shopName", "缺照片的店", "shopLogo", "file:///l.jpg",
                "realName", "王五", "idCard", "110101199003071234", "idCardBack", "file:///b.jpg");
        // An ID number of the wrong form is refused even with both photos present.
        refused("请输入正确的身份证号", NetUrlUtils.STORE_APPLY, member, "type", "1", "shopName", "缺照片的店", "shopLogo", "file:///l.jpg",
                "realName", "王五", "idCard", "12345", "idCardFront", "file:///f.jpg", "idCardBack", "file:///b.jpg");
        // Type "2" also needs a business licence, which type "1" does not.
        refused("请上传营业执照", NetUrlUtils.STORE_APPLY, member, "type", "2", "shopName", "缺执照的公司", "shopLogo", "file:///l.jpg",
                "realName", "王五", "idCard", "110101199003071234", "idCardFront", "file:///f.jpg", "idCardBack", "file:///b.jpg");
        // The shop name is already taken by an existing shop.
        refused("该店铺名称已被使用", NetUrlUtils.STORE_APPLY, member, "type", "1", "shopName", "古玩李的店", "shopLogo", "file:///l.jpg",
                "realName", "王五", "idCard", "110101199003071234", "idCardFront", "file:///f.jpg", "idCardBack", "file:///b.jpg");
        // After all the refusals the member is still not a shop owner.
        assertEquals("0", ((JSONObject) TestBackend.call(NetUrlUtils.INFO_SHOW, member)).getJSONObject("member").getString("isShopowner"));
        // The deposit request returns an order number, passed as orderNumbers to the payment call.
        String deposit = String.valueOf(TestBackend.call(NetUrlUtils.SHOP_SETTLED_BZJ, member, "type", "1"));
        // Requesting payment alone does not mark the deposit paid, and its status stays "0".
        assertFalse(((JSONObject) TestBackend.call(NetUrlUtils.ORDER_PAY, member, "orderNumbers", deposit, "payType", "1")).getBooleanValue("paid"));
        assertEquals("0", ((JSONObject) TestBackend.call(NetUrlUtils.BZJ_SHOW_MONEY, member, "type", "1")).getString("payStatus"));

        String seller = Shops.openShop("13900000222", "赵记杂项");
        // An account that already owns a shop can't apply again.
        refused("您已开通店铺", NetUrlUtils.STORE_APPLY, seller, "type", "1", "shopName", "赵记二店", "shopLogo", "file:///l.jpg",
                "realName", "赵六", "idCard", "110101199003071234", "idCardFront", "file:///f.jpg", "idCardBack", "file:///b.jpg");
        String goodsId = Shops.publish(seller, "赵记铜香炉", "12", "300.00", 3);
        // A paid order for the new goods gives the shop one unfinished order.
        Shops.buyAndPay("13900000223", goodsId);
        // The closing request comes back rejected, status "2", with a reason that counts the
        // unfinished orders.
        JSONObject review = (JSONObject) TestBackend.call(NetUrlUtils.SHOP_TQ, TestBackend.signIn("13900000222"), "content", "不做了");
        assertEquals("2", review.getString("status"));
        assertEquals("店铺还有1个未完成的订单，请处理完后再申请注销", review.getString("rejectReason"));
        // The refused closing leaves the shop's goods untouched, price unchanged.
        assertEquals("300.00", ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", goodsId)).getString("price"));
    }

    /** What a seller publishes must add up: a sub category, prices and stocks, periods, and only the shop's own goods. */
    @Test
    public void publishedGoodsAndPromotionsAreChecked() throws Exception {
        TestBackend.start();
        String seller = Shops.openShop("13900000224", "钱记书画");
        // Category "3" is refused while "31" is accepted below.
        refused("请选择分类", NetUrlUtils.ADD_CP, seller, "categoryId", "3", "goodsName", "山水", "price", "100", "totalStocks", "1",
                "imgs", "file:///x.jpg");
        // A unit price of 0 is refused.
        refused("请输入正确的藏品单价", NetUrlUtils.ADD_CP, seller, "categoryId", "31", "goodsName", "山水", "price", "0",
                "totalStocks", "1", "imgs", "file:///x.jpg");
        // A stock of 0 is refused; at least 1 is needed.
        refused("库存至少为1", NetUrlUtils.ADD_CP, seller, "categoryId", "31", "goodsName", "山水", "price", "100",
                "totalStocks", "0", "imgs", "file:///x.jpg");
        String goodsId = Shops.publish(seller, "钱记山水小品", "31", "1000.00", 2);
        // Goods "1" belong to another shop, so updating them is refused as if none was chosen.
        refused("请选择藏品", NetUrlUtils.UPDATE_CP, seller, "id", "1", "categoryId", "31", "goodsName", "别人的碗", "price", "1",
                "totalStocks", "1", "imgs", "file:///x.jpg");
        refused("请选择藏品", NetUrlUtils.DELECT_CP, seller, "id", "1");

        // Fixed times around the present keep the period valid for every promotion below.
        String start = "2026-01-01 00:00:00";
        String end = "2099-01-01 00:00:00";
        // A price equal to the unit price is refused; it must be strictly lower, and the message
        // quotes the unit price.
        refused("活动价格需低于藏品单价1000.00元", NetUrlUtils.SPIKE_RELEASE, seller, "prodId", goodsId, "seckillName", "秒杀",
                "seckillPrice", "1000", "seckillTotalStocks", "1", "maxNum", "1", "startTime", start, "endTime", end);
        // 3 exceeds the 2 in stock.
        refused("活动数量不能超过库存2", NetUrlUtils.SPIKE_RELEASE, seller, "prodId", goodsId, "seckillName", "秒杀",
                "seckillPrice", "800", "seckillTotalStocks", "3", "maxNum", "1", "startTime", start, "endTime", end);
        // A per-buyer limit of 2 exceeds the 1 on offer.
        refused("限购数量不能超过活动数量", NetUrlUtils.SPIKE_RELEASE, seller, "prodId", goodsId, "seckillName", "秒杀",
                "seckillPrice", "800", "seckillTotalStocks", "1", "maxNum", "2", "startTime", start, "endTime", end);
        // Start and end are swapped.
        refused("结束时间需晚于开始时间", NetUrlUtils.SPIKE_RELEASE, seller, "prodId", goodsId, "seckillName", "秒杀",
                "seckillPrice", "800", "seckillTotalStocks", "1", "maxNum", "1", "startTime", end, "endTime", start);
        // Stopping a seckill id this shop never created is refused.
        refused("秒杀活动不存在", NetUrlUtils.STOP_SPIKE, seller, "seckillId", "101");

        // A reserve of 400 below the start of 500 is refused; 600 is accepted next.
        refused("保留价格不能低于起拍价", NetUrlUtils.PM_FB, seller, "goodsId", goodsId, "activityName", "拍卖", "startPrice", "500",
                "leastPrice", "400", "stairPrice", "50", "earnestPrice", "100", "startTime", start, "endTime", end);
        // The accepted call returns the new auction's id.
        String auction = String.valueOf(TestBackend.call(NetUrlUtils.PM_FB, seller, "goodsId", goodsId, "activityName", "拍卖",
                "startPrice", "500", "leastPrice", "600", "stairPrice", "50", "earnestPrice", "100", "startTime", start, "endTime", end));
        // The same goods can't be auctioned twice at once.
        refused("该藏品已在拍卖中", NetUrlUtils.PM_FB, seller, "goodsId", goodsId, "activityName", "再拍", "startPrice", "500",
                "leastPrice", "600", "stairPrice", "50", "earnestPrice", "100", "startTime", start, "endTime", end);
        TestBackend.call(NetUrlUtils.PM_STOP, seller, "id", auction);
        // Stopping an auction a second time is refused as already ended.
        refused("拍卖已结束", NetUrlUtils.PM_STOP, seller, "id", auction);

        // A reduction equal to the purchase amount is refused; it must be smaller.
        refused("减免金额需小于购满金额", NetUrlUtils.MERCHANT_CREATE_COUPON, seller, "couponType", "1", "cashCondition", "100",
                "reduceAmount", "100", "couponNum", "5", "startTime", start, "endTime", end);
        // A discount of 10 is refused, so 10 lies outside the allowed range.
        refused("折扣需在0到10之间", NetUrlUtils.MERCHANT_CREATE_COUPON, seller, "couponType", "2", "cashCondition", "100",
                "couponDiscount", "10", "couponNum", "5", "startTime", start, "endTime", end);
        // Deleting a coupon id the new shop never created is refused.
        refused("优惠券不存在", NetUrlUtils.MERCHANT_DELETE_COUPON, seller, "id", "1");
    }

    /**
     * An order ships only once it is paid, from its own shop, with a carrier, a tracking number and a shop address,
     * and not while a refund waits; a rejected refund needs a reason and can't be agreed to afterwards; shop
     * revenue counts only received orders.
     */
    @Test
    public void shippingRefundAndRevenueRules() throws Exception {
        TestBackend.start();
        String other = Shops.openShop("13900000225", "孙记钱币");
        // Order "4" belongs to another shop, so for this one it does not exist.
        refused("订单不存在", NetUrlUtils.SHOP_FH, other, "id", "4", "dvyId", "1", "dvyFlowId", "SF1", "addressId", "2");
        String goodsId = Shops.publish(other, "孙记银元", "12", "200.00", 2);
        Shops.buyAndPay("13900000226", goodsId);
        other = TestBackend.signIn("13900000225");
        // Status "2" lists paid orders waiting to ship; the first is the one just bought.
        String orderId = ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_ORDER_LIST, other, "status", "2", "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("id");
        // Carrier "9" is refused before the empty address is looked at.
        refused("请选择物流公司", NetUrlUtils.SHOP_FH, other, "id", orderId, "dvyId", "9", "dvyFlowId", "SF1", "addressId", "");
        // With a valid carrier, address "2" is refused for this shop.
        refused("请选择发货地址", NetUrlUtils.SHOP_FH, other, "id", orderId, "dvyId", "1", "dvyFlowId", "SF1", "addressId", "2");
        // Shipped but unreceived orders add nothing to the settled amount.
        assertEquals("0.00", ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_INCOME, other)).getString("settledAmount"));
        TestBackend.call(NetUrlUtils.ADD_ALI, other, "phone", "13900000225", "realName", "孙七");
        // Withdrawing 10 from a balance of 0.00 is refused, and the message quotes the balance.
        refused("提现金额不能超过可提现余额0.00元", NetUrlUtils.ALI_TX, other, "amount", "10", "type", "2");

        String seller = TestBackend.signIn("13800000002");
        // The existing seller can't ship order "4" while its buyer's refund waits.
        refused("买家已申请退款，请先处理退款", NetUrlUtils.SHOP_FH, seller, "id", "4", "dvyId", "1", "dvyFlowId", "SF1", "addressId", "2");
        // The details screen is opened directly with refund id "5002" in its intent.
        ActivityController<RefundDetailsActivity> details = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("id", "5002")).setup();
        TestBackend.await(() -> text(details.get(), R.id.textTkYy).equals("不想要了"));
        details.get().findViewById(R.id.btnJjTk).performClick();
        FillReasonActivity reason = Shops.next(FillReasonActivity.class, details.get());
        // Confirming with an empty reason is stopped by a toast.
        reason.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.editReason)).setText("商品已打包待发");
        reason.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(reason::isFinishing);
        // pause and resume bring the details screen back after the reason screen closes; the new
        // title is awaited.
        details.pause().resume();
        TestBackend.await(() -> text(details.get(), R.id.textReturnTitle).equals("已拒绝退款：商品已打包待发"));
        assertFalse(details.get().findViewById(R.id.btnQrTk).isShown());
        // A rejected refund can no longer be agreed to.
        refused("退款申请当前状态不能进行该操作", NetUrlUtils.SHOP_TY_TK, seller, "orderRefundId", "5002");
        // With the refund rejected, order "4" can be shipped.
        TestBackend.call(NetUrlUtils.SHOP_FH, seller, "id", "4", "dvyId", "3", "dvyFlowId", "JD0001", "addressId", "2");
        // Shipping the same order again is refused by its new status.
        refused("订单当前状态不能发货", NetUrlUtils.SHOP_FH, seller, "id", "4", "dvyId", "3", "dvyFlowId", "JD0001", "addressId", "2");
    }
}
