package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragHomeBinding;
import com.android.collectionauction.ui.home.activity.HomeSearchActivity;
import com.android.collectionauction.ui.home.activity.LiveRoomListActivity;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页Fragment
 */

public class HomeFragment extends LazyBaseFragments {


    private FragHomeBinding fragHomeBinding;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private long unreadCount;
    private List<LazyBaseFragments> fragments;
    private V2TIMConversationListener conversationListener;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        fragHomeBinding = FragHomeBinding.inflate(inflater);
        return fragHomeBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        StatusBarUtils.setTransparentForWindow(mContext);
    }

    @Override
    public void initData() {
        // This only logs the result. The badge is driven by the listener below.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalCount) {
                Log.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });

        // Badge rule: hidden at 0, the exact count from 1 to 99, and "99+" above that. For
        // example, 150 shows "99+".
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                unreadCount = totalUnreadCount;
                if (unreadCount > 0) {
                    fragHomeBinding.layoutWdSl.setVisibility(View.VISIBLE);
                    if (unreadCount > 99) {
                        fragHomeBinding.textWdSl.setText("99+");
                    } else {
                        fragHomeBinding.textWdSl.setText(unreadCount + "");
                    }
                } else {
                    fragHomeBinding.layoutWdSl.setVisibility(View.GONE);
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        // Three tabs. Index 0 gets a FindFragment, and indexes 1 and 2 get a SameCityFragment.
        // Each receives its own index under "data".
        List<String> titles = new ArrayList<>();
        titles.add("关注");
        titles.add("发现");
        titles.add("同城");

        fragments = new ArrayList<>();
        // The fragments must stay in the same order as the titles. The adapter pairs them by
        // index, and the tab listener casts by position.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                FindFragment findFragment = new FindFragment();
                Bundle mBundle = new Bundle();//创建Bundle对象
                mBundle.putInt("data", i);//装入数据
                findFragment.setArguments(mBundle);
                fragments.add(findFragment);
            } else {
                SameCityFragment sameCityFragment = new SameCityFragment();
                Bundle mBundle = new Bundle();//创建Bundle对象
                mBundle.putInt("data", i);//装入数据
                sameCityFragment.setArguments(mBundle);
                fragments.add(sameCityFragment);
            }
        }
        // The adapter, pager and tabs are wired only on the first call, while xFragmentAdapter is
        // still null.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getChildFragmentManager(), titles, fragments);
            fragHomeBinding.vpHome.setAdapter(xFragmentAdapter);
            // A limit of 3 covers all three pages, so none of them is destroyed when switching
            // tabs.
            fragHomeBinding.vpHome.setOffscreenPageLimit(3);
            // Opens on the second title, index 1, not the first.
            fragHomeBinding.vpHome.setCurrentItem(1);
            // Called after setAdapter so the tabs are built from the adapter's titles.
            fragHomeBinding.tabLayout.setupWithViewPager(fragHomeBinding.vpHome);
        }

        fragHomeBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When check() returns true, the token login is shown instead of opening search.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showTokenLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, HomeSearchActivity.class);
                }
            }
        });
        fragHomeBinding.ivHomeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login gate applies before opening the live room list.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showTokenLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, LiveRoomListActivity.class);
                }
            }
        });
        fragHomeBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message centre opens without the login gate.
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });


        fragHomeBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 is skipped. Any other position is cast to SameCityFragment, so the
                // list must hold one there.
                int position = tab.getPosition();
                //0 为关注，其余为同城页，选中时刷新
                if (position != 0) {
                    ((SameCityFragment) fragments.get(position)).setRefreshWithDate(position);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }
}
