/*
 * Covers sign-in through the app's own screens: by SMS code, by registering, by password after a
 * reset, and the refusals along the way. Each flow follows the chain of started activities: open
 * pops the next started intent from the previous screen and builds it, so every call has to come
 * in the order the screens were started. Codes are not typed from a fixed value but read back from
 * the server with lastCode for the mobile just used. Results are checked on the backend through
 * TestBackend.call with the saved token, in the app's preferences, and in TUILogin's state. A
 * screen that finishes with RESULT_OK is handed back to the login screen by finishWithResult,
 * which must then finish too.
 */
package com.android.collectionauction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Signing in by SMS code (from the login prompt of MainActivity), registering, resetting a
 * forgotten password and signing in by password, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void signInBySmsCodeFromMainActivity() throws Exception {
        TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed out, the Mine tab shows a prompt dialog, and its right button leads to the login
        // screen.
        main.findViewById(R.id.layoutMine).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        LoginActivity login = open(main, LoginActivity.class);

        // The agreement toggle must be set before a code is requested; the refusal test shows the
        // toast given without it.
        login.findViewById(R.id.imageSelect).performClick();
        InputCodeActivity input = requestCode(login, "13900000002");
        enterCode(input, TestBackend.SERVER.lastCode("13900000002"));
        TestBackend.await(input::isFinishing);

        // Fetches the member with the token the app saved, then checks that the saved id and the
        // TUILogin user and signature all match what the backend holds.
        JSONObject member = ((JSONObject) TestBackend.call(NetUrlUtils.INFO_SHOW,
                MyApplication.mPreferenceProvider.getToken())).getJSONObject("member");
        assertEquals("13900000002", member.getString("mobile"));
        assertEquals(member.getString("id"), MyApplication.mPreferenceProvider.getId());
        assertEquals(member.getString("id"), TUILogin.getLoginUser());
        assertEquals(member.getString("userSig"), TUILogin.getUserSig());
        finishWithResult(login, input);

        MainActivity signedIn = open(input, MainActivity.class);
        signedIn.findViewById(R.id.layoutMine).performClick();
        assertEquals(3, ((ViewPager) signedIn.findViewById(R.id.viewPagerMain)).getCurrentItem());
        TextView nickname = signedIn.findViewById(R.id.textNickname);
        // The nickname is filled in after a reply, so it is awaited; for 13900000002 it is 用户0002,
        // ending in the mobile's last four digits.
        TestBackend.await(() -> "用户0002".contentEquals(nickname.getText()));
    }

    @Test
    public void registerThenResetPasswordThenSignInByPassword() throws Exception {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.imageSelect).performClick();
        Screens.tap(login.getWindow().getDecorView(), "注册");
        RegisterOneActivity register = open(login, RegisterOneActivity.class);
        register(register, "13900000003");
        // A successful registration finishes the register screen and saves the new account's id
        // and mobile; the id is kept to compare with the later password sign-in.
        TestBackend.await(register::isFinishing);
        String id = MyApplication.mPreferenceProvider.getId();
        assertEquals("13900000003", MyApplication.mPreferenceProvider.getMobile());
        finishWithResult(login, register);
        // Signs out so the password flow that follows starts with no saved login.
        LoginCheckUtils.clearLoginInfo();

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnPwdLogin).performClick();
        PwdLoginActivity pwdLogin = open(login, PwdLoginActivity.class);
        ((EditText) pwdLogin.findViewById(R.id.editPhone)).setText("13900000003");
        pwdLogin.findViewById(R.id.textForgetPwd).performClick();
        // The forgot-password link opens the code screen, which requests the code by itself; the
        // wait makes sure the server has recorded it before it is read.
        InputCodeActivity input = open(pwdLogin, InputCodeActivity.class);
        TestBackend.await(() -> TestBackend.SERVER.lastCode("13900000003") != null);
        // In reset mode the code screen's button reads 下一步, and confirming opens SetPwdActivity
        // instead of signing in.
        assertEquals("下一步", ((TextView) input.findViewById(R.id.btnConfirm)).getText().toString());
        enterCode(input, TestBackend.SERVER.lastCode("13900000003"));
        SetPwdActivity setPwd = open(input, SetPwdActivity.class);
        ((EditText) setPwd.findViewById(R.id.editPwd)).setText("new-pass-3");
        ((EditText) setPwd.findViewById(R.id.editConfirmPwd)).setText("new-pass-3");
        setPwd.findViewById(R.id.btnSubmit).performClick();
        TestBackend.await(setPwd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        pwdLogin.findViewById(R.id.imageSelect).performClick();
        ((EditText) pwdLogin.findViewById(R.id.editPwd)).setText("other-pass");
        pwdLogin.findViewById(R.id.btnPwdLogin).performClick();
        // A wrong password must only raise the toast; LoginCheckUtils.check() stays true as it
        // does after every refusal in this class.
        TestBackend.await(() -> ShadowToast.showedToast("手机号或密码错误"));
        assertTrue(LoginCheckUtils.check());
        ((EditText) pwdLogin.findViewById(R.id.editPwd)).setText("new-pass-3");
        pwdLogin.findViewById(R.id.btnPwdLogin).performClick();
        TestBackend.await(pwdLogin::isFinishing);
        // Signing in by password must land on the same account id that registration created.
        assertEquals(id, MyApplication.mPreferenceProvider.getId());
        finishWithResult(login, pwdLogin);
        open(pwdLogin, MainActivity.class);
    }

    @Test
    public void refusedSignInsAndRegistrations() throws Exception {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Before the agreement is ticked, asking for a code is refused with the agreement toast.
        Screens.tap(login.getWindow().getDecorView(), "获取验证码");
        assertEquals("请阅读并同意用户隐私协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.imageSelect).performClick();
        Screens.tap(login.getWindow().getDecorView(), "获取验证码");
        // With the agreement ticked but no phone typed, the phone check refuses and no screen is
        // started.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        InputCodeActivity input = requestCode(login, "13900000004");
        String code = TestBackend.SERVER.lastCode("13900000004");
        // Chooses a code that can never equal the real one: "111111" when the real code happens to
        // be "000000", otherwise "000000".
        enterCode(input, code.equals("000000") ? "111111" : "000000");
        TestBackend.await(() -> ShadowToast.showedToast("验证码错误"));
        // A wrong code keeps the code screen open and leaves the user signed out.
        assertFalse(input.isFinishing());
        assertTrue(LoginCheckUtils.check());
        // Moves the main looper sixty seconds ahead so the code screen's timed wait has run out
        // before 重新发送 is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Screens.tap(input.getWindow().getDecorView(), "重新发送");
        // Each send stores a newly made code string.
        TestBackend.await(() -> TestBackend.SERVER.lastCode("13900000004") != code);

        Screens.tap(login.getWindow().getDecorView(), "注册");
        RegisterOneActivity register = open(login, RegisterOneActivity.class);
        register(register, "13800000001");
        // 13800000001 is expected to be registered already, so registration is refused with
        // 该手机号已注册 and the register screen stays open.
        TestBackend.await(() -> ShadowToast.showedToast("该手机号已注册"));
        assertFalse(register.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    /** Types the phone on the login screen and asks for a code; the code screen opens and requests it. */
    private static InputCodeActivity requestCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.editPhone)).setText(mobile);
        // Tapping by the button's words; the started intent then opens the code screen, and the
        // wait returns only once the server holds a code for this mobile.
        Screens.tap(login.getWindow().getDecorView(), "获取验证码");
        InputCodeActivity input = open(login, InputCodeActivity.class);
        TestBackend.await(() -> TestBackend.SERVER.lastCode(mobile) != null);
        return input;
    }

    private static void enterCode(InputCodeActivity input, String code) {
        ((EditText) input.findViewById(R.id.verifyEditText)).setText(code);
        // Confirming submits what was typed into the code field; callers then wait for the screen
        // to finish or for a toast.
        input.findViewById(R.id.btnConfirm).performClick();
    }

    /** Registers the mobile through both steps of the register screen with the code the stand-in sent. */
    private static void register(RegisterOneActivity register, String mobile) {
        ((EditText) register.findViewById(R.id.editPhone)).setText(mobile);
        register.findViewById(R.id.btnGetCode).performClick();
        // The code field is looked up only once it exists, because it belongs to the register
        // screen's second step.
        TestBackend.await(() -> register.findViewById(R.id.editCode) != null);
        ((EditText) register.findViewById(R.id.editCode)).setText(TestBackend.SERVER.lastCode(mobile));
        register.findViewById(R.id.btnSubmitCode).performClick();
    }

    /** Hands the finished screen's result back to the login screen that started it for result. */
    private static void finishWithResult(LoginActivity login, Activity finished) {
        // The finished screen must have set RESULT_OK; passing that result to the login screen is
        // what makes it finish, which is asserted next.
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(login).receiveResult(finished.getIntent(), Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Pops the next intent the screen started, so each started screen can be opened once and
        // only in start order; a different target class fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
