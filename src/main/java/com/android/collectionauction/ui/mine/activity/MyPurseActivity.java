/*
 * Shows the wallet balance and the gold-bean total loaded by getData, and opens the earnings,
 * gold-bean and coupon screens. The two loaded strings are kept in fields and passed on as "data"
 * when their screens are opened.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMypurseBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;

import java.io.IOException;

import okhttp3.Call;

/**
* 我的钱包
*/
public class MyPurseActivity extends BaseActivity {
    private ActivityMypurseBinding binding;
    /**
     * Both stay null until getData succeeds, so a tap before that passes null as "data".
     */
    private String money,topUpGold;
    @Override
    protected View getLayoutId() {
        binding = ActivityMypurseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的钱包");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Passes the balance last loaded by getData to the earnings screen.
        binding.layoutAssets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("data",money);
                MyApplication.openActivity(mContext,MyEarningsActivity.class,bundle);
            }
        });
        // Same pattern as the earnings entry, using topUpGold for the gold-bean screen.
        binding.layoutBeans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("data",topUpGold);
                MyApplication.openActivity(mContext,MyGoldenBeansActivity.class,bundle);
            }
        });
        binding.layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coupons need no loaded value, so no bundle is passed.
                MyApplication.openActivity(mContext,CouponActivity.class);
            }
        });
        getData();
    }

    private void getData() {
        // Loaded only once, from initData. Success stores both values and shows them as they are;
        // a server error is toasted, and a network failure leaves the fields and texts unchanged.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MYWALLET_DATA).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                money = jsonObject.getString("money");
                topUpGold = jsonObject.getString("topUpGold");
                binding.textMoney.setText(money);
                binding.textBeans.setText(topUpGold);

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
