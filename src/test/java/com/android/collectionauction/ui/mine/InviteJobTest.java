/*
 * Drives the invite flow end to end under Robolectric. The backend first registers a second number
 * with the signed-in member's invite code. The test then walks the app from the Mine tab to the
 * invite screen and checks the invitee count and reward. It decodes the dialog's QR bitmap with
 * ZXing to compare the link, taps share, and opens the friends list. A second test calls the
 * register endpoint directly to see which invite codes the backend refuses; the row and text
 * helpers come from WalletJobTest.
 */
package com.android.collectionauction.ui.mine;

import static com.android.collectionauction.ui.mine.WalletJobTest.row;
import static com.android.collectionauction.ui.mine.WalletJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.mine.activity.InviteFriendsActivity;
import com.android.collectionauction.ui.mine.activity.MyInviteActivity;
import com.android.collectionauction.widget.dialog.DialogInvite;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A friend registers with the user's invite code (the invite link); the user's invite page from the Mine
 * menu counts the friend and the reward, its dialog shows a QR code of the link and shares it, and the friends
 * list shows the friend.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Test
    public void inviteAFriendAndSeeThemListed() throws Exception {
        TestBackend.start();
        // signIn saves the login into the app's preferences, so the invite code read next belongs
        // to this member; TestBackend.start must run first.
        TestBackend.signIn("13900000025");
        String code = MyApplication.mPreferenceProvider.getInviteCode();
        // The captcha that USER_REGISTER checks is read back through SERVER.lastCode, so the code
        // request has to come before registering.
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", "13900000026", "type", "1");
        TestBackend.call(NetUrlUtils.USER_REGISTER, null, "mobile", "13900000026",
                "captcha", TestBackend.SERVER.lastCode("13900000026"), "inviterCode", code);

        // The registration already happened before any screen is built, so the invite screen's
        // first load includes the new friend.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyInvite).performClick();
        // Robolectric only records the started intent; getNextStartedActivity takes it off the
        // queue and the test builds MyInviteActivity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyInviteActivity invite = Robolectric.buildActivity(MyInviteActivity.class, intent).setup().get();
        // Screens fill from asynchronous responses, so await polls until the count shows one
        // invitee before the reward text is read.
        TestBackend.await(() -> text(invite, R.id.textYqRs).equals("1人"));
        assertEquals("100金豆", text(invite, R.id.textHdJd));
        TestBackend.await(() -> text(invite, R.id.textGoldenBean).equals("100"));

        invite.findViewById(R.id.imageInvite).performClick();
        // getLatestDialog returns the most recently shown dialog; the class check guards against
        // some other dialog having been opened by the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(DialogInvite.class, dialog.getClass());
        // The dialog's content view is passed because the shared text helper takes a View, not a
        // Dialog; expected nicknames follow the last four digits of each number (13900000025 gives
        // 用户0025).
        assertEquals("用户0025", text(dialog.findViewById(android.R.id.content), R.id.textNickname));
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.imageCode)).getDrawable()).getBitmap();
        // getPixels with a stride of the width fills the array row by row in ARGB, for example
        // 90000 ints for a 300 by 300 bitmap.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The pixels pass through a luminance source and a hybrid binarizer to QRCodeReader;
        // decode throws when no code is found, which is why the test declares Exception.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://invite.example/app/login.html?inviterCode=" + code, link);
        // The share tap is expected to dismiss the dialog and leave the share-failure toast.
        dialog.findViewById(R.id.layoutWechat).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.imageLook).performClick();
        InviteFriendsActivity friends = Robolectric.buildActivity(InviteFriendsActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        // The row helper lays the list out so that position 0 has a bound view holder.
        View friend = row(friends.findViewById(R.id.rvInviteList), 0);
        assertEquals("用户0026", text(friend, R.id.textNickname));
        assertEquals("13900000026", text(friend, R.id.textPhone));
        TestBackend.await(() -> text(friends, R.id.textRs).equals("1"));
        assertEquals("100", text(friends, R.id.textJd));
    }

    /** A code nobody has is refused, and a member already registered does not become an invitee. */
    @Test
    public void onlyNewMembersCountAsInvitees() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000027");
        String code = MyApplication.mPreferenceProvider.getInviteCode();
        // The register helper returns the refusal, or null when registration is accepted. With an
        // empty code 13900000028 registers without an inviter, so the third try with a valid code
        // is refused as already registered. The inviter's GOLD_INVITE count of 0 then shows that
        // neither attempt added an invitee.
        assertEquals("邀请码不存在", register("13900000028", "NOSUCH").getMessage());
        assertEquals(null, register("13900000028", ""));
        assertEquals("该手机号已注册", register("13900000028", code).getMessage());
        assertEquals("0", ((JSONObject) TestBackend.call(NetUrlUtils.GOLD_INVITE, token)).getString("count"));
    }

    /**
     * Requests a fresh captcha on every call, so one number can be tried several times. A backend
     * refusal surfaces from TestBackend.call as an AssertionError carrying the backend's message,
     * and it is returned rather than thrown. A caller must not call getMessage on the null that an
     * accepted registration gives.
     */
    private static AssertionError register(String mobile, String inviterCode) throws Exception {
        TestBackend.call(NetUrlUtils.GET_CODE, null, "mobile", mobile, "type", "1");
        try {
            TestBackend.call(NetUrlUtils.USER_REGISTER, null, "mobile", mobile,
                    "captcha", TestBackend.SERVER.lastCode(mobile), "inviterCode", inviterCode);
            return null;
        } catch (AssertionError e) {
            return e;
        }
    }
}
