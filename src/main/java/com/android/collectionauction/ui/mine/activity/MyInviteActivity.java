/*
 * Fills the invitation page from two independent requests: GET_XY_CONTENT with configName "invite"
 * supplies the explanatory text, and GOLD_INVITE supplies the invited count and beans earned.
 * Errors from either request leave the laid-out text in place. The invite image opens
 * DialogInvite, whose two share choices send a login link carrying the stored invite code through
 * ShareUtils. The remaining two choices only close the dialog. The look image opens
 * InviteFriendsActivity.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyinviteBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.ShareUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogInvite;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的邀请
 */
public class MyInviteActivity extends BaseActivity {

    private ActivityMyinviteBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyinviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imageInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInvite dialog = new DialogInvite(mContext);
                dialog.show();
                // Every choice dismisses the dialog first, so it never stays open behind the share
                // sheet.
                dialog.setOnClickListener(new DialogInvite.OnClick() {
                    @Override
                    public void setOnClickWechat() {
                        dialog.dismiss();
                        ShareUtils shareUtils = new ShareUtils(mContext);
                        // The invite code from the preference provider is appended to the link, so
                        // each member shares a link of their own.
                        shareUtils.shareLink(SHARE_MEDIA.WEIXIN, "https://invite.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getInviteCode(), "控古", "", "拍到古玩珍品");
                    }

                    @Override
                    public void setOnClickCircle() {
                        dialog.dismiss();
                        ShareUtils shareUtils = new ShareUtils(mContext);
                        // Identical to the choice above except that the target is
                        // SHARE_MEDIA.WEIXIN_CIRCLE.
                        shareUtils.shareLink(SHARE_MEDIA.WEIXIN_CIRCLE, "https://invite.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getInviteCode(), "控古", "", "拍到古玩珍品");
                    }

                    @Override
                    public void setOnClickHb() {
                        // This choice only closes the dialog and shares nothing.
                        dialog.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });
            }
        });
        binding.imageLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, InviteFriendsActivity.class);
            }
        });
        getContent();
        getGoldenBean();
    }

    private void getGoldenBean() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOLD_INVITE)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The reply is a JSON object with "count" and "gold" keys. A missing key gives
                // null from getString, which is then shown as, for example, "null人".
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                String count = jsonObject.getString("count");
                String gold = jsonObject.getString("gold");
                binding.textYqRs.setText(count + "人");
                binding.textHdJd.setText(gold + "金豆");
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getContent() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_XY_CONTENT)
                .addParam("configName", "invite")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The configured text is shown as the string form of the result.
                binding.textGoldenBean.setText(String.valueOf(data));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
