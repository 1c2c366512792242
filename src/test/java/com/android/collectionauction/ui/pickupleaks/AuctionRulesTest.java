/*
 * Checks the backend's bidding rules mostly through direct calls, with one screen check for the
 * missing-address case. Each test starts TestBackend and signs members in through AuctionSteps.
 * There, bidder adds a default address, and recharged and depositPaid create orders that the
 * payment service then reports paid. Accepted calls are checked by their results and refused ones
 * by the error text that refused returns. Lot ids, prices and sessions come from the backend's
 * seeded data, except in the reserve test, which publishes its own lot with PM_FB and ends it
 * through AuctionClock.
 */
package com.android.collectionauction.ui.pickupleaks;

import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.next;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.AuctionClock;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The bidding rules the shop and special auction jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AuctionRulesTest {

    /** The first bid reaches the start price, each later one the current price plus the step; the leader waits. */
    @Test
    public void aBidMustBeatThePriceByTheStep() throws Exception {
        // Lot 13 belongs to special session 1, so each member pays 200 into that session's account
        // and joins the lot before bidding; a special lot refuses bids from members who have not
        // joined it.
        TestBackend.start();
        String e = AuctionSteps.bidder("13900002101");
        String f = AuctionSteps.bidder("13900002102");
        for (String token : new String[]{e, f}) {
            AuctionSteps.recharged(token, "1", "200");
            TestBackend.call(NetUrlUtils.JOIN_SPECIAL_AUCTION, token, "specialId", "1", "id", "13");
        }
        // Lot 13 starts at 800, so 799.9 is refused; the first accepted bid only has to reach the
        // start price, with no step added.
        assertEquals("出价不能低于¥800", refused(NetUrlUtils.AUCTION_TOPAY, e, "id", "13", "price", "799.9"));
        TestBackend.call(NetUrlUtils.AUCTION_TOPAY, e, "id", "13", "price", "800");
        // The current leader may not raise his own bid, even by more than the step.
        assertEquals("您已是最高出价", refused(NetUrlUtils.AUCTION_TOPAY, e, "id", "13", "price", "1000"));
        // After the 800 bid the floor is 800 plus the step of 100, so f's 850 is refused with
        // ¥900.
        assertEquals("出价不能低于¥900", refused(NetUrlUtils.AUCTION_TOPAY, f, "id", "13", "price", "850"));
        // A price that does not parse as a number is refused with its own message instead of a
        // floor.
        assertEquals("请输入正确的价格", refused(NetUrlUtils.AUCTION_TOPAY, f, "id", "13", "price", "九百"));
        // 900.0 meets the floor exactly, and the records below store it as 900.
        TestBackend.call(NetUrlUtils.AUCTION_TOPAY, f, "id", "13", "price", "900.0");
        // With f leading at 900 the floor is 1000; 1050 is above it, so a bid past the floor is
        // accepted and need not be an exact step.
        TestBackend.call(NetUrlUtils.AUCTION_TOPAY, e, "id", "13", "price", "1050");

        // Bid records list one row per accepted bid, newest first: 1050, 900, 800.
        JSONArray records = ((JSONObject) TestBackend.call(NetUrlUtils.GET_JPJL_LIST, e, "auctionGoodsId", "13"))
                .getJSONArray("records");
        assertEquals(3, records.size());
        assertEquals("1050", records.getJSONObject(0).getString("auctionPrice"));
        // The nickname is 用户 followed by the last four digits of e's mobile.
        assertEquals("用户2101", records.getJSONObject(0).getString("nickname"));
        assertEquals("900", records.getJSONObject(1).getString("auctionPrice"));
    }

    /**
     * A shop auction takes bids only from members whose deposit is paid, and the deposit only from
     * members with a default address; a special lot only from members who joined it (the deposit
     * frozen from the session account); the seller never bids.
     */
    @Test
    public void depositsComeBeforeBids() throws Exception {
        // This member signs in without bidder(), so he has no default address yet.
        TestBackend.start();
        String g = TestBackend.signIn("13900002201");
        Intent open = new Intent().putExtra("id", "1");
        // Shop auction 1 opens on the details screen, whose pay button reads 立即交保 while no deposit
        // is paid.
        AuctionDetailsActivity details = Robolectric.buildActivity(AuctionDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> AuctionSteps.text(details.getWindow().getDecorView(), R.id.btnPayNow).startsWith("立即交保"));
        // Without an address the tap leads to AddressActivity with a toast instead of to payment.
        details.findViewById(R.id.btnPayNow).performClick();
        next(details, AddressActivity.class);
        assertEquals("请先设置默认收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals("请先设置默认收货地址", refused(NetUrlUtils.JN_BZJ, g, "id", "1"));
        assertEquals("请先缴纳保证金", refused(NetUrlUtils.AUCTION_TOPAY, g, "id", "1", "price", "5000"));

        // bidder() signs the same mobile in again and adds the default address, so the deposit
        // call now succeeds and returns the order number.
        g = AuctionSteps.bidder("13900002201");
        String order = String.valueOf(TestBackend.call(NetUrlUtils.JN_BZJ, g, "id", "1"));
        // A deposit that has been ordered but not yet paid still blocks bids.
        assertEquals("请先缴纳保证金", refused(NetUrlUtils.AUCTION_TOPAY, g, "id", "1", "price", "5000"));
        AuctionSteps.paid(order);
        // Once the payment service has reported the order paid, paying it again through the app is
        // refused.
        assertEquals("订单已支付", refused(NetUrlUtils.ORDER_PAY, g, "orderNumbers", order, "payType", "3"));
        assertTrue(((JSONObject) TestBackend.call(NetUrlUtils.GET_AUCTION_DETAILS, g, "id", "1")).getBoolean("isAuctionEarnestMoney"));
        // A second deposit for the same lot is refused.
        assertEquals("您已缴纳保证金", refused(NetUrlUtils.JN_BZJ, g, "id", "1"));

        // Lot 12 is a special lot whose deposit is frozen from the session account on joining, so
        // JN_BZJ refuses it.
        assertEquals("专场拍品请通过竞拍账户缴纳保证金", refused(NetUrlUtils.JN_BZJ, g, "id", "12"));
        assertEquals("请先参与竞拍", refused(NetUrlUtils.AUCTION_TOPAY, g, "id", "12", "price", "5000"));
        assertFalse(((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_AUCTION_GOODS_DETAILS, g, "id", "12"))
                .getBoolean("isAuctionEarnestMoney"));

        // The member who owns lot 1 is refused whatever price he offers.
        String seller = TestBackend.signIn("13800000002");
        assertEquals("不能竞拍自己的拍品", refused(NetUrlUtils.AUCTION_TOPAY, seller, "id", "1", "price", "9000"));
    }

    /** A shop auction that ends sells only when its highest bid reaches the reserve price; else its bidders have lost. */
    @Test
    public void aLotBelowItsReserveDoesNotSell() throws Exception {
        TestBackend.start();
        String seller = TestBackend.signIn("13800000002");
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Publishes a lot from goods 2 with start 500, reserve 800, step 50 and deposit 100, open
        // from a minute ago until an hour ahead so bids are taken at once; the result is the new
        // lot's id.
        String id = String.valueOf(TestBackend.call(NetUrlUtils.PM_FB, seller, "goodsId", "2", "activityName", "保留价拍卖",
                "startPrice", "500", "leastPrice", "800", "stairPrice", "50", "earnestPrice", "100",
                "startTime", LocalDateTime.now().minusMinutes(1).format(format), "endTime", LocalDateTime.now().plusHours(1).format(format)));
        String h = AuctionSteps.bidder("13900002301");
        AuctionSteps.depositPaid(h, id);
        // 600 passes the start price of 500 but stays under the reserve of 800.
        TestBackend.call(NetUrlUtils.AUCTION_TOPAY, h, "id", id, "price", "600");
        assertEquals("1", myAuctions(h).getJSONObject(0).getString("status"));
        // AuctionClock ends the lot now instead of waiting out the hour.
        AuctionClock.end(id);
        // Ended below its reserve, the member's row moves from status 1 to status 3.
        assertEquals("3", myAuctions(h).getJSONObject(0).getString("status"));
        // No order is created for the unsold lot, so the member's order list is empty.
        assertEquals(0, ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYORDER_LIST, h, "status", "", "pageNo", "1")).getIntValue("total"));
    }

    /**
     * Reads the first page of the member's auctions with an empty status filter; the reserve test
     * uses its first row.
     */
    private static JSONArray myAuctions(String token) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.MYAUCTION_LIST, token, "status", "", "pageNo", "1")).getJSONArray("records");
    }
}
