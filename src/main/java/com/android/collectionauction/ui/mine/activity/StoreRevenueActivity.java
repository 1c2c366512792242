/*
 * Shows the shop's settled income above two tabs of income records. initData configures the top
 * bar with a link to the withdrawal records. It then creates one StoreRevenueListFragment per tab
 * title, passing the tab index as the "data" argument, attaches the fragments to the ViewPager and
 * TabLayout, wires the withdraw button, and calls getData. getData loads the settled amount into
 * textMoney, and onResume calls it again so the amount is refreshed whenever the screen returns,
 * for example after a withdrawal.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityStoreRevenueBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.fragment.StoreRevenueListFragment;
import com.android.collectionauction.utils.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * describe:店铺收益
 */
public class StoreRevenueActivity extends BaseActivity {

    private ActivityStoreRevenueBinding binding;
    /**
     * Built only once per activity instance because of the null check in initData.
     */
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreRevenueBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(StoreRevenueActivity.this);

        binding.layoutTop.textTitle.setText("店铺收益");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textRight.setVisibility(View.VISIBLE);
        binding.layoutTop.textRight.setText("提现记录");
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle=new Bundle();
                // The records screen receives "data" = "2", and the withdraw button below passes
                // "data" = "shop"; these are the values the target screens get in their bundles.
                mBundle.putString("data","2");
                MyApplication.openActivity(mContext,CashWithdrawalRecordActivity.class,mBundle);
            }
        });

        // The title list drives both the number of fragments and the tab labels, so adding a title
        // here also adds a tab and a fragment.
        List<String> charSequences = new ArrayList<>();
        charSequences.add("今日收益");
        charSequences.add("总收益");

        List<LazyBaseFragments> fragments = new ArrayList<>();
        for (int i = 0; i < charSequences.size(); i++) {
            StoreRevenueListFragment fragment = new StoreRevenueListFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its tab from this index: 0 for the first title, today's income,
            // and 1 for total income.
            bundle.putInt("data",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // With only two tabs, the offscreen limit of 2 set below keeps both fragments alive when
        // the user switches between them.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter( getSupportFragmentManager(), charSequences, fragments);
            // 为viewpage添加adapter
            binding.viewStoreRevenue.setAdapter(xFragmentAdapter);
            // 设置缓存页面数量
            binding.viewStoreRevenue.setOffscreenPageLimit(2);
            // 设置默认页面索引
            binding.viewStoreRevenue.setCurrentItem(0);
            // 将tabLayout和ViewPager建立关联
            binding.tabLayout.setupWithViewPager(binding.viewStoreRevenue);
        }
        binding.btnTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("data", "shop");
                MyApplication.openActivity(mContext, WithdrawActivity.class, mBundle);
            }
        });

        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_INCOME)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object t, String msg) {
                // The server message is shown as a toast even on success, before the amount is
                // updated.
                toast(msg);
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(t));
                // The settled amount is shown exactly as the server sends it, with no number
                // formatting; a missing key yields null.
                String settledAmount = jsonObject.getString("settledAmount");
                binding.textMoney.setText(settledAmount);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the balance is reloaded after leaving for the
        // withdraw or records screens.
        getData();
    }
}
