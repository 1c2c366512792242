/*
 * Drives one signed-in buyer across the cart, order confirmation, pay-type and Mine screens, and
 * checks each screen against direct calls to the shared TestBackend. No screen is launched for
 * real. start pops the intent a screen recorded and builds the named activity from it, and
 * returnResult hands a picker screen's result back to its caller. The row, text and adapter
 * helpers come from GoodsJobTest by static import, so their no-scroll layout rule holds here too.
 * The steps must run in this order, because the cart contents, claimed coupons, stock and order
 * count carry over from each step to the next.
 */
package com.android.collectionauction.ui.home;

import static com.android.collectionauction.ui.home.GoodsJobTest.adapter;
import static com.android.collectionauction.ui.home.GoodsJobTest.row;
import static com.android.collectionauction.ui.home.GoodsJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.home.activity.CanuseCouponActivity;
import com.android.collectionauction.ui.home.activity.ConfirmOrderActivity;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.PaySuccessActivity;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.home.activity.ShopCarActivity;
import com.android.collectionauction.ui.mine.activity.AddressActivity;
import com.android.collectionauction.ui.mine.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A user opens "buy now" on one goods and puts two in the cart, drops one, checks the other out twice over, picks an
 * address and a coupon on the confirmation, places the order and tries to pay; the payment service
 * answers unpaid, so the order stays unpaid in the backend and in the Mine tab's orders (until a
 * test-only biller collects, and the pay-success screen shows).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyJobTest {

    @Test
    public void cartCheckoutOrderAndPay() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String token = TestBackend.signIn("13900000091");
        // The stock of goods 1 is read before anything is ordered, because the final check expects
        // it to fall by exactly the quantity of 2 ordered below.
        int stock = ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", "1")).getIntValue("totalStocks");
        // Goods 3 goes into the cart first, and its page is kept so buy-now can be tried from it.
        GoodsDetailsActivity jade = addToCart("3");
        jade.findViewById(R.id.btnBuy).performClick();
        // peek leaves the started intent queued, so start on the next line can still pop it and
        // check it.
        TestBackend.await(() -> shadowOf(jade).peekNextStartedActivity() != null);
        ConfirmOrderActivity buyNow = start(ConfirmOrderActivity.class, jade);
        // Buy-now on goods 3 alone shows its single price, ¥128.50, as the amount to pay; that
        // confirmation is not taken any further.
        assertEquals("¥128.50", ((TextView) buyNow.findViewById(R.id.textPayMoney)).getText().toString());
        // Goods 1 joins the cart, and its page is the one used to open the cart.
        GoodsDetailsActivity details = addToCart("1");

        details.findViewById(R.id.layoutShopCar).performClick();
        ShopCarActivity cart = start(ShopCarActivity.class, details);
        RecyclerView lines = cart.findViewById(R.id.rvShopCarGoods);
        // Two adds load three rows, and row 0 shows the shop name. After one delete, two rows
        // remain while the backend keeps a single cart line.
        TestBackend.await(() -> adapter(lines).getData().size() == 3);
        assertEquals("古玩李的店", text(row(lines, 0), R.id.textShopName));
        // Paying with nothing selected is refused with a toast asking the user to choose goods.
        cart.findViewById(R.id.btnPay).performClick();
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());

        assertEquals("和田玉籽料平安扣", text(row(lines, 1), R.id.textGoodsName));
        // Row 1 is the jade from goods 3: it is selected, edit mode is opened, and Delete removes
        // it.
        row(lines, 1).findViewById(R.id.imageGoodsSelect).performClick();
        cart.findViewById(R.id.tv_edit).performClick();
        cart.findViewById(R.id.btnDelete).performClick();
        TestBackend.await(() -> adapter(lines).getData().size() == 2);
        // The delete reaches the backend too, leaving one cart line, which the later stock check
        // shows is goods 1.
        assertEquals(1, ((JSONArray) TestBackend.call(NetUrlUtils.GET_CART_LIST, token)).size());
        cart.findViewById(R.id.tv_edit).performClick();
        Screens.tap(cart.getWindow().getDecorView(), "全选");
        // Select-all counts only the one remaining line, at 1280 for quantity 1, so the pay button
        // reads (1).
        assertEquals("1280", ((TextView) cart.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("去结算(1)", ((TextView) cart.findViewById(R.id.btnPay)).getText().toString());
        Screens.tap(cart.getWindow().getDecorView(), "全选");
        // A second tap on select-all clears the selection, so the count drops to 0.
        assertEquals("去结算(0)", ((TextView) cart.findViewById(R.id.btnPay)).getText().toString());
        // Selecting the line again and adding one makes the quantity 2, so the total is 2 × 1280 =
        // 2560.
        row(lines, 1).findViewById(R.id.imageGoodsSelect).performClick();
        row(lines, 1).findViewById(R.id.btnAdd).performClick();
        assertEquals("2", text(row(lines, 1), R.id.etNum));
        assertEquals("2560", ((TextView) cart.findViewById(R.id.tv_goods_price)).getText().toString());
        cart.findViewById(R.id.btnPay).performClick();

        // The cart finishes once checkout starts, so waiting for isFinishing means the
        // confirmation intent has already been recorded.
        TestBackend.await(cart::isFinishing);
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, cart);
        TextView pay = confirm.findViewById(R.id.textPayMoney);
        assertEquals("¥2560.00", pay.getText().toString());
        // This account has no address yet, so the add-address prompt is shown and paying is
        // refused with a toast asking for a receiving address.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.textAddAddress).getVisibility());
        confirm.findViewById(R.id.btnPay).performClick();
        TestBackend.await(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));

        // The address is created directly through the backend rather than the UI; the picker
        // screen then lists it as its only row.
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "赵六", "reciverTelephone", "13900000091",
                "areap", "江苏省", "areac", "南京市", "areax", "鼓楼区", "detailedAddress", "中山路8号", "defaultFlag", "0");
        confirm.findViewById(R.id.textAddAddress).performClick();
        // The request is kept so that its intent can be matched when the result is delivered back.
        ShadowActivity.IntentForResult addressRequest = shadowOf(confirm).getNextStartedActivityForResult();
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, addressRequest.intent).setup().get();
        RecyclerView addressList = addresses.findViewById(R.id.rvAddress);
        TestBackend.await(() -> adapter(addressList).getData().size() == 1);
        row(addressList, 0).performClick();
        // Tapping the row sets the picker's result and finishes it; returnResult then passes that
        // result to the confirmation screen.
        returnResult(confirm, addressRequest, addresses);
        // The coupon line redrawn as -¥0.00 shows that the confirmation has reloaded after the
        // address came back, with no coupon applied yet.
        TestBackend.await(() -> "-¥0.00".equals(((TextView) confirm.findViewById(R.id.textCoupon)).getText().toString()));
        assertEquals("江苏省南京市鼓楼区", ((TextView) confirm.findViewById(R.id.textArea)).getText().toString());

        // Coupons 1 and 2 are claimed for the buyer, so the usable-coupon list holds exactly two.
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, token, "id", "1");
        TestBackend.call(NetUrlUtils.USER_GET_COUPON, token, "id", "2");
        confirm.findViewById(R.id.layoutCoupon).performClick();
        ShadowActivity.IntentForResult couponRequest = shadowOf(confirm).getNextStartedActivityForResult();
        CanuseCouponActivity coupons = Robolectric.buildActivity(CanuseCouponActivity.class, couponRequest.intent).setup().get();
        RecyclerView couponList = coupons.findViewById(R.id.rvList);
        TestBackend.await(() -> adapter(couponList).getData().size() == 2);
        // Row 1 is the 10% off coupon for orders of 1000 or more: on 2560 it takes 256, leaving
        // 2304 to pay.
        assertEquals("满1000享9折", text(row(couponList, 1), R.id.textMjJe));
        row(couponList, 1).findViewById(R.id.layoutTop).performClick();
        returnResult(confirm, couponRequest, coupons);
        TestBackend.await(() -> "-¥256.00".equals(((TextView) confirm.findViewById(R.id.textCoupon)).getText().toString()));
        assertEquals("¥2304.00", pay.getText().toString());

        ((EditText) confirm.findViewById(R.id.editMsg)).setText("请包装好");
        // The order is placed with a buyer note. The confirmation finishes and hands over to the
        // pay-type screen, which shows the discounted 2304.
        confirm.findViewById(R.id.btnPay).performClick();
        TestBackend.await(confirm::isFinishing);
        SelectPayTypeActivity payType = start(SelectPayTypeActivity.class, confirm);
        assertEquals("¥2304.00", ((TextView) payType.findViewById(R.id.textMoney)).getText().toString());
        payType.findViewById(R.id.layoutWechatPay).performClick();
        payType.findViewById(R.id.btnConfirmPay).performClick();
        // The payment answer is unpaid, so a toast beginning with the failure text appears and the
        // pay-type screen stays open for the retry further down.
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertFalse(payType.isFinishing());

        // The new order is the first record in the status 1 list. It carries the discounted total,
        // and its single child line has quantity 2.
        JSONObject order = ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYORDER_LIST, token, "status", "1", "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0);
        assertEquals("2304.00", order.getString("actualTotal"));
        assertEquals(2, order.getJSONArray("children").getJSONObject(0).getIntValue("goodsCount"));
        // Placing the order emptied the cart and took 2 from the stock of goods 1.
        assertEquals(0, ((JSONArray) TestBackend.call(NetUrlUtils.GET_CART_LIST, token)).size());
        assertEquals(stock - 2, ((JSONObject) TestBackend.call(NetUrlUtils.GET_GOODS_DETAILS, null, "goodId", "1")).getIntValue("totalStocks"));

        main.findViewById(R.id.layoutMine).performClick();
        // The Mine tab's order badge reaches 1 once its counts have loaded.
        TestBackend.await(() -> "1".equals(((TextView) main.findViewById(R.id.textOrderSl)).getText().toString()));
        main.findViewById(R.id.layoutOrder).performClick();
        MyOrderActivity myOrders = start(MyOrderActivity.class, main);
        // MyOrderActivity keeps its list inside its first fragment, so the RecyclerView is found
        // through that fragment's view.
        RecyclerView orderList = myOrders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvOrderList);
        TestBackend.await(() -> adapter(orderList).getData().size() == 1);
        assertEquals("待付款", text(row(orderList, 0), R.id.textOrderStatus));
        assertEquals("¥2304.00", text(row(orderList, 0), R.id.textOrderMoney));

        // For the second pay attempt, the shared server gets a biller that collects only exactly
        // 2304.00. The finally block sets it back to null, so the change does not outlive this
        // test even if an await fails.
        TestBackend.SERVER.payments().setBiller((number, channel, amount) -> amount.toPlainString().equals("2304.00"));
        try {
            payType.findViewById(R.id.btnConfirmPay).performClick();
            TestBackend.await(payType::isFinishing);
            // This time the pay-type screen finishes, and the next screen it started must be the
            // pay-success one.
            start(PaySuccessActivity.class, payType);
        } finally {
            TestBackend.SERVER.payments().setBiller(null);
        }
        // The paid order now appears in the status 2 list, with status 2.
        assertEquals("2", ((JSONObject) TestBackend.call(NetUrlUtils.GET_MYORDER_LIST, token, "status", "2", "pageNo", "1"))
                .getJSONArray("records").getJSONObject(0).getString("status"));
    }

    /**
     * Opens the goods page for this id and waits for its stock text, so the details have loaded
     * before the add. It then adds the goods to the cart and waits for the success toast.
     */
    private static GoodsDetailsActivity addToCart(String goodsId) {
        Intent intent = new Intent().putExtra("id", goodsId);
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> ((TextView) details.findViewById(R.id.textStock)).length() > 0);
        details.findViewById(R.id.btnAddCart).performClick();
        TestBackend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so that the next add's wait cannot be satisfied by this earlier toast
        // with the same text.
        ShadowToast.reset();
        return details;
    }

    /**
     * Checks that the picker has finished, then delivers its result code and intent to the caller
     * through the caller's shadow, which runs the caller's onActivityResult.
     */
    private static void returnResult(Activity caller, ShadowActivity.IntentForResult request, Activity callee) {
        assertEquals(true, callee.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /**
     * Takes the next started intent off the screen's shadow, so each start is consumed once. It
     * asserts that the intent targets the expected class and builds that activity from it through
     * setup.
     */
    private static <T extends Activity> T start(Class<T> expected, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
