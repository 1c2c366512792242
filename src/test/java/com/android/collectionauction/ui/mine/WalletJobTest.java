/*
 * Follows a withdrawal from the purse through earnings and income to the withdraw screen. Along
 * the way it adds a bank card through the card list and bank-name picker, withdraws 200, and
 * checks the lower balance and the new log and record rows. The balance is read from the backend
 * first, and each screen is compared with it. Pickers return their choice by finishing with a
 * result intent, which the test hands back to the caller itself. The static row, clickRow and text
 * helpers are also used by WalletRulesTest.
 */
package com.android.collectionauction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.AddBankActivity;
import com.android.collectionauction.ui.mine.activity.BankCardListActivity;
import com.android.collectionauction.ui.mine.activity.BankNameListActivity;
import com.android.collectionauction.ui.mine.activity.CashWithdrawalRecordActivity;
import com.android.collectionauction.ui.mine.activity.MyEarningsActivity;
import com.android.collectionauction.ui.mine.activity.MyIncomeActivity;
import com.android.collectionauction.ui.mine.activity.MyPurseActivity;
import com.android.collectionauction.ui.mine.activity.WithdrawActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * From the Mine menu's purse a user goes to the earnings, adds a bank card, withdraws to it, and finds the
 * withdrawal in the earnings log and the withdrawal records; the balance is lower by the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    /**
     * One long flow, because each screen is opened from the one before and the earnings screen is
     * reused at the end to open the log.
     */
    @Test
    public void withdrawEarningsToANewBankCard() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13800000002");
        // The balance is read straight from the backend, so the screens can be compared with the
        // stored value rather than a fixed number.
        String money = ((JSONObject) TestBackend.call(NetUrlUtils.MYWALLET_DATA, token)).getString("money");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyPurse).performClick();

        MyPurseActivity purse = open(main, MyPurseActivity.class).get();
        TestBackend.await(() -> text(purse, R.id.textMoney).equals(money));
        purse.findViewById(R.id.layoutAssets).performClick();
        MyEarningsActivity earnings = open(purse, MyEarningsActivity.class).get();
        assertEquals(money, text(earnings, R.id.textMoney));
        earnings.findViewById(R.id.layoutMyIncome).performClick();
        MyIncomeActivity income = open(earnings, MyIncomeActivity.class).get();
        income.findViewById(R.id.btnWithdraw).performClick();
        WithdrawActivity withdraw = open(income, WithdrawActivity.class).get();
        // The member has no card yet, which is why the card flow below starts from an empty list.
        TestBackend.await(() -> text(withdraw, R.id.textBankNum).equals("点击添加银行卡"));

        withdraw.findViewById(R.id.textBankNum).performClick();
        // The intent is kept, because the card list's result is later delivered with this same
        // request intent.
        Intent toCards = shadowOf(withdraw).getNextStartedActivity();
        // The controller is kept so the card list can be paused and resumed after a card is added.
        ActivityController<BankCardListActivity> cards = Robolectric.buildActivity(BankCardListActivity.class, toCards).setup();
        cards.get().findViewById(R.id.btnAddBankCard).performClick();
        AddBankActivity add = open(cards.get(), AddBankActivity.class).get();
        ((EditText) add.findViewById(R.id.editCkr)).setText("李古玩");
        add.findViewById(R.id.layoutBankname).performClick();
        Intent toBanks = shadowOf(add).getNextStartedActivity();
        BankNameListActivity banks = Robolectric.buildActivity(BankNameListActivity.class, toBanks).setup().get();
        // Picks the first bank; clickRow also asserts that the picker finished.
        clickRow(banks.findViewById(R.id.rvList), 0);
        // Activities built separately are not linked, so the picker's result intent is given to
        // the add-card screen by hand.
        shadowOf(add).receiveResult(toBanks, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        add.findViewById(R.id.btnAddBank).performClick();
        // With only the holder and bank filled, the missing card number is what is reported, and
        // the screen stays open.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.editBankNum)).setText("6222020200001234");
        add.findViewById(R.id.btnAddBank).performClick();
        TestBackend.await(add::isFinishing);

        // The card list is cycled through pause and resume before its first row is read, and that
        // row is expected to be the new card.
        cards.pause().resume();
        clickRow(cards.get().findViewById(R.id.rvBankList), 0);
        shadowOf(withdraw).receiveResult(toCards, Activity.RESULT_OK, shadowOf(cards.get()).getResultIntent());
        // The label is the bank name plus the last four digits of the card number, so
        // 6222020200001234 shows as (1234).
        assertEquals("中国工商银行(1234)", text(withdraw, R.id.textBankNum));
        withdraw.findViewById(R.id.imageSelectBank).performClick();
        ((EditText) withdraw.findViewById(R.id.editMoney)).setText("200");
        withdraw.findViewById(R.id.btnTx).performClick();
        TestBackend.await(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // This is the expected balance: for example, a balance of 500.00 gives 300.00. setScale(2)
        // without a rounding mode throws if the balance had more than two decimals.
        String left = new BigDecimal(money).subtract(new BigDecimal("200")).setScale(2).toPlainString();
        assertEquals(left, ((JSONObject) TestBackend.call(NetUrlUtils.MYWALLET_DATA, token)).getString("money"));

        // The earnings screen is still alive, so clicking its income entry again opens a fresh log
        // that includes the withdrawal.
        earnings.findViewById(R.id.layoutMyIncome).performClick();
        MyIncomeActivity log = open(earnings, MyIncomeActivity.class).get();
        View logRow = row(log.findViewById(R.id.rvIncomeList), 0);
        assertEquals("银行卡提现", text(logRow, R.id.textTitle));
        // The income log shows the withdrawal as a debit, while the withdrawal records below list
        // the same 200 as +200.00.
        assertEquals("-200.00", text(logRow, R.id.textMoney));
        log.findViewById(R.id.textRight).performClick();
        CashWithdrawalRecordActivity records = open(log, CashWithdrawalRecordActivity.class).get();
        View record = row(records.findViewById(R.id.rvList), 0);
        assertEquals("银行卡提现", text(record, R.id.textTxType));
        assertEquals("+200.00", text(record, R.id.textTxMoney));
    }

    /**
     * Returns the controller rather than the activity, so a caller could still drive its
     * lifecycle.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Waits for the list's row and returns its view. */
    static View row(RecyclerView rv, int position) {
        TestBackend.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every list it is used on is a picker, so a click must finish the hosting activity; the
     * list's context must be an Activity.
     */
    static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        assertTrue(((Activity) rv.getContext()).isFinishing());
    }

    /**
     * Shared with WalletRulesTest; reads a TextView by id from an activity.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same as above, but it searches inside a row or dialog view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
