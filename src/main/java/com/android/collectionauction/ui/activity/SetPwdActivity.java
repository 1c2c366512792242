/*
 * Reads phone, code and the mode from the starting intent. The submit button then checks that both
 * password fields hold the same non-empty value and posts one of two requests. Both requests end
 * in SubmitCallBack, which dismisses the loading dialog, shows the server's message and closes the
 * screen only on success.
 */
package com.android.collectionauction.ui.activity;

import android.content.Intent;
import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivitySetpwdBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;

import okhttp3.Call;

/**
 * Sets a new password. The "data" extra picks the mode: "wj" (forgot password, from
 * InputCodeActivity with the verified "phone" and "code") sends FORGET_PWD; "xg" (change password,
 * from MyServiceActivity, logged in) sends UPDATE_PWD.
 */
public class SetPwdActivity extends BaseActivity {
    private ActivitySetpwdBinding binding;
    private String phone;
    private String code;
    private String data;

    @Override
    protected View getLayoutId() {
        binding = ActivitySetpwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        Intent intent = getIntent();
        // These extras are null when the starter did not put them; only sendForget uses phone and
        // code.
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        data = intent.getStringExtra("data");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = binding.editPwd.getText().toString().trim();
                String confirmPwd = binding.editConfirmPwd.getText().toString().trim();
                // The empty check runs first, then the match check: "abc" against "abd" is
                // refused, and so is "" against "".
                if (StringUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                // Both values were trimmed, so "abc " and "abc" count as the same.
                if (!pwd.equals(confirmPwd)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Any value other than "wj", including a missing extra (null), takes the
                // change-password path.
                if ("wj".equals(data)) {
                    sendForget(pwd);
                } else {
                    sendUpdate(pwd);
                }
            }
        });
    }

    /**
     * 忘记密码
     */
    private void sendForget(String pwd) {
        // The loading dialog shown here is dismissed in every branch of SubmitCallBack.
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FORGET_PWD)
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("password", pwd)
                .post().build()
                .enqueue(mContext, new SubmitCallBack());
    }

    /**
     * 修改密码
     */
    private void sendUpdate(String pwd) {
        StyledDialogUtils.getInstance().loading(this, "");
        // Sends only the new password, with no phone or code.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATE_PWD)
                .addParam("password", pwd)
                .post().build()
                .enqueue(mContext, new SubmitCallBack());
    }

    /**
     * Both modes end the same way: the server message is shown and, on success, the screen closes.
     */
    private class SubmitCallBack extends BaseCallBack<String> {
        /**
         * An inner (non-static) class, so it can call this activity's toast and finish.
         */
        @Override
        public void onSuccess(String s, String msg) {
            StyledDialogUtils.getInstance().dismissLoading();
            toast(msg);
            // The screen closes only on success; on an error or failure it stays open so the user
            // can submit again.
            finish();
        }

        @Override
        public void onError(int code, String msg) {
            StyledDialogUtils.getInstance().dismissLoading();
            toast(msg);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            StyledDialogUtils.getInstance().dismissLoading();
            toast(e.getMessage());
        }
    }
}
