/*
 * Shows the "my auctions" screen as five tabs: all items, bidding, awaiting balance payment, won
 * and not won. Each tab is a MyAuctionListFragment whose "data" argument is its tab index, 0 to 4.
 * The fragments go into a HomeTabViewPagerAdapter on the view pager, and the tab layout is linked
 * to that pager. Selecting a tab asks its fragment to refresh with that same index.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityMyauctionBinding;
import com.android.collectionauction.ui.mine.fragment.MyAuctionListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍
 */
public class MyAuctionActivity extends BaseActivity {

    //Binding
    private ActivityMyauctionBinding binding;
    //tablayout的fragment的切换管理器
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyauctionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的竞拍");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //添加tab的标题
        List<String> tabList = new ArrayList<>();
        // The order of these titles fixes each tab's index, and that index is what each fragment
        // receives as "data".
        tabList.add("全部竞品");
        tabList.add("参拍中");
        tabList.add("待补款");
        tabList.add("已获拍");
        tabList.add("未获拍");
        //添加fragment
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            MyAuctionListFragment fragment = new MyAuctionListFragment();
            Bundle bundle = new Bundle();
            // The fragment for the third tab, "待补款", gets data = 2, so index, title and fragment
            // stay aligned.
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //显示fragment
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), tabList, fragments);
            binding.viewPagerMyAuction.setAdapter(xFragmentAdapter);
            // Keeps up to two pages on each side of the current one alive, so switching between
            // nearby tabs can reuse existing fragments.
            binding.viewPagerMyAuction.setOffscreenPageLimit(2);
            binding.viewPagerMyAuction.setCurrentItem(0);
            // Linked after the adapter is set, so the tabs are built from the pager's adapter.
            binding.tabLayout.setupWithViewPager(binding.viewPagerMyAuction);
        }
        //滑动监听
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position indexes the fragments list directly, because both lists were
                // filled in the same order; the cast holds because only MyAuctionListFragment
                // instances were added.
                int position = tab.getPosition();
                ((MyAuctionListFragment) fragments.get(position)).setRefreshWithDate(position);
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
