/*
 * Builds a two-tab screen of video lists titled 作品 and 喜欢, each tab a MineVideoListFragment told
 * its own tab index. initData creates the fragments, hands them with the titles to one
 * HomeTabViewPagerAdapter, and opens the pager on the tab index passed in the "data" intent extra.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivityMinevideoListBinding;
import com.android.collectionauction.ui.mine.fragment.MineVideoListFragment;
import com.android.collectionauction.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MineVideoListActivity extends BaseActivity {
    private ActivityMinevideoListBinding binding;
    /**
     * Tab index to open first, read from the "data" extra; -1 when the extra is absent.
     */
    private int data;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMinevideoListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("视频");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        data = getIntent().getIntExtra("data", -1);
        List<String> listTitle = new ArrayList<>();
        listTitle.add("作品");
        listTitle.add("喜欢");

        fragments = new ArrayList<>();
        // One fragment per title, so the title list alone sets the tab count; the loop index i (0
        // or 1) goes into each fragment's "data" argument, not the activity's own data value.
        for (int i = 0; i < listTitle.size(); i++) {
            MineVideoListFragment mineVideoListFragment = new MineVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            mineVideoListFragment.setArguments(bundle);
            fragments.add(mineVideoListFragment);
        }

        // The null check keeps a repeated initData from building a second adapter over the same
        // pager.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), listTitle, fragments);
            binding.viewPager.setAdapter(xFragmentAdapter);
            // A limit of 2 covers both pages, so neither fragment is dropped when the user
            // switches tabs.
            binding.viewPager.setOffscreenPageLimit(2);
            // Runs after setAdapter, since the pager has no pages to select before then; ViewPager
            // clamps out-of-range indices, so the default -1 opens tab 0.
            binding.viewPager.setCurrentItem(data);
            binding.tabLayout.setupWithViewPager(binding.viewPager);//必须要在适配器绑定后才可以关联
        }
    }
}
