/*
 * Verifies a phone number with an SMS code. initData reads the "phone" extra and immediately
 * requests a code through getCode, whose success starts a 60-second resend countdown on textCode.
 * The VerifyEditText listener stores the entered code in captcha. The confirm button then either
 * forwards phone and code to SetPwdActivity when the "data" extra is "pwd", or calls sendLogin. A
 * successful login saves the user, starts the TUILogin chat login, returns RESULT_OK to the caller
 * and opens MainActivity.
 */
package com.android.collectionauction.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityInputCodeBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.bean.UserBean;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.songsenior.verifyedittext.VerifyEditText;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

public class InputCodeActivity extends BaseActivity {
    private ActivityInputCodeBinding binding;
    /**
     * Phone number from the caller's "phone" extra; used both for the code request and for the
     * login or password-reset step.
     */
    private String telePhone;
    /**
     * Last complete code reported by the input widget; it stays null until the widget signals
     * completion, which the confirm check relies on.
     */
    private String captcha;
    private SPUtils spUtils;
    /**
     * Holds only the most recently started countdown, which is the one onDestroy cancels.
     */
    private CountDownTimer timer;
    private String code;
    private String phone;
    private String data;

    @Override
    protected View getLayoutId() {
        binding = ActivityInputCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        Intent intent = getIntent();
        telePhone = intent.getStringExtra("phone");
        // This local hides the data field; the confirm listener below captures this local, so the
        // "pwd" branch follows the intent extra, not the field.
        String data = intent.getStringExtra("data");
        if (!StringUtils.isEmpty(data)) {
            // "pwd" selects the password-reset path, where confirming leads to setting a new
            // password instead of logging in, so the button gets a next-step label.
            if (data.equals("pwd")) {
                binding.btnConfirm.setText("下一步");
            }
        }
        // The code is requested as soon as the screen opens, so the user does not have to tap
        // resend first.
        getCode(telePhone);
        spUtils = SPUtils.getInstance();
        //输入验证码的监听
        binding.verifyEditText.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String code) {
                captcha = code;
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.textCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode(telePhone);
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires exactly six characters; a five-character value would be rejected with
                // the enter-code toast.
                if (!StringUtils.isEmpty(captcha) && captcha.length() == 6) {
                    if (!StringUtils.isEmpty(data)) {
                        if (data.equals("pwd")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", telePhone);
                            bundle.putString("code", captcha);
                            // SetPwdActivity receives the phone, the entered code and the fixed
                            // marker "wj" under "data"; this screen finishes so back does not
                            // return to it.
                            bundle.putString("data", "wj");
                            MyApplication.openActivity(mContext, SetPwdActivity.class, bundle);
                            finish();
                        } else {
                            sendLogin();
                        }
                    } else {
                        sendLogin();
                    }
                } else {
                    toast("请输入验证码！");
                }
            }
        });

    }

    /**
     * 验证码登录
     */
    private void sendLogin() {
        StyledDialogUtils.getInstance().loading(this, "");
        // Posts captcha and mobile to the SMS login endpoint; the loading dialog opened just above
        // is dismissed in each of the three callback branches.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SMS_LOGIN)
                .addParam("captcha", captcha)
                .addParam("mobile", telePhone).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        UserBean user = JSONUtils.jsonString2Bean(s, UserBean.class);
                        Log.e("code2022", "----------------------------");
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(s));
                        jsonObject.getString("token");
                        jsonObject.getJSONObject("member");
                        // Runs before the TUILogin call below, which reads the id and user sign
                        // from mPreferenceProvider.
                        LoginCheckUtils.saveLoginInfo(user);
                        // The chat login runs asynchronously and its callbacks have no visible
                        // effect; the activity moves on to MainActivity without waiting for it.
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {
                                LogUtils.e("111111111", "111111111");
                            }
                        });
                        // RESULT_OK reaches LoginActivity's onActivityResult for request 100,
                        // which then finishes the login screen as well.
                        setResult(RESULT_OK);
                        MyApplication.openActivity(mContext, MainActivity.class);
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
                });
    }

    /**
     * Requests an SMS code for the given number with type "1". Only a success starts the
     * countdown, so after a server error or network failure the resend text stays tappable.
     */
    private void getCode(String phone) {
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("mobile", phone)
                .addParam("type", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("验证码发送成功！");
                // Each successful send starts a new 60-second timer and replaces the reference in
                // timer.
                countDown();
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
        });
    }

    private void countDown() {
        // 60000 ms in total with 1000 ms ticks; integer division drops the fraction, so a tick
        // with 58400 ms left shows "58s".
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick so resend cannot be tapped while the countdown runs.
                binding.textCode.setEnabled(false);//设置不可点击
                binding.textCode.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
            }

            @Override
            public void onFinish() {
                binding.textCode.setEnabled(true);
                // Re-enabled with the resend label once the full minute has passed.
                binding.textCode.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the binding's views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
