/*
 * Binds a mobile number through an SMS code in two steps. The send-code button checks for an
 * 11-character number, stores it in phone and posts a code request under a loading dialog. Success
 * starts a 60-second countdown that disables the button. The confirm button checks for a
 * 6-character code, posts it with the stored phone, and finishes the screen on success. onDestroy
 * cancels the countdown.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityBindPhoneBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StyledDialogUtils;

import java.io.IOException;

import okhttp3.Call;

public class BindPhoneActivity extends BaseActivity {

    private ActivityBindPhoneBinding binding;
    /**
     * Set only by the send-code tap, so the bind request sends the number that last passed the
     * length check, even if the field was edited afterwards. It is null if confirm is tapped
     * before any code was requested.
     */
    private String phone;
    private String code;
    CountDownTimer timer;

    @Override
    protected View getLayoutId() {
        binding=ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = binding.editPhone.getText().toString().trim();
                // Only the length is checked; for example, a 10-digit entry is rejected with a
                // toast and no request is sent.
                if (phone.length()!=11){
                    toast("请输入正确的手机号码");
                    return;
                }
                getCode();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = binding.editAuthCode.getText().toString().trim();
                if (code.length()!=6){
                    toast("请输入正确的验证码");
                    return;
                }
                sendBind();
            }
        });

    }

    //绑定手机

    private void sendBind() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BIND_PHONE)
                .addParam("mobile", phone)
                .addParam("captcha",code)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(e.getMessage());
                    }
                });
    }

    //获取验证码
    private void getCode() {
        // Each of the three callbacks dismisses this dialog, so it closes whether the request
        // succeeds, is rejected or fails.
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CODE)
                .addParam("mobile", phone)
                .addParam("type", "3")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("验证码发送成功！");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        getCountDownTime();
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

    //获取验证码倒计时
    private void getCountDownTime() {
        // A 60000 ms timer ticking every 1000 ms. Each tick disables the button and shows whole
        // seconds left by integer division, so 45300 ms left reads "45s". onFinish re-enables the
        // button with the retry label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long milliSeconds) {
                binding.sendCode.setEnabled(false);
                binding.sendCode.setText(milliSeconds / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.sendCode.setEnabled(true);
                binding.sendCode.setText("再次获取");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the binding's views after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
