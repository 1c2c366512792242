/*
 * Checks the rules behind the special auction job on the session list, the calendar, the session
 * account and lot search. The tests combine screens, built from the Intents that next() captures,
 * with direct backend calls, whose refusals are read through refused(). popup() reads whichever
 * popup window the app showed last, so each tap that opens a popup must come right before its
 * read. money() reads the member's balance in session 1. The seeded data holds three sessions, one
 * coming, one running and one ended, and session 1 holds three lots.
 */
package com.android.collectionauction.ui.pickupleaks;

import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.awaitRows;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.next;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.refused;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.row;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.MyBiddingAccountActivity;
import com.android.collectionauction.ui.pickupleaks.activity.LotDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialSearchActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialSessionCalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** The rules the special auction job rests on: session status by time, the session account, finding lots. */
@RunWith(RobolectricTestRunner.class)
public class SpecialRulesTest {

    /** Coming, running and ended sessions by their times: in the status filter, the calendar and for bids. */
    @Test
    public void sessionStatusFollowsStartAndEndTimes() throws Exception {
        // The member needs a default address only for the account checks; this test uses him for
        // refused bids.
        TestBackend.start();
        String token = AuctionSteps.bidder("13900002301");
        ActivityController<SpecialAuctionActivity> controller = Robolectric.buildActivity(SpecialAuctionActivity.class).setup();
        SpecialAuctionActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rvList);
        awaitRows(list, 3);
        // Filters in order: coming, running, ended, matched by index with the names and statuses
        // in shown.
        int[] filters = {R.id.textYzz, R.id.textJpz, R.id.textYjs};
        String[][] shown = {{"文房雅玩专场", "预展中"}, {"春季瓷玉专场", "进行中"}, {"冬季铜器专场", "已结束"}};
        for (int i = 0; i < filters.length; i++) {
            // In the unfiltered list the running session is row 0, the coming one row 1 and the
            // ended one row 2, which is what the index array {1, 0, 2} maps.
            assertEquals(shown[i][1], text(row(list, new int[]{1, 0, 2}[i]), R.id.textStatus));
            screen.findViewById(R.id.imageFilter).performClick();
            popup().findViewById(filters[i]).performClick();
            // Each status filter leaves exactly one session; choosing 全部 through textQb then
            // brings back all three before the next round.
            awaitRows(list, 1);
            assertEquals(shown[i][0], text(row(list, 0), R.id.textTitle));
            assertEquals(shown[i][1], text(row(list, 0), R.id.textStatus));
            screen.findViewById(R.id.imageFilter).performClick();
            popup().findViewById(R.id.textQb).performClick();
            awaitRows(list, 3);
        }

        screen.findViewById(R.id.imageDate).performClick();
        SpecialSessionCalendarActivity calendar = Robolectric.buildActivity(SpecialSessionCalendarActivity.class,
                next(screen, SpecialSessionCalendarActivity.class)).setup().get();
        RecyclerView days = calendar.findViewById(R.id.rvDate);
        // The calendar shows one row per day of the current month, so today sits at position day
        // of month minus one.
        awaitRows(days, LocalDate.now().lengthOfMonth());
        View today = row(days, LocalDate.now().getDayOfMonth() - 1);
        assertEquals(String.format("%02d", LocalDate.now().getDayOfMonth()), text(today, R.id.textDateName));
        // Only the running session falls on today.
        assertEquals("1场", text(today, R.id.textZcs));
        RecyclerView held = calendar.findViewById(R.id.rvList);
        awaitRows(held, 1);
        assertEquals("春季瓷玉专场", text(row(held, 0), R.id.textTitle));
        // leaving the list stops the running session's countdown
        View running = row(list, 0);
        // Captured before the screen is destroyed; three seconds of looper time later, a countdown
        // still running would have changed it.
        String left = text(running, R.id.textTime);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(running, R.id.textTime));

        SpecialAuctionDetailsActivity coming = Robolectric.buildActivity(SpecialAuctionDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Session 2 is the coming session.
        TestBackend.await(() -> text(coming.getWindow().getDecorView(), R.id.textStatus).equals("预展中"));
        // A session that has not started does not take deposits.
        assertFalse(coming.findViewById(R.id.textJnBzj).isEnabled());

        // Bids are refused by each lot's own times, with one message for a lot not yet started and
        // another for one that has ended.
        assertEquals("拍卖尚未开始", refused(NetUrlUtils.AUCTION_TOPAY, token, "id", "21", "price", "9000"));
        assertEquals("拍卖已结束", refused(NetUrlUtils.AUCTION_TOPAY, token, "id", "31", "price", "9000"));
        assertEquals("拍卖尚未开始", refused(NetUrlUtils.AUCTION_TOPAY, token, "id", "2", "price", "9000"));
        assertEquals("拍卖已结束", refused(NetUrlUtils.AUCTION_TOPAY, token, "id", "3", "price", "9000"));
        // Paying into an ended session's account is refused.
        assertEquals("专场已结束", refused(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT, token, "specialId", "3", "amount", "100"));
    }

    /** Money paid in is the balance; joining a lot freezes its deposit, once; too little money joins nothing. */
    @Test
    public void sessionAccountHoldsTheMoneyPaidIn() throws Exception {
        TestBackend.start();
        String h = AuctionSteps.bidder("13900002401");
        // An amount of 0 is refused before any order is made.
        assertEquals("请输入正确的金额", refused(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT, h, "specialId", "1", "amount", "0"));
        String order = String.valueOf(TestBackend.call(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT, h, "specialId", "1", "amount", "300"));
        // An unpaid order creates no account, and the balance reads 0.
        assertEquals(false, TestBackend.call(NetUrlUtils.IFHAVE_SPECIAL_ACCOUNT, h, "specialId", "1"));
        assertEquals("0", money(h));
        AuctionSteps.paid(order);
        assertEquals(true, TestBackend.call(NetUrlUtils.IFHAVE_SPECIAL_ACCOUNT, h, "specialId", "1"));
        assertEquals("300", money(h));

        // The 300 balance does not cover lot 11's deposit, so the check answers false and joining
        // is refused.
        assertEquals(false, TestBackend.call(NetUrlUtils.GET_SPECIAL_MONEY, h, "auctionGoodsId", "11", "specialId", "1"));
        assertEquals("竞拍账户余额不足，请先充值", refused(NetUrlUtils.JOIN_SPECIAL_AUCTION, h, "specialId", "1", "id", "11"));
        TestBackend.call(NetUrlUtils.JOIN_SPECIAL_AUCTION, h, "specialId", "1", "id", "13");
        // Joining lot 13 a second time freezes nothing more: 300 minus one deposit of 200 leaves
        // 100.
        TestBackend.call(NetUrlUtils.JOIN_SPECIAL_AUCTION, h, "specialId", "1", "id", "13");
        assertEquals("100", money(h));
        assertEquals(true, TestBackend.call(NetUrlUtils.GET_SPECIAL_MONEY, h, "auctionGoodsId", "13", "specialId", "1"));
        JSONArray changes = ((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_RECHARGE_RECORD, h, "specialId", "1", "pageNo", "1"))
                .getJSONArray("records");
        // Two changes: the 300 paid in and the 200 frozen, with the frozen 200 listed first.
        assertEquals(2, changes.size());
        assertEquals("200", changes.getJSONObject(0).getString("changeMoney"));
        assertEquals("2", changes.getJSONObject(0).getString("updateType"));

        // The member's bidding accounts list shows only sessions where he has an account, here
        // session 1.
        MyBiddingAccountActivity mine = Robolectric.buildActivity(MyBiddingAccountActivity.class).setup().get();
        RecyclerView sessions = mine.findViewById(R.id.rvList);
        awaitRows(sessions, 1);
        assertEquals("春季瓷玉专场", text(row(sessions, 0), R.id.textTitle));
        row(sessions, 0).performClick();
        assertEquals("1", next(mine, SpecialAuctionDetailsActivity.class).getStringExtra("id"));
    }

    /** A session's lots by category, by price and by name. */
    @Test
    public void lotsAreFoundByCategoryPriceAndName() throws Exception {
        TestBackend.start();
        TestBackend.signIn("13900002501");
        SpecialAuctionDetailsActivity session = Robolectric.buildActivity(SpecialAuctionDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView lots = session.findViewById(R.id.rvList);
        awaitRows(lots, 3);

        // Opens the sort popup; row 1 is the high-to-low price order.
        session.findViewById(R.id.layoutPx).performClick();
        RecyclerView sorts = popup().findViewById(R.id.rvPx);
        assertEquals("价格从高到低", text(row(sorts, 1), R.id.textSortName));
        row(sorts, 1).performClick();
        awaitRows(lots, 3);
        // Ordered by price from high to low, 田黄石印章 comes first and 宋代铜镜 last.
        assertEquals("田黄石印章", text(row(lots, 0), R.id.textName));
        assertEquals("宋代铜镜", text(row(lots, 2), R.id.textName));
        // the category window's sort tab offers the same orders
        session.findViewById(R.id.layoutPl).performClick();
        // Switches the category window to its sort tab; choosing sort row 2 there puts 宋代铜镜 first.
        popup().findViewById(R.id.textPx).performClick();
        row(popup().findViewById(R.id.rvPx), 2).performClick();
        awaitRows(lots, 3);
        assertEquals("宋代铜镜", text(row(lots, 0), R.id.textName));

        session.findViewById(R.id.layoutPl).performClick();
        RecyclerView categories = popup().findViewById(R.id.rvPl);
        // Six categories load, and the sixth one, 铜器, holds one lot in this session.
        awaitRows(categories, 6);
        assertEquals("铜器", text(row(categories, 5), R.id.textSortName));
        row(categories, 5).performClick();
        awaitRows(lots, 1);
        assertEquals("宋代铜镜", text(row(lots, 0), R.id.textName));

        session.findViewById(R.id.layoutSearch).performClick();
        SpecialSearchActivity search = Robolectric.buildActivity(SpecialSearchActivity.class,
                next(session, SpecialSearchActivity.class)).setup().get();
        // An empty search is refused with a toast and starts no search.
        search.findViewById(R.id.textSearch).performClick();
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.editContent)).setText("印章");
        search.findViewById(R.id.textSearch).performClick();
        RecyclerView found = search.findViewById(R.id.rvList);
        awaitRows(found, 1);
        row(found, 0).performClick();
        Intent lot = next(search, LotDetailsActivity.class);
        // The found lot opens with both its own id and its session's id.
        assertEquals("12", lot.getStringExtra("id"));
        assertEquals("1", lot.getStringExtra("specialId"));
    }

    /** What the popup window shown last holds. */
    private static View popup() {
        // Reads the content of the popup window the application showed last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Reads the member's balance in session 1's account as a string.
     */
    private static String money(String token) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_ACCOUNT_INFO, token, "specialId", "1")).getString("money");
    }
}
