/*
 * Wallet screen: it shows a balance passed in as the "data" intent extra, fetches the income-gold
 * and invite-gold figures from the server, and opens MyIncomeActivity with the same balance
 * string. getData is called from initData and again from every onResume, so the figures reload
 * whenever the screen comes back to the front.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyearningsBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.utils.StatusBarUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的收益
 */
public class MyEarningsActivity extends BaseActivity {

    private ActivityMyearningsBinding binding;
    /**
     * Holds the most recent income-gold string; it is written only by a successful getData
     * response.
     */
    private String incomeGold;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyearningsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        // The balance is shown exactly as passed in, and the same string is forwarded unchanged to
        // MyIncomeActivity.
        String data = getIntent().getStringExtra("data");
        binding.textMoney.setText(data);
        binding.layoutTop.textTitle.setText("我的钱包");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //我的收益
        binding.layoutMyIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                MyApplication.openActivity(mContext, MyIncomeActivity.class, bundle);
            }
        });

        // getData is also called from onResume below.
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_INCOME)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // Both figures are shown as the raw response strings; error and failure
                        // callbacks are empty, so the labels keep their last values.
                        incomeGold = jsonObject.getString("incomeGold");
                        String inviteGold = jsonObject.getString("inviteGold");
                        binding.textMyIncome.setText(incomeGold);
                        binding.textYqJd.setText(inviteGold);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up any change made on screens opened from this one, such as
        // MyIncomeActivity.
        getData();
    }
}
