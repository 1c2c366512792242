/*
 * Shows a shop's auction items as a paged two-column grid; tapping an item opens its auction
 * details by id. The shop id comes from the fragment arguments under "id", and initView sets up
 * the adapter, the tap handler and the refresh and load-more listeners before loading the first
 * page. All three listeners change the shared page field before calling getList, and both the
 * success and failure paths read it to decide which refresh-layout animation to end.
 */
package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragStorePmBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.HomeAuctionAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.HomeAuctionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StorePmFragment extends LazyBaseFragments {

    private FragStorePmBinding binding;
    /**
     * Current page sent as pageNo: 1 after a refresh, one more for each load-more, one less again
     * after a failed load-more.
     */
    private int page = 1;
    private HomeAuctionAdapter homeAuctionAdapter;
    /**
     * Shop id taken from the arguments and sent as shopId.
     */
    private String id;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragStorePmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // getArguments() must not be null here; a missing "id" key gives a null id.
        id = getArguments().getString("id");
        homeAuctionAdapter = new HomeAuctionAdapter(R.layout.adapter_home_auction);
        // Two columns per row.
        binding.rvStorePm.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvStorePm.setAdapter(homeAuctionAdapter);
        homeAuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped item's id under "id" to the auction details screen.
                bundle.putString("id", homeAuctionAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, AuctionDetailsActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page so the response replaces the grid.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onListFailed reverses it if the request fails.
                page = page + 1;
                getList();
            }
        });
        getList();
    }

    /**
     * 列表
     */
    private void getList() {
        // Fetches one page of the shop's auction items for the current shopId and pageNo.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_PM_LIST)
                .addParam("shopId", id)
                .addParam("pageNo", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object result, String message) {
                // The "records" field of the parsed result holds the beans for this page.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                List<HomeAuctionBean> data = JSONUtils.jsonString2Beans(jsonObject.getString("records"), HomeAuctionBean.class);
                // On page 1 the list is replaced even when empty, so rows from before a refresh do
                // not stay on screen, and the empty view is set in that case; later pages append
                // and end load-more instead of refresh.
                if (page == 1) {
                    if (data.size() > 0) {
                        homeAuctionAdapter.setNewData(data);
                    } else {
                        homeAuctionAdapter.setNewData(data);
                        homeAuctionAdapter.setEmptyView(R.layout.empty_view, binding.rvStorePm);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    homeAuctionAdapter.addData(data);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException ex) {
                onListFailed();
            }
        });
    }

    /**
     * Handles both server errors and network failures: page 1 only stops the refresh, and a later
     * page also moves the page number back by one, e.g. from 4 to 3.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page = page - 1;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
