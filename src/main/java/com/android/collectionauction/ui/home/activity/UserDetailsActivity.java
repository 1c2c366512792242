/*
 * Shows another user's profile as three tabs, 作品, 喜欢 and 动态. Each tab is a MineVideoListFragment
 * that learns its tab index from the "data" argument. The titles list and the fragment list are
 * passed together to the pager adapter, and the tab layout is then bound to the pager.
 */
package com.android.collectionauction.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivityUserdetailsBinding;
import com.android.collectionauction.ui.mine.fragment.MineVideoListFragment;
import com.android.collectionauction.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UserDetailsActivity
 * @Description 其他用户信息详情
 */
public class UserDetailsActivity extends BaseActivity {
    private ActivityUserdetailsBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityUserdetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        //设置透明状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);

        List<String> list = new ArrayList<>();
        list.add("作品");
        list.add("喜欢");
        list.add("动态");
        //每个标签对应一个视频列表页
        fragments = new ArrayList<>();
        // Index i becomes the fragment's "data" argument, so the three fragments get 0, 1 and 2 in
        // title order.
        for (int i = 0; i < list.size(); i++) {
            MineVideoListFragment fragment = new MineVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The adapter and pager are set up only while no adapter exists, so a repeated initData
        // keeps the first adapter.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), list, fragments);
            binding.viewPagerUser.setAdapter(xFragmentAdapter);
            // With three pages, a limit of 2 keeps both other pages in memory, so all three
            // fragments stay alive.
            binding.viewPagerUser.setOffscreenPageLimit(2);
            binding.viewPagerUser.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerUser);
        }

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
