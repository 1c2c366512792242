/*
 * Signs in the member who won the seeded auction and opens 我的竞拍 from the Mine tab. The test
 * expects one row awaiting the rest of the price and starts payment from the row's 确认付款 button
 * through the order details screen. It pays with the layoutAliPay option while a biller collects
 * only for the exact amount 5100.00. It then refreshes the list and checks the auction is shown as
 * won, with no pay button and one record in the backend's list for status 4.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.OrderSteps.adapter;
import static com.android.collectionauction.ui.mine.OrderSteps.page;
import static com.android.collectionauction.ui.mine.OrderSteps.row;
import static com.android.collectionauction.ui.mine.OrderSteps.start;
import static com.android.collectionauction.ui.mine.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.PaySuccessActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.MyAuctionActivity;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My auctions: the member who won an auction (the seed's) finds it under 我的竞拍 waiting for
 * the rest of the price, opens its order from "确认付款" and pays it (a collecting biller, test code
 * only); the auction then counts as won and paid, with no "确认付款" left.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAuctionsJobTest {

    @Test
    public void payWonAuction() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String token = TestBackend.signIn("13800000001");
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutAuction).performClick();
        MyAuctionActivity auctions = start(MyAuctionActivity.class, main);
        // page finds the fragment whose "data" argument is 0 and returns its auction list.
        RecyclerView list = page(auctions, 0, R.id.rvAuctionList);
        TestBackend.await(() -> adapter(list).getData().size() == 1);
        assertEquals("清康熙五彩花鸟盘", text(row(list, 0), R.id.textGoodsName));
        // The list shows the amount with one decimal while the order screen below shows two
        // (¥5100.0 against ¥5100.00).
        assertEquals("¥5100.0", text(row(list, 0), R.id.textBkJe));

        row(list, 0).findViewById(R.id.btnQrFk).performClick();
        // The details screen starts only after an asynchronous step, so the test waits with
        // peekNextStartedActivity; peek leaves the intent in place for start to take.
        TestBackend.await(() -> shadowOf(auctions).peekNextStartedActivity() != null);
        OrderDetailsActivity order = start(OrderDetailsActivity.class, auctions);
        TestBackend.await(() -> text(order, R.id.textStatusTitle).equals("等待买家付款"));
        assertEquals("¥5100.00", text(order, R.id.textXfk));
        order.findViewById(R.id.btnRight).performClick();
        SelectPayTypeActivity pay = start(SelectPayTypeActivity.class, order);
        pay.findViewById(R.id.layoutAliPay).performClick();
        // toPlainString keeps the BigDecimal's scale, so only an amount of exactly 5100.00 is
        // collected; 5100.0 or any other sum is not. The finally resets the biller to null even if
        // the payment fails, so later tests get the default behaviour back.
        TestBackend.SERVER.payments().setBiller((number, payType, amount) -> amount.toPlainString().equals("5100.00"));
        try {
            pay.findViewById(R.id.btnConfirmPay).performClick();
            TestBackend.await(pay::isFinishing);
        } finally {
            TestBackend.SERVER.payments().setBiller(null);
        }
        // Taking this intent checks that a successful payment leads to PaySuccessActivity.
        start(PaySuccessActivity.class, pay);

        ((SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.refreshLayout)).autoRefresh();
        // The list is refreshed through the refreshLayout next to it, and the row is awaited until
        // layoutDoing is GONE, meaning it was rebound with the new status.
        TestBackend.await(() -> row(list, 0).findViewById(R.id.layoutDoing).getVisibility() == View.GONE);
        assertEquals("已获拍", text(row(list, 0), R.id.textHpZt));
        assertFalse(row(list, 0).findViewById(R.id.btnQrFk).isShown());
        assertEquals(1, ((JSONObject) TestBackend.call(NetUrlUtils.MYAUCTION_LIST, token, "status", "4", "pageNo", "1")).getIntValue("total"));
    }
}
