/*
 * Account settings screen: opens rich-text pages, phone binding and password change, starts chat
 * with a service account, and handles logout and account deletion. getAccount runs from initData
 * to load the chat account into id and nickname, and runs again from the chat tap while id is
 * still null. Logout and deletion both go through a DialogHint confirmation. Logout only clears
 * local login data, while deletion first waits for the server to accept the request.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyserviceBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.LoginActivity;
import com.android.collectionauction.ui.activity.SetPwdActivity;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.widget.dialog.DialogHint;

import java.io.IOException;

import okhttp3.Call;

public class MyServiceActivity extends BaseActivity {
    private ActivityMyserviceBinding binding;
    /**
     * Service account used for online chat. Filled by getAccount; until it succeeds, the chat
     * click loads it again instead of opening chat.
     */
    private String nickname,id;
    @Override
    protected View getLayoutId() {
        binding = ActivityMyserviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的服务");
        // One Bundle is shared by the three rich-text clicks and by logout. Each click overwrites
        // "data" before opening its screen, so the bundle keeps the last value set. For example,
        // after tapping 关于我们, logout opens LoginActivity with "data" = "gy"; with no earlier tap
        // the bundle is empty.
        Bundle bundle=new Bundle();
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The three rich-text entries differ only in the "data" value put into the shared bundle.
        binding.layoutHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //帮助中心
                bundle.putString("data","bz");
                MyApplication.openActivity(mContext,RichTextActivity.class,bundle);
            }
        });
        binding.layoutPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐私协议
                bundle.putString("data","ys");
                MyApplication.openActivity(mContext,RichTextActivity.class,bundle);
            }
        });
        binding.layoutBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定手机
                MyApplication.openActivity(mContext,BindPhoneActivity.class);
            }
        });
        binding.layoutAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关于我们
                bundle.putString("data","gy");
                MyApplication.openActivity(mContext,RichTextActivity.class,bundle);

            }
        });
        // Uses its own Bundle holding "xg", so this entry neither reads nor changes the shared
        // one.
        binding.layoutXgMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改密码
                Bundle bundle1 = new Bundle();
                bundle1.putString("data","xg");
                MyApplication.openActivity(mContext,SetPwdActivity.class,bundle1);
            }
        });
        binding.layoutOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在线客服
                if (id == null) {
                    getAccount();
                    return;
                }
                // Reached only after getAccount has set id; nickname comes from the same response.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class,nickname,id,  null);
            }
        });
        binding.layoutExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                DialogHint dialogHint = new DialogHint(mContext,"exit");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClick() {
                        dialogHint.dismiss();
                        // Logout forgets the saved login, closes this screen and opens the login
                        // screen; no request is sent here.
                        LoginCheckUtils.clearLoginInfo();
                        finish();
                        MyApplication.openActivity(mContext, LoginActivity.class,bundle);

                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
            }
        });
        binding.layoutZxZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销账号
                DialogHint dialogHint = new DialogHint(mContext,"zx");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClick() {
                        dialogHint.dismiss();
                        sendDelete();
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });

            }
        });

        getAccount();

    }

    /**
     * Called only from the confirm button of the deletion dialog.
     */
    private void sendDelete() {
        // On success the server message is shown, the saved login is forgotten, this screen closes
        // and login opens. Errors are shown as a toast; network failures are silent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ACCOUNT).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                toast(msg);
                LoginCheckUtils.clearLoginInfo();
                finish();
                // Unlike logout, this opens the login screen with no bundle.
                MyApplication.openActivity(mContext,LoginActivity.class);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {
                toast(msg);
            }
        });
    }
    /**
     * A GET for the service account. Success sets id and nickname, a server error is toasted, and
     * a network failure is silent. In both failure cases id stays null, so the next chat tap tries
     * again.
     */
    private void getAccount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GF_SERVICE).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                id = jsonObject.getString("id");
                nickname = jsonObject.getString("nickname");
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {
                toast(msg);
            }
        });
    }
}
