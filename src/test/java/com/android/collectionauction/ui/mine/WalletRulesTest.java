/*
 * Checks the wallet rules in three tests against the backend, using WalletJobTest's row and text
 * helpers. The first test saves an Alipay account and withdraws up to the exact balance. The
 * second shows that a recharge order reaches the pay screen but leaves the bean balance and log
 * unchanged. The third checks that each coupon tab lists one coupon with the matching mark. The
 * withdrawal checks read the outcome from toasts and then confirm the stored balance through the
 * backend.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.WalletJobTest.row;
import static com.android.collectionauction.ui.mine.WalletJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.mine.activity.BeansDetailsActivity;
import com.android.collectionauction.ui.mine.activity.CouponActivity;
import com.android.collectionauction.ui.mine.activity.MyGoldenBeansActivity;
import com.android.collectionauction.ui.mine.activity.MyPurseActivity;
import com.android.collectionauction.ui.mine.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the wallet job rests on: withdrawals within the balance, unpaid recharges, coupons by state. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    /** Member 1001 holds 300.00: to Alipay, 300.01 is refused, 300.00 leaves 0.00, and then nothing more goes. */
    @Test
    public void aWithdrawalCannotExceedTheBalance() throws Exception {
        // Each test restarts the backend, so balances changed here do not carry into the other
        // tests.
        TestBackend.start();
        String token = TestBackend.signIn("13800000001");
        // The personal data extra is passed to both withdraw screens built below.
        Intent intent = new Intent().putExtra("data", "personal");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // No Alipay account is saved yet; the dialog opened next creates one.
        TestBackend.await(() -> text(withdraw, R.id.textAliNum).equals("点击添加支付宝账号"));
        withdraw.findViewById(R.id.textAliNum).performClick();
        Dialog ali = ShadowDialog.getLatestDialog();
        ((EditText) ali.findViewById(R.id.editName)).setText("王明");
        ((EditText) ali.findViewById(R.id.editAliAccount)).setText("13800000001");
        ali.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(() -> text(withdraw, R.id.textAliNum).equals("王明(13800000001)"));
        // Alipay must be selected as the target before any withdrawal attempt.
        withdraw.findViewById(R.id.imageSelectAli).performClick();

        // An empty amount is rejected before any backend call.
        withdraw.findViewById(R.id.btnTx).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // With 300.00 available, 300.01 is over by 0.01, so it is refused and the stored balance
        // stays 300.00.
        assertEquals("提现金额不能超过可提现余额300.00元", withdrawAli(withdraw, "300.01"));
        assertEquals("300.00", money(token));
        // 300 equals the balance exactly, so it is accepted, the screen finishes and the balance
        // becomes 0.00.
        assertEquals("提现申请已提交", withdrawAli(withdraw, "300"));
        assertTrue(withdraw.isFinishing());
        assertEquals("0.00", money(token));
        // A new screen with the same intent shows that the Alipay account was kept on the backend.
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        TestBackend.await(() -> text(again, R.id.textAliNum).equals("王明(13800000001)"));
        again.findViewById(R.id.imageSelectAli).performClick();
        // At a zero balance even 0.01 is refused, and the message now quotes 0.00.
        assertEquals("提现金额不能超过可提现余额0.00元", withdrawAli(again, "0.01"));
        assertEquals("0.00", money(token));
    }

    /** A recharge makes an order that the payment stand-in leaves unpaid: the beans and their log stay as they were. */
    @Test
    public void aRechargeStaysUnpaid() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13800000002");
        // The bean balance is read from the backend, so the purse and beans screens can be
        // compared with it.
        String beans = ((JSONObject) TestBackend.call(NetUrlUtils.MYWALLET_DATA, token)).getString("topUpGold");
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        TestBackend.await(() -> text(purse, R.id.textBeans).equals(beans));
        purse.findViewById(R.id.layoutBeans).performClick();
        MyGoldenBeansActivity gold = Robolectric.buildActivity(MyGoldenBeansActivity.class,
                shadowOf(purse).getNextStartedActivity()).setup().get();
        assertEquals(beans, text(gold, R.id.textJdYe));
        gold.findViewById(R.id.btnRecharge).performClick();
        // Recharging with no tier selected is rejected with this toast.
        assertEquals("请选择充值数量", ShadowToast.getTextOfLatestToast());
        // Position 1 is the second tier, the one labelled 300 beans.
        View tier = row(gold.findViewById(R.id.rvRecharge), 1);
        assertEquals("300金豆", text(tier, R.id.textJdSl));
        tier.performClick();
        gold.findViewById(R.id.btnRecharge).performClick();
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still receives it.
        TestBackend.await(() -> shadowOf(gold).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(gold).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), toPay.getComponent().getClassName());
        assertFalse(toPay.getStringExtra("orderNum").isEmpty());
        SelectPayTypeActivity pay = Robolectric.buildActivity(SelectPayTypeActivity.class, toPay).setup().get();
        // The pay screen shows the tier's price taken from the order intent.
        assertEquals("¥30", text(pay, R.id.textMoney));
        pay.findViewById(R.id.layoutWechatPay).performClick();
        pay.findViewById(R.id.btnConfirmPay).performClick();
        // The payment attempt ends in this failure toast, and the bean balance from the backend is
        // unchanged afterwards.
        TestBackend.await(() -> "支付失败：微信支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(beans, ((JSONObject) TestBackend.call(NetUrlUtils.MYWALLET_DATA, token)).getString("topUpGold"));

        gold.findViewById(R.id.textRight).performClick();
        BeansDetailsActivity details = Robolectric.buildActivity(BeansDetailsActivity.class,
                shadowOf(gold).getNextStartedActivity()).setup().get();
        RecyclerView log = details.findViewById(R.id.rvBeansList);
        assertEquals("直播间送礼", text(row(log, 0), R.id.textTitle));
        assertEquals("-60", text(row(log, 0), R.id.textMoney));
        assertEquals("+180", text(row(log, 1), R.id.textMoney));
        // Exactly two log rows: the recharge added none.
        assertEquals(2, log.getAdapter().getItemCount());
    }

    /** Member 1002's coupons: one to use, one used, one unused but past its end date, each under its own tab. */
    @Test
    public void couponsAreListedByState() throws Exception {
        // Only the session is needed; the coupon screen loads its tabs by itself.
        TestBackend.start();
        TestBackend.signIn("13800000002");
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        HomeTabViewPagerAdapter tabs = (HomeTabViewPagerAdapter) ((ViewPager) coupons.findViewById(R.id.viewPagerCoupon)).getAdapter();
        String[] shown = {"满500减50", "满1000享9折", "满100减10"};
        // marks gives the one mark expected on each tab. 0 matches no view id, so tab 0 shows
        // neither. Tab 1 shows only btnYsy, and tab 2 shows only imageYgq.
        int[] marks = {0, R.id.btnYsy, R.id.imageYgq};
        for (int state = 0; state < 3; state++) {
            // The fragment's view must already exist, which setup ensures for the tabs the pager
            // has built.
            RecyclerView list = tabs.getItem(state).getView().findViewById(R.id.rvCouponList);
            View coupon = row(list, 0);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(shown[state], text(coupon, R.id.textMjJe));
            for (int mark : new int[]{R.id.btnYsy, R.id.imageYgq}) {
                assertEquals(mark == marks[state], coupon.findViewById(mark).getVisibility() == View.VISIBLE);
            }
        }
    }

    /**
     * Toasts are reset first, so the await waits for this click's toast instead of returning the
     * previous one.
     */
    private static String withdrawAli(WithdrawActivity withdraw, String amount) {
        ShadowToast.reset();
        ((EditText) withdraw.findViewById(R.id.editMoney)).setText(amount);
        withdraw.findViewById(R.id.btnTx).performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the stored balance from the backend rather than from the screen.
     */
    private static String money(String token) throws Exception {
        return ((JSONObject) TestBackend.call(NetUrlUtils.MYWALLET_DATA, token)).getString("money");
    }
}
