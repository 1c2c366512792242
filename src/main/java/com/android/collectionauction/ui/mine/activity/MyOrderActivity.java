/*
 * Shows the user's orders as eight tabs, each backed by a MyOrderListFragment, with count badges
 * on the tabs. initData builds the fragments and the pager, links the tab strip to the pager, and
 * starts getNum; onResume calls getNum again. getNum fills Nums from the server, and setUpTabBadge
 * then replaces each tab's custom view with a label and a badge. Nums and mTitles are read by tab
 * index, so their order must match the fragment and tab order.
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
import com.android.collectionauction.databinding.ActivityMyorderBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.fragment.MyOrderListFragment;
import com.android.collectionauction.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
* 我的订单
*
*/
public class MyOrderActivity extends BaseActivity {
    private ActivityMyorderBinding myorderBinding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    /**
     * Labels for the custom tab views built in setUpTabBadge, indexed by tab position; the order
     * matches mDataList in initData.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "售后"};
    /**
     * Badge text per tab, from index 0 for 全部 to index 7 for 售后. It stays empty until the first
     * getNum success, which is the only caller of setUpTabBadge.
     */
    List<String> Nums=new ArrayList<>();
    @Override
    protected View getLayoutId() {
        myorderBinding = ActivityMyorderBinding.inflate(getLayoutInflater());
        return myorderBinding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(MyOrderActivity.this);
        myorderBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myorderBinding.layoutTop.textTitle.setText("我的订单");
        List<String> mDataList = new ArrayList<String>();
        mDataList.add("全部");
        mDataList.add("待付款");
        mDataList.add("待发货");
        mDataList.add("待收货");
        mDataList.add("待评价");
        mDataList.add("已完成");
        mDataList.add("已取消");
        mDataList.add("售后");
        fragments = new ArrayList<>();
        // One fragment per title, so fragment i, tab i and page i all refer to the same order
        // state.
        for (int i = 0; i < mDataList.size(); i++) {
            MyOrderListFragment fragment = new MyOrderListFragment();
            Bundle bundle = new Bundle();
            // The fragment receives its tab index, 0 to 7, under the key "data".
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The guard means the adapter and the tab linking are created only once for this activity
        // instance.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mDataList, fragments);
            myorderBinding.viewPagerMyOrder.setAdapter(xFragmentAdapter);
            // With eight pages and a limit of 10, every page stays alive while switching tabs.
            myorderBinding.viewPagerMyOrder.setOffscreenPageLimit(10);//表示缓存的页面数
            myorderBinding.viewPagerMyOrder.setCurrentItem(0);
            myorderBinding.tabLayout.setupWithViewPager(myorderBinding.viewPagerMyOrder);
        }
        myorderBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Passes the index to the fragment at the same position; the cast holds because
                // every element of fragments is a MyOrderListFragment created above.
                int position = tab.getPosition();
                ((MyOrderListFragment) fragments.get(position)).setRefreshWithDate(position);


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

    private void getNum() {
        // Posts to the count endpoint. Failures and errors are ignored, so any badges from an
        // earlier load stay as they were.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MYORDER_MSG_NUM).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                String obligationNumber = jsonObject.getString("obligationNumber");   //待付款
                String delivergoodsNumber = jsonObject.getString("delivergoodsNumber");//待发货
                String receiptgoodsNumber = jsonObject.getString("receiptgoodsNumber");//待收货
                String evaluateNumber = jsonObject.getString("evaluateNumber");//待评价
                String successNumber = jsonObject.getString("successNumber");//已完成
                String cancelNumber = jsonObject.getString("cancelNumber");//已取消
                String drawbackNumber = jsonObject.getString("drawbackNumber");//售后
                // Rebuilt in tab order on each success; the fixed "0" at index 0 keeps the 全部 tab
                // without a badge.
                Nums.clear();
                Nums.add("0");
                Nums.add(obligationNumber);
                Nums.add(delivergoodsNumber);
                Nums.add(receiptgoodsNumber);
                Nums.add(evaluateNumber);
                Nums.add(successNumber);
                Nums.add(cancelNumber);
                Nums.add(drawbackNumber);
                setUpTabBadge();

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int i, String msg) {

            }
        });

    }
    /**
     * 设置角标样式
     */
    private void setUpTabBadge() {

        // Rebuilds every tab's custom view. This runs after each successful count load, so a tab
        // may already hold a view from an earlier run.
        for (int i = 0; i < fragments.size(); i++) {
            XTabLayout.Tab tabAt = myorderBinding.tabLayout.getTabAt(i);

            // The earlier custom view is detached from its parent before the new one is set.
            View view1 = tabAt.getCustomView();
            if (view1 != null) {
                ViewParent viewParent = view1.getParent();
                if (viewParent != null) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(view1);
                }
            }

            View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null);
            TextView textview = view.findViewById(R.id.textview);
            textview.setText(mTitles[i]);

            TextView targetView = (TextView) view.findViewById(R.id.badgeview_target);
            // Badge rules: empty or null text hides the badge, a single character gets extra
            // padding, "0" hides it, and values above 99 show "99+". For example, "7" shows "7"
            // with padding 10,1,10,1, "0" is hidden, and "150" shows "99+".
            if (!TextUtils.isEmpty(Nums.get(i))) {
                targetView.setVisibility(View.VISIBLE);
                if (Nums.get(i).length() == 1) {
                    targetView.setPadding(10, 1, 10, 1);
                }
                if (Nums.get(i).equals("0")) {
                    targetView.setVisibility(View.GONE);
                }
                targetView.setText(Nums.get(i));
                if (Integer.parseInt(Nums.get(i)) > 99) {
                    targetView.setText("99+");
                }
            } else {
                targetView.setVisibility(View.GONE);
            }

            tabAt.setCustomView(view);
        }

        // The newly inflated views start unselected, so the current tab's view is marked selected
        // again.
        int selectedTabPosition = myorderBinding.tabLayout.getSelectedTabPosition();
        View customView = myorderBinding.tabLayout.getTabAt(selectedTabPosition).getCustomView();
        customView.setSelected(true);

    }

    /**
     * Reloads the counts every time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNum();

    }

}
