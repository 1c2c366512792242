/*
 * Shows one tab of the user's coupon list as a paged, pull-to-refresh list. The tab index passed
 * in the arguments picks the coupon type sent to the server. Refresh and load-more both call
 * getList with a shared page counter, which the callback and onLoadFailed read to decide whether
 * to replace or append data and which loading indicator to stop.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.FragCouponListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.CouponListAdapter;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 优惠券
 */
public class CouponListFragment extends LazyBaseFragments {
    private FragCouponListBinding binding;
    private CouponListAdapter adapter;
    /**
     * Sent as the "type" query parameter; it stays "0" unless the tab argument is 0, 1 or 2.
     */
    private String type = "0";
    private int page = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragCouponListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {

        GridItemDecoration mItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvCouponList.addItemDecoration(mItemDecoration);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCouponList.setLayoutManager(mLayoutManager);
        adapter = new CouponListAdapter(R.layout.item_coupon_list, "");
        binding.rvCouponList.setAdapter(adapter);

        // Requires the fragment to be created with arguments holding an int "data"; tab 0 maps to
        // type "1", tab 1 to "2" and tab 2 to "3".
        int data = getArguments().getInt("data");
        if (data == 0) {
            type = "1";
        } else if (data == 1) {
            type = "2";
        } else if (data == 2) {
            type = "3";
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onLoadFailed steps it back if that
                // request fails.
                page++;
                getList();
            }
        });

    }

    @Override
    public void initData() {
        getList();

    }

    /**
     * The callbacks read the page field when the reply arrives, not when the request was sent.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_COUPON_LIST)
                .addParam("type", type)
                .addParam("pageNo", page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object body, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                String records = jsonObject.getString("records");
                List<CouponBean> couponBeans = JSONUtils.jsonString2Beans(records, CouponBean.class);
                // Page 1 replaces the list and installs the empty view when the server returned no
                // records; later pages are appended.
                if (page == 1) {
                    if (couponBeans.size() > 0) {
                        adapter.setNewData(couponBeans);
                    } else {
                        adapter.setEmptyView(R.layout.empty_view, binding.rvCouponList);
                        adapter.setNewData(couponBeans);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addData(couponBeans);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                onLoadFailed(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed(null);
            }
        });
    }

    /**
     * Page 1 only stops the refresh indicator. For later pages the counter is rolled back so the
     * next load-more retries the same page: a failed request for page 3 resets it to 2, and the
     * next pull asks for 3 again.
     */
    private void onLoadFailed(String msg) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
        // Network failures pass null and show no toast; server errors show their message.
        if (msg != null) {
            ToastUtils.show(mContext, msg);
        }
    }
}
