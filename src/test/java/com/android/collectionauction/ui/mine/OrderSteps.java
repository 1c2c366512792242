/*
 * Static steps shared by the buyer order tests. Backend steps build an order up to a given state
 * in a fixed sequence: buyer, then order, then pay, then shipped, each needing the one before it.
 * Query helpers read order details and stock. Two refused variants turn a refusal raised as an
 * AssertionError into a message check. Screen helpers take started intents, find pager tabs and
 * bind list rows.
 */
package com.android.collectionauction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import server.SellerSide;

/** Steps the buyer's order tests share: a signed-in buyer, orders placed, paid and shipped through the backend, screens. */
final class OrderSteps {
    /**
     * Only static steps, so no instances.
     */
    private OrderSteps() {
    }

    /** Signs a new member in (saved as the app's login) with a default address; returns the token. */
    static String buyer(String mobile) throws Exception {
        // Starts the backend itself, so tests that begin with buyer need no separate start.
        TestBackend.start();
        String token = TestBackend.signIn(mobile);
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "买家", "reciverTelephone", mobile,
                "areap", "浙江省", "areac", "杭州市", "areax", "上城区", "detailedAddress", "延安路1号", "defaultFlag", "1");
        return token;
    }

    /** Places an unpaid order of one goods ("buy now"); returns orderId, orderNumbers. */
    static JSONObject order(String token, String goodsId, int count, String couponId) throws Exception {
        // SINGLE_BUY_CONFIRM must come before PAY_ORDER, which returns the order; a null coupon is
        // sent as an empty string so the parameter always has a value.
        TestBackend.call(NetUrlUtils.SINGLE_BUY_CONFIRM, token, "goodsId", goodsId, "orderType", "1",
                "prodCount", String.valueOf(count), "addrId", "0", "couponId", couponId == null ? "" : couponId);
        return (JSONObject) TestBackend.call(NetUrlUtils.PAY_ORDER, token, "remarks", "");
    }

    /** Pays an order through a biller that collects (test code only). */
    static void pay(String token, String orderNumber) throws Exception {
        // The biller collects any amount; the finally restores the default even when the payment
        // call throws, so no later call is billed by it.
        TestBackend.SERVER.payments().setBiller((number, payType, amount) -> true);
        try {
            TestBackend.call(NetUrlUtils.ORDER_PAY, token, "orderNumbers", orderNumber, "payType", "1");
        } finally {
            TestBackend.SERVER.payments().setBiller(null);
        }
    }

    /** An order placed, paid and shipped by the seller; returns its id. */
    static String shipped(String token, String goodsId, int count, String trackingNumber) throws Exception {
        // Shipping is refused for an order that is not yet paid, so pay must come first.
        JSONObject order = order(token, goodsId, count, null);
        pay(token, order.getString("orderNumbers"));
        SellerSide.ship(order.getString("orderId"), "1", "顺丰速运", trackingNumber);
        return order.getString("orderId");
    }

    static JSONObject details(String token, String orderId) throws Exception {
        return (JSONObject) TestBackend.call(NetUrlUtils.ORDER_DETAILS, token, "orderId", orderId);
    }

    static int stock(String goodsId) throws Exception {
        // Called without a token and with the parameter name goodId; getIntValue gives 0 when
        // totalStocks is absent.
        return ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", goodsId)).getIntValue("totalStocks");
    }

    /**
     * fail throws an AssertionError inside the try, which the catch also receives. Its "not
     * refused: ..." message then differs from the expected one, so the assertEquals fails and
     * shows both.
     */
    static void refused(String message, String url, String token, String... params) throws Exception {
        try {
            TestBackend.call(url, token, params);
            fail("not refused: " + message);
        } catch (AssertionError e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Same check for a step that is not an endpoint call, such as a SellerSide move; only
     * AssertionError is caught, so any other exception passes through unchanged.
     */
    static void refused(String message, Runnable move) {
        try {
            move.run();
            fail("not refused: " + message);
        } catch (AssertionError e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Takes the next intent the given activity started, checks its target class and builds that
     * activity.
     */
    static <T extends Activity> T start(Class<T> expected, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The list of the pager tab with this index (its fragment's "data"). */
    static RecyclerView page(FragmentActivity activity, int index, int listId) {
        // Each fragment is expected to carry arguments with a "data" int; getInt gives 0 when the
        // key is missing, so such a fragment would match index 0.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("data") == index) {
                return fragment.getView().findViewById(listId);
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /**
     * Lays the list out at 1080 by 1920 so the position has a bound view holder; a position
     * outside that area gives null and reading itemView fails.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }
}
