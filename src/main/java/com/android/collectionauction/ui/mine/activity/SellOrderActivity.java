/*
 * Builds the seller's order screen: six order-status tabs, each backed by a ShopOrderListFragment
 * that is given its index, shown in a ViewPager linked to an XTabLayout. Selecting a tab asks that
 * tab's fragment to refresh for its index. Per-status counts are fetched from the server in
 * initData and again on every onResume. They are stored in Nums in tab order, and setUpTabBadge
 * then rebuilds each tab's custom view with its title and a count badge. Nums, fragments and the
 * mTitles array are all indexed by the same tab position, so they must keep the same length and
 * order.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.ActivitySellOrderBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.fragment.ShopOrderListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SellOrderActivity extends BaseActivity {
    private ActivitySellOrderBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    /**
     * Titles read by setUpTabBadge; initData builds its own local list with the same six titles
     * for the adapter, so both must stay in the same order.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待评价", "已完成", "售后"};
    /**
     * Badge counts as strings, one per tab in tab order; filled by getNum and read by
     * setUpTabBadge.
     */
    List<String> Nums = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivitySellOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我卖的");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This local list shadows the mTitles array field; only the adapter and the fragment loop
        // use it.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("待发货");
        mTitles.add("待评价");
        mTitles.add("已完成");
        mTitles.add("售后");


        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            ShopOrderListFragment fragment = new ShopOrderListFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its tab index through the "data" argument, from 0 for the first
            // tab to 5 for the last.
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The null check keeps the adapter and tab wiring from being set up twice if initData runs
        // again.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments);
            binding.viewPagerSellOrder.setAdapter(xFragmentAdapter);
            // A limit of 5 keeps every other page alive from any position, so all six fragments
            // stay created while switching tabs.
            binding.viewPagerSellOrder.setOffscreenPageLimit(5);
            binding.viewPagerSellOrder.setCurrentItem(0);
            // setupWithViewPager creates the tabs from the adapter titles; setUpTabBadge later
            // replaces their views with custom ones.
            binding.tabLayout.setupWithViewPager(binding.viewPagerSellOrder);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions match fragment indices because both come from the same title list,
                // so this lookup and cast reach the fragment shown under the tab.
                int position = tab.getPosition();

                ((ShopOrderListFragment) fragments.get(position)).setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        getNum();
    }






    /**
     * Posts to the count endpoint and maps the JSON counts to tab positions; on an error or
     * failure nothing is changed, so the previous badges stay as they were.
     */
    private void getNum() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MSG_NUM).post().build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                String obligationNumber = jsonObject.getString("obligationNumber");
                String delivergoodsNumber = jsonObject.getString("delivergoodsNumber");
                String receiptgoodsNumber = jsonObject.getString("receiptgoodsNumber");
                String evaluateNumber = jsonObject.getString("evaluateNumber");
                String drawbackNumber = jsonObject.getString("drawbackNumber");
                // The order of adds must match the tabs: index 0 (all) and index 4 (completed) get
                // a fixed "0", so their badges are always hidden.
                Nums.clear();
                Nums.add("0");
                Nums.add(obligationNumber);
                Nums.add(delivergoodsNumber);
                Nums.add(evaluateNumber);
                Nums.add("0");
                Nums.add(drawbackNumber);
                setUpTabBadge();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 创建带数字的tab控件
     */
    private void setUpTabBadge() {
        // For each tab, the previous custom view is detached from its parent and a fresh one is
        // inflated, so this can run again on every count refresh.
        for (int i = 0; i < fragments.size(); i++) {
            XTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(customView);
                }
            }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null);
            TextView textview = inflate.findViewById(R.id.textview);
            textview.setText(mTitles[i]);

            TextView badgeview = inflate.findViewById(R.id.badgeview_target);
            // Null or empty counts hide the badge. Counts must be numeric strings here, since
            // parseInt runs on every non-empty value. For example, "5" is one character, so it
            // gets the narrow padding and shows 5; "0" is hidden; "150" is first set as 150, then
            // parseInt gives 150 > 99 and the text becomes 99+.
            if (!TextUtils.isEmpty(Nums.get(i))) {
                badgeview.setVisibility(View.VISIBLE);

                if (Nums.get(i).length() == 1) {
                    badgeview.setPadding(10, 1, 10, 1);
                }
                if (Nums.get(i).equals("0")) {
                    badgeview.setVisibility(View.GONE);
                }
                badgeview.setText(Nums.get(i));

                if (Integer.parseInt(Nums.get(i)) > 99) {
                    badgeview.setText("99+");
                }
            } else {
                badgeview.setVisibility(View.GONE);
            }
            tab.setCustomView(inflate);
        }
        // The freshly inflated views start unselected, so the view of the currently selected tab
        // is marked selected to keep its selected styling.
        binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getNum();
    }
}
