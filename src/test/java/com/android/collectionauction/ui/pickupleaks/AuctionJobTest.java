/*
 * Runs a shop auction through Robolectric from the auction tab. Member A opens the lot, pays the
 * deposit and bids 1000. Member B, with the deposit already paid, is held to the step and bids
 * 1100. The bid list and the stored price are then checked, and the lot is ended. AuctionSteps
 * supplies the bidders, payments and view helpers, and AuctionClock ends the lot. Both detail
 * screens are built from the one intent that the list click started, and the 我的竞拍 tab is then
 * checked after the lot ends.
 */
package com.android.collectionauction.ui.pickupleaks;

import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.awaitRows;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.next;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.row;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.MyAuctionActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.AuctionClock;

import java.time.Duration;

/**
 * From the 捡漏 tab a member opens a shop auction, pays its deposit (the payment service
 * leaves it unpaid until it reports the order paid), and bids; a second member outbids him by the
 * step. The screen shows the price and the bid records from the backend; when the lot ends, the winner
 * finds his order to pay under 我的竞拍.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionJobTest {

    /**
     * One test, because the second bid, the bid list and the ended lot all depend on the first
     * member's deposit and bid.
     */
    @Test
    public void bidInAShopAuction() throws Exception {
        TestBackend.start();
        // bidder returns the session token, which is later used for direct backend reads on this
        // member's behalf.
        String tokenA = AuctionSteps.bidder("13900001101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutSquare).performClick();
        // The auction list lives in a tab's view that appears after the click, so the test waits
        // for it to exist.
        TestBackend.await(() -> main.findViewById(R.id.rv_auction) != null);
        RecyclerView list = main.findViewById(R.id.rv_auction);
        awaitRows(list, 2);
        assertEquals("清代粉彩花卉碗", text(row(list, 0), R.id.tv_goods_name));
        assertEquals("¥1000", text(row(list, 0), R.id.tv_new_price));
        row(list, 0).performClick();

        Intent open = next(main, AuctionDetailsActivity.class);
        ActivityController<AuctionDetailsActivity> controller = Robolectric.buildActivity(AuctionDetailsActivity.class, open).setup();
        AuctionDetailsActivity details = controller.get();
        // The deposit button text is the signal that the details have loaded.
        TestBackend.await(() -> text(details.getWindow().getDecorView(), R.id.btnPayNow).equals("立即交保¥200"));
        assertEquals("¥1000", text(details.getWindow().getDecorView(), R.id.textDqj));
        // The countdown hours must be at least 47.
        assertTrue(Integer.parseInt(text(details.getWindow().getDecorView(), R.id.textHour)) >= 47);
        // The bid panel stays hidden until the deposit is paid.
        assertEquals(View.GONE, details.findViewById(R.id.layoutBid).getVisibility());

        details.findViewById(R.id.btnPayNow).performClick();
        // The deposit order is created but left unpaid, so the backend still reports no deposit.
        String order = AuctionSteps.payUnpaid(details, "200");
        assertFalse(((JSONObject) TestBackend.call(NetUrlUtils.GET_AUCTION_DETAILS, tokenA, "id", "1"))
                .getBoolean("isAuctionEarnestMoney"));
        // After the order is marked paid, the screen is paused and resumed, and the bid panel
        // appears.
        AuctionSteps.paid(order);
        controller.pause().resume();
        TestBackend.await(() -> details.findViewById(R.id.layoutBid).getVisibility() == View.VISIBLE);
        ((EditText) details.findViewById(R.id.editCj)).setText("1000");
        details.findViewById(R.id.btnCj).performClick();
        TestBackend.await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));

        String tokenB = AuctionSteps.bidder("13900001102");
        AuctionSteps.depositPaid(tokenB, "1");
        // Same intent as the first screen, but as member B, whose deposit was paid directly on lot
        // 1.
        AuctionDetailsActivity second = Robolectric.buildActivity(AuctionDetailsActivity.class, open).setup().get();
        RecyclerView bids = second.findViewById(R.id.rvCjList);
        awaitRows(bids, 1);
        TestBackend.await(() -> second.findViewById(R.id.layoutBid).getVisibility() == View.VISIBLE);
        ((EditText) second.findViewById(R.id.editCj)).setText("1050");
        second.findViewById(R.id.btnCj).performClick();
        // 1050 is refused because the minimum is 1100, that is 1000 plus a step of 100.
        TestBackend.await(() -> "出价不能低于¥1100".equals(ShadowToast.getTextOfLatestToast()));
        // The first increment row fills in the minimum bid, shown as 1100.0.
        row(second.findViewById(R.id.rvJjFd), 0).performClick();
        assertEquals("1100.0", ((EditText) second.findViewById(R.id.editCj)).getText().toString());
        second.findViewById(R.id.btnCj).performClick();
        TestBackend.await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));

        // Advances the main looper by five seconds so delayed work posted on it runs before the
        // list is expected to hold two bids.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitRows(bids, 2);
        View screen = second.getWindow().getDecorView();
        assertEquals("出价2次", text(screen, R.id.textCjCs));
        assertEquals("¥1100", text(screen, R.id.textTcDqj));
        // The newest bid is listed first and marked as leading; the earlier bid is marked as
        // outbid.
        assertEquals("用户1102", text(row(bids, 0), R.id.textName));
        assertEquals("领先", text(row(bids, 0), R.id.textJjZt));
        assertEquals("用户1101", text(row(bids, 1), R.id.textName));
        assertEquals("被超越", text(row(bids, 1), R.id.textJjZt));
        JSONObject stored = (JSONObject) TestBackend.call(NetUrlUtils.GET_AUCTION_DETAILS, tokenB, "id", "1");
        // The stored lot agrees with the screen: price 1100 after two bids.
        assertEquals("1100", stored.getString("currentPrice"));
        assertEquals("2", stored.getString("bidCount"));

        // The lot ends: the highest bidder finds his order to pay under 待补款 in 我的竞拍, the other has lost.
        AuctionClock.end("1");
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutAuction).performClick();
        MyAuctionActivity mine = Robolectric.buildActivity(MyAuctionActivity.class, next(main, MyAuctionActivity.class)).setup().get();
        RecyclerView toPay = null;
        // Picks the tab whose data argument is 2. If no tab matches, toPay stays null and
        // awaitRows cannot succeed.
        for (Fragment tab : mine.getSupportFragmentManager().getFragments()) {
            toPay = tab.getArguments().getInt("data") == 2 ? tab.getView().findViewById(R.id.rvAuctionList) : toPay;
        }
        awaitRows(toPay, 1);
        assertEquals("清代粉彩花卉碗", text(row(toPay, 0), R.id.textGoodsName));
        // 900.0 matches the winning 1100 less the 200 deposit paid earlier.
        assertEquals("¥900.0", text(row(toPay, 0), R.id.textBkJe));
        // Member A, who was outbid, has exactly one entry under status 3.
        assertEquals(1, ((JSONObject) TestBackend.call(NetUrlUtils.MYAUCTION_LIST, tokenA, "status", "3", "pageNo", "1")).getIntValue("total"));
    }
}
