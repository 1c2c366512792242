/*
 * Drives the service screen reached from the Mine tab through Robolectric against the in-process
 * TestBackend. It checks that each entry opens the expected screen, and that password change,
 * phone binding, sign-out and account deletion all take effect on the backend. Each test starts
 * the backend and signs in its own number before building any activity. The open helper takes the
 * next intent the source activity started, asserts its target class and builds that activity from
 * it, so each click must come just before its matching open call.
 */
package com.android.collectionauction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.ui.activity.InputCodeActivity;
import com.android.collectionauction.ui.activity.LoginActivity;
import com.android.collectionauction.ui.activity.MainActivity;
import com.android.collectionauction.ui.activity.SetPwdActivity;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.mine.activity.BindPhoneActivity;
import com.android.collectionauction.ui.mine.activity.MyServiceActivity;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.utils.LoginCheckUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen (Mine menu, 我的服务): the agreements, customer service, change password, bind a
 * phone, sign out, and delete the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {

    /**
     * Walks the entries of the service screen in a fixed order. It ends with sign-out, because
     * that finishes the service screen that every earlier step clicks on.
     */
    @Test
    public void settingsFromTheMineMenu() throws Exception {
        // The backend must be running before signIn or any call, since every later step talks to
        // it.
        TestBackend.start();
        String token = TestBackend.signIn("13900000026");
        // Sets a known password first, so the test can later show that a login with it is refused
        // once the screen has changed it.
        TestBackend.call(NetUrlUtils.UPDATE_PWD, token, "password", "old-pass-26");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is selected before its entry is clicked, and only then is the service
        // screen's intent queued for open.
        main.findViewById(R.id.layoutMine).performClick();
        main.findViewById(R.id.layoutMyService).performClick();
        MyServiceActivity service = open(main, MyServiceActivity.class);

        service.findViewById(R.id.layoutPrivacyAgreement).performClick();
        // Both agreement entries start RichTextActivity, so the privacy screen is opened before
        // About is clicked; otherwise open would pop the wrong intent.
        RichTextActivity privacy = open(service, RichTextActivity.class);
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.textTitle)).getText().toString());
        // The rich text arrives after the screen is set up, so the check polls with await rather
        // than reading it once.
        TestBackend.await(() -> text(privacy, R.id.richText).contains("用户隐私协议"));
        service.findViewById(R.id.layoutAboutUs).performClick();
        RichTextActivity about = open(service, RichTextActivity.class);
        TestBackend.await(() -> text(about, R.id.richText).contains("收藏品拍卖与鉴定平台"));

        service.findViewById(R.id.layoutOnlineService).performClick();
        ChatActivity chat = open(service, ChatActivity.class);
        // The customer-service chat is reached by the fixed toUserId extra "1000", not by the
        // signed-in member.
        assertEquals("1000", chat.getIntent().getStringExtra("toUserId"));
        assertTrue(Screens.texts(chat.getWindow().getDecorView()).contains("官方客服"));

        service.findViewById(R.id.layoutXgMm).performClick();
        SetPwdActivity setPwd = open(service, SetPwdActivity.class);
        ((EditText) setPwd.findViewById(R.id.editPwd)).setText("new-pass-26");
        ((EditText) setPwd.findViewById(R.id.editConfirmPwd)).setText("new-pass-26");
        setPwd.findViewById(R.id.btnSubmit).performClick();
        // The screen finishing is the signal that the password update returned; the backend checks
        // below rely on it.
        TestBackend.await(setPwd::isFinishing);
        // A refused call surfaces as an AssertionError from TestBackend.call, which is what
        // assertThrows expects here for the old password.
        assertThrows(AssertionError.class, () -> TestBackend.call(NetUrlUtils.PASSWORD_LOGIN, null,
                "mobile", "13900000026", "password", "old-pass-26"));
        // Not wrapped, so a refusal of the new password fails the test.
        TestBackend.call(NetUrlUtils.PASSWORD_LOGIN, null, "mobile", "13900000026", "password", "new-pass-26");

        service.findViewById(R.id.layoutBindPhone).performClick();
        BindPhoneActivity bind = open(service, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.editPhone)).setText("13900000126");
        bind.findViewById(R.id.sendCode).performClick();
        // The code is sent asynchronously, and lastCode stays null until the backend has issued
        // one for that number.
        TestBackend.await(() -> TestBackend.SERVER.lastCode("13900000126") != null);
        ((EditText) bind.findViewById(R.id.editAuthCode)).setText(TestBackend.SERVER.lastCode("13900000126"));
        bind.findViewById(R.id.btnConfirm).performClick();
        TestBackend.await(bind::isFinishing);
        // The original token is still used after binding, so this also shows that the session
        // survives the number change.
        assertEquals("13900000126",
                ((JSONObject) TestBackend.call(NetUrlUtils.INFO_SHOW, token)).getJSONObject("member").getString("mobile"));

        service.findViewById(R.id.layoutExit).performClick();
        // btnRight is the confirming button of the dialog that sign-out raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        // The test expects check() to return true once the member has signed out, as it also does
        // after deletion below.
        assertTrue(LoginCheckUtils.check());
        assertTrue(service.isFinishing());
        // Signing out must have started the login screen from the service screen.
        open(service, LoginActivity.class);
    }

    /**
     * Deletes the signed-in account from the service screen, then shows that the old token is
     * refused and that a fresh code login for the same number fails with a toast.
     */
    @Test
    public void deletedAccountCannotSignInAgain() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13900000027");
        // Built directly with no intent; only the signed-in session is needed.
        MyServiceActivity service = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        service.findViewById(R.id.layoutZxZh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        TestBackend.await(service::isFinishing);
        assertTrue(LoginCheckUtils.check());
        // After deletion the old token is rejected, which shows up as an AssertionError from
        // TestBackend.call.
        assertThrows(AssertionError.class, () -> TestBackend.call(NetUrlUtils.INFO_SHOW, token));

        LoginActivity login = open(service, LoginActivity.class);
        // imageSelect is clicked before a code is requested; the flow below depends on that order.
        login.findViewById(R.id.imageSelect).performClick();
        ((EditText) login.findViewById(R.id.editPhone)).setText("13900000027");
        login.findViewById(R.id.btnGetCode).performClick();
        InputCodeActivity input = open(login, InputCodeActivity.class);
        TestBackend.await(() -> TestBackend.SERVER.lastCode("13900000027") != null);
        ((EditText) input.findViewById(R.id.verifyEditText)).setText(TestBackend.SERVER.lastCode("13900000027"));
        input.findViewById(R.id.btnConfirm).performClick();
        // The login attempt is answered only by this toast text.
        TestBackend.await(() -> ShadowToast.showedToast("该账号已注销"));
        // The code screen stays open, so no sign-in went through.
        assertFalse(input.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    /**
     * Reads a TextView's text; it throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each started activity can be
     * opened only once. If nothing was started, the intent is null and getComponent throws.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
