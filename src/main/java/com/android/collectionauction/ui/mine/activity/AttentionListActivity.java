/*
 * Shows the user's follows in two swipeable pages. initData builds one MyAttentionListFragment per
 * title and passes each one its tab index as the "data" argument. It hands the titles and
 * fragments to HomeTabViewPagerAdapter and links the tab bar to the pager. Tab, title and fragment
 * share one index, which the selection listener uses to reach the right fragment.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivityAttentionListBinding;
import com.android.collectionauction.ui.mine.fragment.MyAttentionListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注: the Mine tab's follow count opens it. Two tabs of MyAttentionListFragment, the followed
 * members (data 0) and the followed appraisers (data 1); a tab reloads its list when it is picked.
 */
public class AttentionListActivity extends BaseActivity {
    private ActivityAttentionListBinding binding;
    /**
     * Kept as a field so the tab listener can reach a picked tab's fragment by its index; every
     * entry is a MyAttentionListFragment, which the cast in the listener depends on.
     */
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityAttentionListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的关注");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        List<String> listTitle = new ArrayList<>();
        listTitle.add("用户");
        listTitle.add("鉴定师");
        fragments = new ArrayList<>();
        // Index i doubles as the fragment's "data" argument, so the order of the titles fixes
        // which list each page shows.
        for (int i = 0; i < listTitle.size(); i++) {
            MyAttentionListFragment fragment = new MyAttentionListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Adapter and pager are set up only while no adapter exists yet, while the fragment list
        // above is rebuilt on every call.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), listTitle, fragments);
            binding.viewPagerAttention.setAdapter(xFragmentAdapter);
            // With only two pages, a limit of 2 keeps both fragments created while the other one
            // is on screen.
            binding.viewPagerAttention.setOffscreenPageLimit(2);
            binding.viewPagerAttention.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerAttention);
        }
        // Registered after setupWithViewPager, so it only hears tab changes made from then on;
        // reselecting the current tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The position serves both as the index into fragments and as the value handed to
                // setRefreshWithDate.
                int position = tab.getPosition();
                ((MyAttentionListFragment) fragments.get(position)).setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }
}
