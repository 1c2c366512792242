package com.android.collectionauction.ui.pickupleaks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.PaymentDesk;

/** Steps the auction job tests share: bidders, the pay screen, the payment service's notice, list rows. */
final class AuctionSteps {
    private AuctionSteps() {
    }

    /** Signs in a member with a default delivery address (needed for deposits); returns the token. */
    static String bidder(String mobile) throws Exception {
        String token = TestBackend.signIn(mobile);
        TestBackend.call(NetUrlUtils.ADD_ADDRESS, token, "type", "1", "reciverName", "买家" + mobile.substring(7),
                "reciverTelephone", mobile, "areap", "浙江省", "areac", "杭州市", "areax", "西湖区",
                "detailedAddress", "文一路1号", "defaultFlag", "1");
        return token;
    }

    /**
     * Test-only: the payment service reports the order paid to the backend (the app's PayUtils
     * never pays).
     */
    static void paid(String orderNum) throws Exception {
        PaymentDesk.collect(orderNum);
    }

    /** Test-only: a shop auction's deposit ordered and reported paid. */
    static void depositPaid(String token, String goodsId) throws Exception {
        paid(String.valueOf(TestBackend.call(NetUrlUtils.JN_BZJ, token, "id", goodsId)));
    }

    /** Test-only: money paid into a member's session account (the order reported paid). */
    static void recharged(String token, String specialId, String amount) throws Exception {
        paid(String.valueOf(TestBackend.call(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT, token,
                "specialId", specialId, "amount", amount)));
    }

    /** The message of the error the backend answers the call with. */
    static String refused(String url, String token, String... params) throws Exception {
        try {
            TestBackend.call(url, token, params);
        } catch (AssertionError e) {
            return e.getMessage();
        }
        throw new AssertionError("not refused: " + url);
    }

    /** The next Activity of the class given that `from` starts (others it starts are passed over). */
    static Intent next(Activity from, Class<?> expected) {
        Intent[] found = new Intent[1];
        TestBackend.await(() -> {
            for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null && found[0] == null;
                    intent = shadowOf(from).getNextStartedActivity()) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Goes through the pay screen `from` opened: shows the amount, pays by WeChat, which the
     * payment stand-in leaves unpaid; returns the order number.
     */
    static String payUnpaid(Activity from, String money) {
        Intent intent = next(from, SelectPayTypeActivity.class);
        SelectPayTypeActivity pay = Robolectric.buildActivity(SelectPayTypeActivity.class, intent).setup().get();
        assertEquals("¥" + money, ((TextView) pay.findViewById(R.id.textMoney)).getText().toString());
        pay.findViewById(R.id.layoutWechatPay).performClick();
        pay.findViewById(R.id.btnConfirmPay).performClick();
        TestBackend.await(() -> "支付失败：微信支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        return intent.getStringExtra("orderNum");
    }

    /** Waits for the list to hold `size` items. */
    static void awaitRows(RecyclerView rv, int size) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TestBackend.await(() -> adapter.getData().size() == size);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
