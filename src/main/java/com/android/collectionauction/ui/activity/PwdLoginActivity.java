/*
 * Takes a phone number and password, checks them on the device, and posts them to the
 * password-login endpoint. On success it saves the returned user, starts the IM login from the
 * saved id and user sign, opens MainActivity and finishes with RESULT_OK. The selected state of
 * imageSelect is the only record of agreement to the privacy terms, and the login click checks it
 * before anything else. The forgot-password link passes the typed number to the code screen. The
 * privacy text opens RichTextActivity.
 */
package com.android.collectionauction.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityPwdLoginBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.bean.UserBean;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

/**
 * Password login. Started by LoginActivity with request code 100; a successful login returns
 * RESULT_OK so that LoginActivity closes too. "Forgot password" goes through InputCodeActivity in
 * its "pwd" mode, which leads on to SetPwdActivity.
 */
public class PwdLoginActivity extends BaseActivity {
    /**
     * Set in getLayoutId; initData and every click handler read it, so getLayoutId must have run
     * before initData.
     */
    private ActivityPwdLoginBinding binding;

    @Override
    protected View getLayoutId() {
        // Inflated without a parent; the root is handed back as this screen's content.
        binding = ActivityPwdLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.viewTop);
        binding.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected state, and that state is the consent flag the login
                // button reads.
                binding.imageSelect.setSelected(!binding.imageSelect.isSelected());
            }
        });
        //验证码登录：回到登录页
        binding.btnPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //密码登录
        binding.btnPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is checked first, so an unticked box blocks the login even when the
                // phone and password are valid.
                if (!binding.imageSelect.isSelected()) {
                    toast("请阅读并同意用户隐私协议");
                    return;
                }
                String phone = binding.editPhone.getText().toString().trim();
                String pwd = binding.editPwd.getText().toString().trim();
                // Only the length is checked, after trimming: "13800000000" (11 characters) passes
                // and "1380000000" (10) is refused. The digits themselves are not checked.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                }
                // The password was trimmed above, so one made only of spaces becomes "" and is
                // refused here.
                if (StringUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                sendLogin(phone, pwd);
            }
        });
        //忘记密码：先验证手机号
        binding.textForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editPhone.getText().toString().trim();
                // Forgot-password needs only a phone of the right length, not the consent tick.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                // "pwd" picks InputCodeActivity's forgot-password mode, and "phone" is the number
                // the code goes to.
                bundle.putString("data", "pwd");
                MyApplication.openActivity(mContext, InputCodeActivity.class, bundle);
            }
        });
        //微信登录
        binding.imageWechatLogin.setOnClickListener(v -> {

        });
        //用户隐私协议
        binding.textRich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // "ys" tells RichTextActivity which text to show.
                bundle.putString("data", "ys");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });
    }

    /**
     * 密码登录
     */
    private void sendLogin(String phone, String pwd) {
        // The loading dialog shows before the request, and each of the three callback branches
        // dismisses it.
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PASSWORD_LOGIN)
                .addParam("mobile", phone)
                .addParam("password", pwd)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response body is parsed into UserBean before it is stored.
                        UserBean user = JSONUtils.jsonString2Bean(s, UserBean.class);
                        // Saved before TUILogin.login, which reads id and user sign from
                        // mPreferenceProvider.
                        LoginCheckUtils.saveLoginInfo(user);
                        // The IM login runs asynchronously and nothing waits for it, so the screen
                        // moves on straight away.
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                        // The result must be set before finish() so that the caller receives
                        // RESULT_OK when this screen closes.
                        setResult(RESULT_OK);
                        MyApplication.openActivity(mContext, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server-side refusals, such as a wrong password, show the server's
                        // message and leave the form as it is.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network failures show the exception's message, and the user can press
                        // login again.
                        toast(e.getMessage());
                    }
                });
    }
}
