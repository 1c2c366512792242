/*
 * Offers two ways to open a free store. Both rows open StoreSettledActivity and differ only in the
 * "data" extra: "1" from the personal-store row and "2" from the enterprise-store row.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityShopforfreeBinding;
import com.android.collectionauction.utils.StatusBarUtil;

/**
 * 我的 免费开店 页面
 */
public class ShopforfreeActivity extends BaseActivity {

    private ActivityShopforfreeBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityShopforfreeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        // The back arrow in the shared top bar acts like the system back key.
        binding.layoutTop.textTitle.setText("免费开店");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.layoutPersonalStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The store type travels as a String under the key "data", not as an int, so the
                // receiving screen must read it with getString.
                bundle.putString("data", "1");
                MyApplication.openActivity(mContext, StoreSettledActivity.class, bundle);
            }
        });
        binding.layoutEnterpriseStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "2");
                MyApplication.openActivity(mContext, StoreSettledActivity.class, bundle);
            }
        });
    }
}
