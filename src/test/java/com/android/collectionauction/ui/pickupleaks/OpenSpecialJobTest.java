/*
 * Drives the open-special-sessions offer on one SpecialAuctionActivity while two members sign in
 * one after the other. The first member has no shop and is sent to ShopforfreeActivity. The second
 * member pays the fee through the pay screen, which leaves the order unpaid. AuctionSteps.paid
 * then reports the order paid, after which the same button shows the account dialog instead of the
 * fee offer. OPEN_SPECIAL_STATUS is read in between to confirm the backend still counts the fee as
 * unpaid.
 */
package com.android.collectionauction.ui.pickupleaks;

import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.next;
import static com.android.collectionauction.ui.pickupleaks.AuctionSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.mine.activity.ShopforfreeActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionActivity;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.DialogOpenSpecialAuction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the special sessions screen a seller taps 我要开专场 and pays the fee (the payment
 * service leaves it unpaid until it reports the order paid); then the dialog shows the account for
 * the sessions' website. A member without a shop is sent to open one.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenSpecialJobTest {

    @Test
    public void openSpecialSessionsAsASeller() throws Exception {
        TestBackend.start();
        // A member without a shop gets DialogHint from the button rather than the fee offer.
        TestBackend.signIn("13900001301");
        SpecialAuctionActivity screen = Robolectric.buildActivity(SpecialAuctionActivity.class).setup().get();
        screen.findViewById(R.id.textWyKzc).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof DialogHint);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("开启店铺才能使用该功能,去开店?", text(hint.getWindow().getDecorView(), R.id.textHintContent));
        hint.findViewById(R.id.btnRight).performClick();
        next(screen, ShopforfreeActivity.class);

        // Signing in again switches the member for the screen that is already open; the next tap
        // is judged on the seller's shop.
        String seller = TestBackend.signIn("13800000002");
        screen.findViewById(R.id.textWyKzc).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof DialogOpenSpecialAuction);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The fee amount fills in after loading, so the test waits for ¥2000 instead of reading it
        // at once.
        TestBackend.await(() -> text(offer.getWindow().getDecorView(), R.id.textMoney).equals("¥2000"));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.layoutOpenSpecial).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.layoutSpecialAccount).getVisibility());
        offer.findViewById(R.id.textLjJn).performClick();
        String order = AuctionSteps.payUnpaid(screen, "2000");
        // While the fee order is unpaid the backend reports status -1.
        assertEquals("-1", ((JSONObject) TestBackend.call(NetUrlUtils.OPEN_SPECIAL_STATUS, seller)).getString("status"));

        AuctionSteps.paid(order);
        screen.findViewById(R.id.textWyKzc).performClick();
        // The old offer stays the latest dialog until the new one shows, so the wait requires a
        // different dialog whose user name is the seller's mobile.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != offer
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textUserName).equals("13800000002"));
        View opened = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, opened.findViewById(R.id.layoutOpenSpecial).getVisibility());
        assertEquals("https://special.example/admin", text(opened, R.id.textWeb));
        assertEquals(View.VISIBLE, opened.findViewById(R.id.layoutSpecialAccount).getVisibility());
        // Only checks that some password is shown, not its value.
        assertFalse(text(opened, R.id.textPwd).isEmpty());
        // Showing the account dialog has also closed the fee offer.
        assertFalse(offer.isShowing());
    }
}
