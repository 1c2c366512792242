/*
 * Entry screen for signing in. An agreement checkbox gates code login and registration, and a
 * phone of 11 characters opens InputCodeActivity; password login and registration open their own
 * screens. All three are started with request code 100, and onActivityResult finishes this screen
 * when any of them returns RESULT_OK, so a completed login leaves no login page on the back stack.
 */
package com.android.collectionauction.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityLoginBinding;
import com.android.collectionauction.ui.mine.activity.RichTextActivity;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    /**
     * Mirrors imageSelect's selected state; the click handlers below read the view's state, not
     * this field.
     */
    private boolean isRead = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.viewTop);
        binding.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the view's selection and isRead together, so the two never
                // disagree.
                if (!isRead) {
                    binding.imageSelect.setSelected(true);
                    isRead = true;
                } else {
                    binding.imageSelect.setSelected(false);
                    isRead = false;
                }
            }
        });
        //获取验证码
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement must be checked before a code is requested; the password-login
                // button below skips this check.
                if (!binding.imageSelect.isSelected()) {
                    toast("请阅读并同意用户隐私协议");
                    return;
                }
                String phone = binding.editPhone.getText().toString().trim();
                // Only the length is checked after trimming, so a 10-digit entry is rejected and
                // any 11 characters are accepted.
                if (phone.length() != 11) {
                    ToastUtils.show(mContext, "请输入正确的手机号码");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                MyApplication.openActivityForResult(mContext, InputCodeActivity.class, bundle, 100);
            }
        });
        //密码登录
        binding.btnPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivityForResult(mContext, PwdLoginActivity.class, 100);
            }
        });
        //注册
        binding.textRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.imageSelect.isSelected()) {
                    toast("请阅读并同意用户隐私协议");
                    return;
                }
                MyApplication.openActivityForResult(mContext, RegisterOneActivity.class, 100);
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
                // Opened without a request code, so coming back from the agreement page never
                // closes this screen.
                bundle.putString("data", "ys");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the login page open.
        if(resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            finish();
        }
    }
}
