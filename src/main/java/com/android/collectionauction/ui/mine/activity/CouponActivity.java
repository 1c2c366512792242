/*
 * Shows the user's coupons in three pages, one per state, with a tab bar linked to the pager.
 * initData builds the titles and the fragments in the same order and hands both to
 * HomeTabViewPagerAdapter. Which coupons a page lists depends only on the index passed to its
 * fragment.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityCouponBinding;
import com.android.collectionauction.ui.mine.fragment.CouponListFragment;
import com.android.collectionauction.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券: one CouponListFragment per state tab.
 */
public class CouponActivity extends BaseActivity {

    private ActivityCouponBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("优惠券");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tab i is given to its fragment as the "data" argument, which CouponListFragment maps to
        // the coupon status 1 可用, 2 已使用, 3 已过期.
        List<String> tabList = new ArrayList<>();
        tabList.add("未使用");
        tabList.add("已使用");
        tabList.add("已过期");
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order follows tabList, so a page's title and its status index always agree.
        for (int i = 0; i < tabList.size(); i++) {
            CouponListFragment fragment = new CouponListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        HomeTabViewPagerAdapter adapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), tabList, fragments);
        binding.viewPagerCoupon.setAdapter(adapter);
        // tabList.size() - 1 is 2 here, so all three pages stay created once they are built.
        binding.viewPagerCoupon.setOffscreenPageLimit(tabList.size() - 1);
        binding.viewPagerCoupon.setCurrentItem(0);
        // Linked after the adapter is set, so the tab bar is built from the pager's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPagerCoupon);
    }
}
