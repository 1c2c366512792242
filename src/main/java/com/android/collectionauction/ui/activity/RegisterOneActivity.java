/*
 * Registers a phone number by SMS code and keeps both steps in one activity by swapping content
 * views. The phone step posts to GET_CODE; on success it keeps the number in phone and shows the
 * code step. The code step posts that number and a six-character code to USER_REGISTER. A
 * successful registration then runs the same way as password login: it saves the user, starts the
 * IM login, opens MainActivity and finishes with RESULT_OK. onBackPressed tells the steps apart by
 * whether the code step's root is attached to a parent.
 */
package com.android.collectionauction.ui.activity;

import android.view.View;

import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityRegisterOneBinding;
import com.android.collectionauction.databinding.ActivityRegisterTwoBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.bean.UserBean;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

/**
 * Registration in two steps on one screen: step one (activity_register_one) takes the phone number
 * and requests an SMS code, step two (activity_register_two) takes the code and registers. The new
 * account is logged in, and RESULT_OK closes LoginActivity, which started this screen with request
 * code 100.
 */
public class RegisterOneActivity extends BaseActivity {
    /**
     * Step one's views; initData wires them, and onBackPressed puts this root back to return to
     * the phone step.
     */
    private ActivityRegisterOneBinding binding;
    /**
     * Null until the first code is sent successfully; after that it is built once and reused each
     * time step two is shown.
     */
    private ActivityRegisterTwoBinding twoBinding;
    /**
     * The number the code was sent to; registration uses this value.
     */
    private String phone;

    /**
     * Only step one is set here; step two is built later in showStepTwo.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityRegisterOneBinding.inflate(getLayoutInflater());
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
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.editPhone.getText().toString().trim();
                // Only the length is checked, after trimming: 11 characters pass and any other
                // length is refused.
                if (mobile.length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                }
                // The typed number is copied into phone only once the code is sent, so editing the
                // field afterwards does not change the number registered.
                getCode(mobile);
            }
        });
    }

    private void getCode(String mobile) {
        // Every callback branch dismisses this loading dialog.
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("mobile", mobile)
                .addParam("type", "2")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("验证码发送成功！");
                // A second send, made after going back to step one, overwrites phone with the new
                // number.
                phone = mobile;
                showStepTwo();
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
     * 第二步：输入验证码
     */
    private void showStepTwo() {
        // The views and listeners are created only once, so going back and sending again never
        // adds a second listener.
        if (twoBinding == null) {
            twoBinding = ActivityRegisterTwoBinding.inflate(getLayoutInflater());
            // Step two is a separate view tree, so the status bar offset has to be applied to its
            // own top bar too.
            StatusBarUtil.setTranslucentForImageView(this, 0, twoBinding.layoutTop);
            twoBinding.imageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            twoBinding.btnSubmitCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = twoBinding.editCode.getText().toString().trim();
                    // The code must be exactly six characters: "12345" is refused and "123456" is
                    // sent. The characters are not checked to be digits.
                    if (code.length() != 6) {
                        toast("请输入正确的验证码");
                        return;
                    }
                    sendRegister(code);
                }
            });
        }
        // Cleared on every show, so a code typed for an earlier send is not submitted after a new
        // one.
        twoBinding.editCode.setText("");
        // This replaces step one's root. The binding field still holds step one's views, so back
        // can restore them with the typed phone intact.
        setContentView(twoBinding.getRoot());
    }

    private void sendRegister(String code) {
        StyledDialogUtils.getInstance().loading(this, "");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_REGISTER)
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        UserBean user = JSONUtils.jsonString2Bean(s, UserBean.class);
                        // Saved before TUILogin.login, because that call reads the id and user
                        // sign from mPreferenceProvider.
                        LoginCheckUtils.saveLoginInfo(user);
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                        // Set before finish(), so the screen that started this one receives
                        // RESULT_OK.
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
     * Back from the code step returns to the phone step; back from the phone step closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        // The code step's root has a parent only while it is the content view;
        // setContentView(binding.getRoot()) detaches it, and its parent becomes null.
        if (twoBinding != null && twoBinding.getRoot().getParent() != null) {
            // Goes back to the phone step rather than closing the screen; phone keeps the number
            // from the last send.
            setContentView(binding.getRoot());
            return;
        }
        super.onBackPressed();
    }
}
