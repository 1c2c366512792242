/*
 * Builds three list pages of InteractiveMsgListFragment and shows them in a ViewPager with titled
 * tabs. Each page learns its index through the "data" argument. Selecting a tab tells the fragment
 * at that position to reload. The titles list and the fragments list are filled in the same order,
 * so position i means the same page in the tab layout, the pager and the fragments list.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivityInteractiveMsgBinding;
import com.android.collectionauction.ui.mine.fragment.InteractiveMsgListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息, opened from the message centre: three tabs of InteractiveMsgListFragment, whose "data"
 * 0, 1 and 2 are the new fans, comments and likes messages; a tab reloads its list when it is picked.
 */
public class InteractiveMsgActivity extends BaseActivity {
    private ActivityInteractiveMsgBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityInteractiveMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.textTitle.setText("互动消息");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        List<String> listTitle = new ArrayList<>();
        listTitle.add("粉丝");
        listTitle.add("评论");
        listTitle.add("点赞");
        fragments = new ArrayList<>();
        // One fragment is made per title, so adding a title adds a page. Index i goes in as "data"
        // and tells the fragment which of the lists it loads.
        for (int i = 0; i < listTitle.size(); i++) {
            InteractiveMsgListFragment fragment = new InteractiveMsgListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter, pager settings and tab binding are set up only when no adapter exists yet.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), listTitle, fragments);
            binding.viewPager.setAdapter(xFragmentAdapter);
            // A limit of 3 pages on each side is more than the two neighbours three pages can
            // have, so all pages stay alive while the user switches tabs.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setCurrentItem(0);
            // setupWithViewPager takes the tab titles from the adapter, which got them from
            // listTitle.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The cast holds because every entry of fragments is an
                // InteractiveMsgListFragment. The tab position is also the fragment's own "data"
                // index, so passing it keeps the reload on the right list.
                int position = tab.getPosition();
                ((InteractiveMsgListFragment) fragments.get(position)).setRefreshWithDate(position);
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
