/*
 * Walks a buyer's orders through the screens reached from the Mine tab. Setup through OrderSteps
 * leaves one unpaid order that uses coupon 1 and one shipped order. The unpaid one is tried with
 * no collecting biller, so payment fails, and is then cancelled; the backend must show stock and
 * coupon restored. The shipped one has its parcel tracked, receipt confirmed and a review posted
 * that appears on the goods page. The finished order is then deleted. A single MyOrderActivity and
 * its tab-0 list serve every step.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.OrderSteps.adapter;
import static com.android.collectionauction.ui.mine.OrderSteps.buyer;
import static com.android.collectionauction.ui.mine.OrderSteps.details;
import static com.android.collectionauction.ui.mine.OrderSteps.order;
import static com.android.collectionauction.ui.mine.OrderSteps.page;
import static com.android.collectionauction.ui.mine.OrderSteps.row;
import static com.android.collectionauction.ui.mine.OrderSteps.shipped;
import static com.android.collectionauction.ui.mine.OrderSteps.start;
import static com.android.collectionauction.ui.mine.OrderSteps.stock;
import static com.android.collectionauction.ui.mine.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.CommentActivity;
import com.android.collectionauction.ui.mine.activity.MyOrderActivity;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.android.collectionauction.ui.mine.activity.ViewLogisticsActivity;
import com.androidkun.xtablayout.XTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders: from the Mine menu the buyer sees the order tabs with their counts, tries to pay an
 * unpaid order (the payment service answers unpaid) and cancels it (stock and coupon back), follows a
 * shipped order's parcel, confirms receipt, reviews it (the review shows on the goods' page), and
 * deletes the finished order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {

    @Test
    public void payCancelReceiveReviewAndDelete() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String token = buyer("13900000221");
        // Stock is read before ordering so the cancel can be checked to put it back.
        int stock = stock("2");
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, token, "id", "1");
        // Placed before the shipped order, so the list shows it second: row 0 is the shipped order
        // and row 1 this unpaid one.
        String unpaid = order(token, "2", 1, "1").getString("orderId");
        String parcel = shipped(token, "3", 1, "SF1001");

        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutOrder).performClick();
        MyOrderActivity myOrders = start(MyOrderActivity.class, main);
        XTabLayout tabs = myOrders.findViewById(R.id.tabLayout);
        // Tab badges exist only once the counts load; each checked badge counts one of the two
        // orders.
        TestBackend.await(() -> tabs.getTabAt(1).getCustomView() != null);
        assertEquals("1", text(tabs.getTabAt(1).getCustomView(), R.id.badgeview_target));
        assertEquals("1", text(tabs.getTabAt(3).getCustomView(), R.id.badgeview_target));
        RecyclerView list = page(myOrders, 0, R.id.rvOrderList);
        TestBackend.await(() -> adapter(list).getData().size() == 2);
        assertEquals("待收货", text(row(list, 0), R.id.textOrderStatus));
        assertEquals("¥630.00", text(row(list, 1), R.id.textOrderMoney));

        row(list, 1).performClick();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, myOrders);
        TestBackend.await(() -> text(details, R.id.textStatusTitle).equals("等待买家付款"));
        details.findViewById(R.id.btnRight).performClick();
        SelectPayTypeActivity pay = start(SelectPayTypeActivity.class, details);
        assertEquals("¥630.00", text(pay, R.id.textMoney));
        pay.findViewById(R.id.layoutWechatPay).performClick();
        // No biller is set here, so payment is expected to fail. String.valueOf turns a missing
        // toast into "null" instead of throwing while the await keeps polling.
        pay.findViewById(R.id.btnConfirmPay).performClick();
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        // btnMid cancels the unpaid order and closes the details screen; the backend must then
        // report status 0, the original stock, and coupon 1 usable again.
        details.findViewById(R.id.btnMid).performClick();
        TestBackend.await(details::isFinishing);
        assertEquals("0", details(token, unpaid).getString("status"));
        assertEquals(stock, stock("2"));
        assertEquals(1, ((JSONObject) TestBackend.call(NetUrlUtils.SHOP_CANUSE_COUPON_LIST, token, "shopId", "1", "pageNo", "1"))
                .getJSONArray("records").size());

        row(list, 0).performClick();
        OrderDetailsActivity shipped = start(OrderDetailsActivity.class, myOrders);
        TestBackend.await(() -> text(shipped, R.id.textStatusTitle).equals("等待买家收货"));
        // btnLeft opens logistics, which lists the seller's single shipping step; btnRight back on
        // the details screen confirms receipt and closes it.
        shipped.findViewById(R.id.btnLeft).performClick();
        ViewLogisticsActivity logistics = start(ViewLogisticsActivity.class, shipped);
        RecyclerView steps = logistics.findViewById(R.id.rvWl);
        TestBackend.await(() -> adapter(steps).getData().size() == 1);
        assertEquals("SF1001", text(logistics, R.id.textKdBh));
        assertEquals("【古玩李的店】已发货，顺丰速运运单号SF1001", text(row(steps, 0), R.id.textContent));
        shipped.findViewById(R.id.btnRight).performClick();
        TestBackend.await(shipped::isFinishing);

        row(list, 0).performClick();
        // Kept as an ActivityController, not just the activity, so the screen can be paused and
        // resumed after the review is posted.
        ActivityController<OrderDetailsActivity> received = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(myOrders).getNextStartedActivity()).setup();
        TestBackend.await(() -> text(received.get(), R.id.textStatusTitle).equals("待评价"));
        received.get().findViewById(R.id.btnRight).performClick();
        CommentActivity comment = start(CommentActivity.class, received.get());
        ((RatingBar) comment.findViewById(R.id.rating)).setRating(5);
        comment.findViewById(R.id.btnFb).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.editDes)).setText("釉面温润，包装仔细");
        comment.findViewById(R.id.btnFb).performClick();
        TestBackend.await(comment::isFinishing);
        // The pause and resume are what the test relies on to make the details screen reload and
        // show the order as finished.
        received.pause().resume();
        TestBackend.await(() -> text(received.get(), R.id.textStatusTitle).equals("已完成"));

        RecyclerView goods = received.get().findViewById(R.id.rvGoodsList);
        // Opening the goods from the finished order leads to its goods page, whose review list
        // must include the new review first.
        row(goods, 0).performClick();
        GoodsDetailsActivity goodsPage = start(GoodsDetailsActivity.class, received.get());
        RecyclerView reviews = goodsPage.findViewById(R.id.rvEvaluationList);
        TestBackend.await(() -> adapter(reviews).getData().size() > 0);
        assertEquals("釉面温润，包装仔细", text(row(reviews, 0), R.id.tv_identified_msg));

        // btnMid on a finished order deletes it; the backend list read with an empty status filter
        // must then lack the order's id.
        received.get().findViewById(R.id.btnMid).performClick();
        TestBackend.await(received.get()::isFinishing);
        assertTrue(((JSONObject) TestBackend.call(NetUrlUtils.GET_MYORDER_LIST, token, "status", "", "pageNo", "1"))
                .getJSONArray("records").stream().noneMatch(o -> ((JSONObject) o).getString("id").equals(parcel)));
    }
}
