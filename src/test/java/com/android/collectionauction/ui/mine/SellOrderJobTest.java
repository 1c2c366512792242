/*
 * Plays a seller's order work in Robolectric on orders the test finds already in the backend, plus
 * one paid order Shops.buyAndPay adds for a new buyer. SellOrderActivity's tabs are read through
 * the fragments of its ViewPager, rows open detail screens, and each outcome is checked again
 * through TestBackend.call from the buyer's or the seller's side. store reaches a store entry
 * through the Mine tab, list and tab pick one tab's order list, and rowWith finds a row by its
 * text once it shows. The signed-in account changes several times and each block leans on the
 * state the one before left.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.Shops.count;
import static com.android.collectionauction.Shops.next;
import static com.android.collectionauction.Shops.row;
import static com.android.collectionauction.Shops.shows;
import static com.android.collectionauction.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Shops;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.AnswerCommentActivity;
import com.android.collectionauction.ui.mine.activity.MyOrderActivity;
import com.android.collectionauction.ui.mine.activity.MyStoreActivity;
import com.android.collectionauction.ui.mine.activity.RefundDetailsActivity;
import com.android.collectionauction.ui.mine.activity.SellOrderActivity;
import com.android.collectionauction.ui.mine.activity.ShipsImmediatelyActivity;
import com.android.collectionauction.ui.mine.activity.ShopOrderDetailsActivity;
import com.android.collectionauction.ui.mine.activity.StoreAddressActivity;
import com.android.collectionauction.ui.mine.activity.StoreRevenueActivity;
import com.android.collectionauction.ui.mine.activity.WithdrawActivity;
import com.android.collectionauction.widget.dialog.LogisticsCompanyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The shop owner of 古玩李的店 ships an order a buyer has just paid (carrier, tracking number, a shop
 * address from the store's addresses) and the buyer sees it shipped; agrees to a buyer's refund, which cancels
 * the unshipped order; replies to a buyer's review, which completes that order; and withdraws shop revenue.
 */
@RunWith(RobolectricTestRunner.class)
public class SellOrderJobTest {

    @Test
    public void shipRefundReplyAndWithdraw() throws Exception {
        TestBackend.start();
        String buyer = "13900000211";
        // Buying and paying for goods "3" gives the seller an order waiting to be shipped.
        Shops.buyAndPay(buyer, "3");
        // The seller's token is kept for direct calls later, while signIn also makes the seller
        // the current account for the screens.
        String seller = TestBackend.signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // store returns the started intent, from which the order screen is built.
        SellOrderActivity orders = Robolectric.buildActivity(SellOrderActivity.class, store(main, R.id.layoutSellOrder)).setup().get();

        // Tab index 2 holds orders to ship; the status text below confirms it is that tab.
        RecyclerView toShip = list(orders, 2);
        assertEquals("待发货", text(row(toShip, 0), R.id.textOrderStatus));
        assertEquals("¥128.50", text(row(toShip, 0), R.id.textOrderMoney));
        // Opening the first row; next takes orders as the activity that started the details
        // screen.
        row(toShip, 0).performClick();
        ShopOrderDetailsActivity details = next(ShopOrderDetailsActivity.class, orders);
        // The action button's text arrives with the order data, so it is awaited before the click.
        TestBackend.await(() -> text(details, R.id.btnRight).equals("立即发货"));
        details.findViewById(R.id.btnRight).performClick();
        ShipsImmediatelyActivity ship = next(ShipsImmediatelyActivity.class, details);
        // The buyer's nickname shows once the shipping screen has loaded the order.
        TestBackend.await(() -> text(ship, R.id.textMjNc).equals("买家0211"));
        // Shipping with an empty tracking number must be rejected before any address or carrier is
        // chosen.
        ship.findViewById(R.id.btnLjFh).performClick();
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());

        ship.findViewById(R.id.textAddShopAddress).performClick();
        // The address picker is started for a result, captured here to build the picker and return
        // its answer.
        ShadowActivity.IntentForResult request = shadowOf(ship).getNextStartedActivityForResult();
        StoreAddressActivity addresses = Robolectric.buildActivity(StoreAddressActivity.class, request.intent).setup().get();
        row(addresses.findViewById(R.id.rvAddress), 0).performClick();
        // The chosen address is handed back by hand, as Robolectric does not deliver activity
        // results.
        shadowOf(ship).receiveResult(request.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The shown address joins province, city, district and street with no separators.
        TestBackend.await(() -> text(ship, R.id.textShopDz).equals("北京市北京市东城区潘家园路18号"));
        ship.findViewById(R.id.textWlGs).performClick();
        // The carrier list opens as a dialog, reached through the latest dialog rather than an
        // activity.
        Dialog carriers = ShadowDialog.getLatestDialog();
        assertEquals(LogisticsCompanyDialog.class, carriers.getClass());
        row(carriers.findViewById(R.id.rvList), 0).performClick();
        carriers.findViewById(R.id.textConfirm).performClick();
        // Confirming the first carrier writes its name back into the field that opened the dialog.
        assertEquals("顺丰速运", text(ship, R.id.textWlGs));
        ((EditText) ship.findViewById(R.id.editWlDh)).setText("SF2026121700001");
        ship.findViewById(R.id.btnLjFh).performClick();
        // The shipping screen closing is awaited before the success toast is read.
        TestBackend.await(ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        TestBackend.signIn(buyer);
        MyOrderActivity bought = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The buyer's orders are read from the first fragment of MyOrderActivity.
        RecyclerView boughtList = bought.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvOrderList);
        assertEquals("待收货", text(row(boughtList, 0), R.id.textOrderStatus));
        // Status "3" lists orders the buyer has to receive; the first is the one just shipped.
        String orderId = ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYORDER_LIST, TestBackend.signIn(buyer), "status", "3", "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("id");
        // The logistics record carries the tracking number typed on the shipping screen.
        assertEquals("SF2026121700001", ((JSONObject) TestBackend.call(NetUrlUtils.GET_WL_MSG, TestBackend.signIn(buyer),
                "orderId", orderId)).getString("dvyFlowId"));

        TestBackend.signIn("13800000002");
        // Stock is read before the refund so the restock can be checked as a difference.
        int stock = stock("3");
        // Tab index 5 lists refunds; the row is found by its reason, not its position.
        RecyclerView refunds = list(orders, 5);
        View refund = rowWith(refunds, R.id.textApplyReason, "拍错了");
        assertEquals("申请中", text(refund, R.id.textOrderStatus));
        refund.performClick();
        RefundDetailsActivity refundDetails = next(RefundDetailsActivity.class, orders);
        TestBackend.await(() -> text(refundDetails, R.id.textReturnTitle).equals("买家申请退款，请尽快处理"));
        refundDetails.findViewById(R.id.btnQrTk).performClick();
        // The title changes once the agreement is processed; the agree button must then be hidden.
        TestBackend.await(() -> text(refundDetails, R.id.textReturnTitle).equals("退款成功"));
        assertEquals(View.GONE, refundDetails.findViewById(R.id.btnQrTk).getVisibility());
        // The refunded, unshipped order's status becomes "0".
        assertEquals("0", ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_ORDER_DETAILS, seller, "orderId", "3")).getString("status"));
        // Agreeing to the refund puts one unit back in stock, e.g. 4 before gives 5 after.
        assertEquals(stock + 1, stock("3"));
        // This refund belongs to a second seller account, read as the second record of its list;
        // the first seller is signed in again afterwards.
        assertEquals("5", ((JSONObject) TestBackend.call(NetUrlUtils.REFUND_ORDER_LIST, TestBackend.signIn("13800000001"), "pageNo", "1"))
                .getJSONArray("records").getJSONObject(1).getString("returnMoneySts"));
        TestBackend.signIn("13800000002");

        // The review tab is clicked before its list is read.
        tab(orders, 3);
        RecyclerView reviews = list(orders, 3);
        View review = rowWith(reviews, R.id.tv_identified_msg, "瓶子很漂亮，包装仔细");
        // The row's action button, not the row itself, opens the order details.
        review.findViewById(R.id.btnRight).performClick();
        ShopOrderDetailsActivity reviewed = next(ShopOrderDetailsActivity.class, orders);
        // A review without a reply shows as awaiting a reply on the details screen.
        TestBackend.await(() -> text(reviewed, R.id.textStatusTitle).equals("待回复"));
        reviewed.findViewById(R.id.btnRight).performClick();
        AnswerCommentActivity answer = next(AnswerCommentActivity.class, reviewed);
        ((EditText) answer.findViewById(R.id.editContent)).setText("感谢您的好评，欢迎再来");
        answer.findViewById(R.id.btnReply).performClick();
        TestBackend.await(answer::isFinishing);
        // The reply appears as the first child of the newest comment on goods "2".
        JSONObject shown = ((JSONObject) TestBackend.call(NetUrlUtils.GOODS_COMMENTS_LIST, null, "goodsId", "2", "evaluateType", "0",
                "pageNo", "1")).getJSONArray("records").getJSONObject(0);
        assertEquals("感谢您的好评，欢迎再来", shown.getJSONArray("childList").getJSONObject(0).getString("content"));
        // Replying to the review completes order "1", status "5".
        assertEquals("5", ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_ORDER_DETAILS, seller, "orderId", "1")).getString("status"));

        // The settled amount is read first because the withdrawal check below subtracts from it.
        String settled = ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_INCOME, seller)).getString("settledAmount");
        // An account is bound before the withdraw screen opens, as that screen shows it.
        TestBackend.call(NetUrlUtils.ADD_ALI, seller, "phone", "13800000002", "realName", "李古");
        StoreRevenueActivity revenue = Robolectric.buildActivity(StoreRevenueActivity.class, store(main, R.id.layoutStoreRevenue)).setup().get();
        TestBackend.await(() -> text(revenue, R.id.textMoney).equals(settled));
        HomeTabViewPagerAdapter days = (HomeTabViewPagerAdapter) ((ViewPager) revenue.findViewById(R.id.viewStoreRevenue)).getAdapter();
        // Page 0 of the revenue pager lists orders by day; its first row is checked.
        View today = row(days.getItem(0).getView().findViewById(R.id.rvRevenueList), 0);
        assertEquals("20261210000002", text(today, R.id.textDdBh));
        assertEquals("257.00", text(today, R.id.textDdJe));
        revenue.findViewById(R.id.btnTx).performClick();
        WithdrawActivity withdraw = next(WithdrawActivity.class, revenue);
        // The bound account shows as name followed by the phone in parentheses.
        TestBackend.await(() -> text(withdraw, R.id.textAliNum).equals("李古(13800000002)"));
        // The account is selected before the amount is entered and the withdrawal is sent.
        withdraw.findViewById(R.id.imageSelectAli).performClick();
        ((EditText) withdraw.findViewById(R.id.editMoney)).setText("100");
        withdraw.findViewById(R.id.btnTx).performClick();
        TestBackend.await(withdraw::isFinishing);
        // Expected balance is settled minus 100, e.g. 257.00 gives 157.00; setScale(2) without a
        // rounding mode throws ArithmeticException if more than two decimals were returned.
        assertEquals(new BigDecimal(settled).subtract(new BigDecimal("100")).setScale(2).toPlainString(),
                ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_INCOME, seller)).getString("settledAmount"));
    }

    /** Opens one entry of the store from the Mine menu; returns the intent it starts. */
    static android.content.Intent store(MainActivity main, int entry) {
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyStore).performClick();
        MyStoreActivity store = next(MyStoreActivity.class, main);
        store.findViewById(entry).performClick();
        // Unlike a checked opener, the started intent is returned without asserting its target.
        return shadowOf(store).getNextStartedActivity();
    }

    /** The order list of one of the seller's tabs. */
    static RecyclerView list(SellOrderActivity orders, int tab) {
        // getItem's fragment must already have a view; getView returning null would fail with
        // NullPointerException here.
        HomeTabViewPagerAdapter tabs = (HomeTabViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewPagerSellOrder)).getAdapter();
        return tabs.getItem(tab).getView().findViewById(R.id.rvOrderList);
    }

    /**
     * Clicks the tab-th child inside the tab strip, the first child of the TabLayout.
     */
    static void tab(Activity activity, int tab) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(tab).performClick();
    }

    /** The row of the list that shows this text in that view. */
    static View rowWith(RecyclerView rv, int id, String expected) {
        // Waits until any laid-out row shows the expected text.
        TestBackend.await(() -> {
            for (int i = 0; i < count(rv); i++) {
                if (shows(rv, i, id, expected)) {
                    return true;
                }
            }
            return false;
        });
        // The loop has no upper bound; it stops at the first matching row, which the wait above
        // has already seen.
        for (int i = 0; ; i++) {
            if (shows(rv, i, id, expected)) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
    }

    /**
     * Stock is read from the public goods details, without a token.
     */
    private static int stock(String goodsId) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", goodsId)).getIntValue("totalStocks");
    }
}
