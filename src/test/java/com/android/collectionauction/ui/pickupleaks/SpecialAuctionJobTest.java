/*
 * Follows one member through the 捡漏 tab into a running special session, then brings in a second
 * member who outbids him. Each step taps a view, then waits with TestBackend.await until the
 * screen or the backend shows the result. next() picks up the Intent a screen started, and that
 * Intent is used to build the following screen. Money only reaches a session account after
 * AuctionSteps.paid reports the order, so balances are checked against amounts paid in minus the
 * deposits frozen on joining. The closing calls read the backend directly to confirm what the
 * screens showed.
 */
package com.android.collectionauction.ui.pickupleaks;

import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.awaitRows;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.next;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.row;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionAccountActivity;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionRecordActivity;
import com.android.collectionauction.ui.pickupleaks.activity.LotDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionDetailsActivity;
import com.android.collectionauction.widget.dialog.DialogSpecialBid;
import com.android.collectionauction.widget.dialog.DialogSpecialCharge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On the 捡漏 tab a member books the next session's reminder from its preview card; from the
 * tab's auction notice he opens the special sessions, a running
 * session, pays money into its account (the payment service leaves it unpaid until it reports the
 * order paid), joins a lot (its deposit is frozen from the account) and bids; a second member
 * outbids him by the step. The bid records, the account's balance and changes come from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialAuctionJobTest {

    /**
     * Lot 11 in session 1 is the lot both members bid on; its deposit of 500 and step of 200
     * follow from the balances and floors asserted below.
     */
    @Test
    public void bidInASpecialSession() throws Exception {
        TestBackend.start();
        String tokenC = AuctionSteps.bidder("13900001201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the 捡漏 tab; its notice view exists only once the tab's content is inflated, hence
        // the wait that follows.
        main.findViewById(R.id.layoutSquare).performClick();
        TestBackend.await(() -> main.findViewById(R.id.tv_home_recommend_notice) != null);
        assertTrue(text(main.getWindow().getDecorView(), R.id.tv_home_recommend_notice).contains("春季瓷玉专场"));
        // The banner's first child is taken as its ViewPager2, which is expected to end up holding
        // one item.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) main.findViewById(R.id.giv_home_advert_1)).getChildAt(0);
        TestBackend.await(() -> banner.getAdapter().getItemCount() == 1);
        // The preview card: the next session to open, booked for its start reminder.
        TestBackend.await(() -> text(main.getWindow().getDecorView(), R.id.tv_live_name).equals("文房雅玩专场"));
        // Booking session 2's reminder changes the card's label and is stored on the backend for
        // this member.
        main.findViewById(R.id.layoutYy).performClick();
        TestBackend.await(() -> text(main.getWindow().getDecorView(), R.id.textYy).equals("已预约"));
        assertEquals(true, ((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_YY_SHOW, tokenC, "specialId", "2")).getBoolean("status"));
        main.findViewById(R.id.tv_home_recommend_notice).performClick();

        SpecialAuctionActivity sessions = Robolectric.buildActivity(SpecialAuctionActivity.class,
                next(main, SpecialAuctionActivity.class)).setup().get();
        RecyclerView sessionList = sessions.findViewById(R.id.rvList);
        // All three sessions load; the running one sorts to the top.
        awaitRows(sessionList, 3);
        assertEquals("春季瓷玉专场", text(row(sessionList, 0), R.id.textTitle));
        assertEquals("进行中", text(row(sessionList, 0), R.id.textStatus));
        assertEquals("3件拍品", text(row(sessionList, 0), R.id.textPpSl));
        // Idling the main looper lets the countdown write its first value.
        shadowOf(Looper.getMainLooper()).idle();
        // The session ends between one day 23 hours and two days ahead; minutes and seconds depend
        // on when the test runs, so only their format is matched.
        assertTrue(text(row(sessionList, 0), R.id.textTime).matches("1天23:\\d\\d:\\d\\d"));
        row(sessionList, 0).performClick();

        Intent sessionIntent = next(sessions, SpecialAuctionDetailsActivity.class);
        // The controller is kept so the screen can be paused and resumed after payment.
        ActivityController<SpecialAuctionDetailsActivity> sessionController =
                Robolectric.buildActivity(SpecialAuctionDetailsActivity.class, sessionIntent).setup();
        SpecialAuctionDetailsActivity session = sessionController.get();
        View sessionScreen = session.getWindow().getDecorView();
        RecyclerView lots = session.findViewById(R.id.rvList);
        awaitRows(lots, 3);
        // Before any account exists the button offers a deposit and the reminder is not yet set.
        TestBackend.await(() -> text(sessionScreen, R.id.textJnBzj).equals("缴纳保证金")
                && text(sessionScreen, R.id.textTx).equals("参拍提醒"));
        TestBackend.await(() -> text(sessionScreen, R.id.textStatus).equals("进行中"));
        session.findViewById(R.id.layoutTx).performClick();
        TestBackend.await(() -> text(sessionScreen, R.id.textTx).equals("已设提醒"));

        session.findViewById(R.id.textJnBzj).performClick();
        Dialog charge = ShadowDialog.getLatestDialog();
        assertTrue(charge instanceof DialogSpecialCharge);
        // Tapping pay with an empty amount is refused with a toast and opens no pay screen.
        charge.findViewById(R.id.textLjJn).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.editMoney)).setText("1000");
        // The select image is tapped before the second pay tap, which then goes through to the pay
        // screen.
        charge.findViewById(R.id.imageSelect).performClick();
        charge.findViewById(R.id.textLjJn).performClick();
        String order = AuctionSteps.payUnpaid(session, "1000");
        // The unpaid order creates no session account.
        assertEquals(false, TestBackend.call(NetUrlUtils.IFHAVE_SPECIAL_ACCOUNT, tokenC, "specialId", "1"));
        AuctionSteps.paid(order);
        // Pausing and resuming makes the screen reload, so it notices the new account and relabels
        // the button.
        sessionController.pause().resume();
        TestBackend.await(() -> text(sessionScreen, R.id.textJnBzj).equals("我的竞拍账户"));

        // The lot number label carries a 编号: prefix that is stripped before comparing.
        assertEquals("ZC1-001", text(row(lots, 0), R.id.textBh).replace("编号:", "").trim());
        row(lots, 0).performClick();
        Intent lotIntent = next(session, LotDetailsActivity.class);
        LotDetailsActivity lot = Robolectric.buildActivity(LotDetailsActivity.class, lotIntent).setup().get();
        bid(lot, tokenC, "2000");
        // One bid of 2000 is counted; as the first bid it only had to reach the start price.
        TestBackend.await(() -> text(lot.getWindow().getDecorView(), R.id.textCjCs).equals("1次出价"));

        // With an account the same button now opens AuctionAccountActivity instead of the charge
        // dialog.
        session.findViewById(R.id.textJnBzj).performClick();
        AuctionAccountActivity account = Robolectric.buildActivity(AuctionAccountActivity.class,
                next(session, AuctionAccountActivity.class)).setup().get();
        // Balance 500 is the 1000 paid in minus lot 11's deposit of 500, frozen when bid() joined
        // the lot.
        TestBackend.await(() -> text(account.getWindow().getDecorView(), R.id.textMoney).equals("CNY  500"));
        RecyclerView changes = account.findViewById(R.id.rvRechargeRecord);
        // Two account changes, newest first: the 500 frozen, then the 1000 paid in.
        awaitRows(changes, 2);
        assertEquals("-  CNY500", text(row(changes, 0), R.id.textMoney));
        assertEquals("+  CNY1000", text(row(changes, 1), R.id.textMoney));
        account.findViewById(R.id.layoutJpJl).performClick();
        RecyclerView myBids = account.findViewById(R.id.rvAuctionRecord);
        awaitRows(myBids, 1);
        assertEquals("编号:ZC1-001", text(row(myBids, 0), R.id.textBh));

        String tokenD = AuctionSteps.bidder("13900001202");
        AuctionSteps.recharged(tokenD, "1", "600");
        // Opens a second lot screen from the same Intent; bidder() has already signed the second
        // member in, so this screen acts for him.
        LotDetailsActivity lotD = Robolectric.buildActivity(LotDetailsActivity.class, lotIntent).setup().get();
        // 2100 is refused because the floor is the current 2000 plus the step of 200.
        bid(lotD, tokenD, "2100");
        TestBackend.await(() -> "出价不能低于¥2200".equals(ShadowToast.getTextOfLatestToast()));
        lotD.findViewById(R.id.textYcj).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bid sheet shows the current price of ¥2000.
        assertEquals("¥2000", text(dialog.getWindow().getDecorView(), R.id.textTcDqj));
        // The first quick-raise row fills the floor, 2200.0, into the price field.
        row(dialog.findViewById(R.id.rvJjFd), 0).performClick();
        assertEquals("2200.0", ((EditText) dialog.findViewById(R.id.editCj)).getText().toString());
        dialog.findViewById(R.id.btnCj).performClick();
        TestBackend.await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast())
                && text(lotD.getWindow().getDecorView(), R.id.textCjCs).equals("2次出价"));

        lotD.findViewById(R.id.textCjCs).performClick();
        AuctionRecordActivity records = Robolectric.buildActivity(AuctionRecordActivity.class,
                next(lotD, AuctionRecordActivity.class)).setup().get();
        RecyclerView bids = records.findViewById(R.id.rvList);
        awaitRows(bids, 2);
        assertEquals("CNY2200", text(records.getWindow().getDecorView(), R.id.textLcj));
        assertEquals("竞拍中", text(records.getWindow().getDecorView(), R.id.textStatus));
        // Records list the newest bid first, so the second member leads and the first member is
        // marked as outbid.
        assertEquals("用户1202", text(row(bids, 0), R.id.textName));
        assertEquals("领先", text(row(bids, 0), R.id.textJjZt));
        assertEquals("用户1201", text(row(bids, 1), R.id.textName));
        assertEquals("被超越", text(row(bids, 1), R.id.textJjZt));
        // The backend itself stores 2200 as lot 11's current price.
        JSONObject stored = (JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_AUCTION_GOODS_DETAILS, tokenC, "id", "11");
        assertEquals("2200", stored.getString("currentPrice"));
        // The second member's balance is 600 paid in minus the 500 deposit, which leaves 100.
        assertEquals("100", ((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_ACCOUNT_INFO, tokenD, "specialId", "1"))
                .getString("money"));
    }

    /** Taps 出价 on the lot screen, which joins the lot, and bids the price in the bid sheet. */
    private static void bid(LotDetailsActivity lot, String token, String price) throws Exception {
        // Waits until the lot has loaded and its button reads 出价.
        TestBackend.await(() -> text(lot.getWindow().getDecorView(), R.id.textYcj).equals("出价"));
        // The tap both joins the lot, freezing its deposit, and opens the bid sheet.
        lot.findViewById(R.id.textYcj).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSpecialBid);
        // Joining completes out of step with the tap, so the bid waits until the backend shows the
        // member joined; a bid sent before that would be refused with 请先参与竞拍.
        TestBackend.await(() -> joined(token));
        ((EditText) dialog.findViewById(R.id.editCj)).setText(price);
        dialog.findViewById(R.id.btnCj).performClick();
    }

    /**
     * Asks the backend whether the member has joined lot 11. Any failure is turned into an
     * AssertionError, so the method needs no throws clause and can run inside an await condition.
     */
    private static boolean joined(String token) {
        try {
            return ((JSONObject) TestBackend.call(NetUrlUtils.SPECIAL_AUCTION_GOODS_DETAILS, token, "id", "11"))
                    .getBooleanValue("isAuctionEarnestMoney");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
