/*
 * Shows the user's auction records as a paged list with pull-to-refresh and load-more, filtered by
 * a status code chosen from the integer "data" argument. initView maps that index to a status,
 * wires the list, refresh and tap handlers, then loads page 1. getList sends the status and page,
 * replaces the rows on page 1 and appends later pages. The page counter is shared by refresh,
 * load-more and the failure path; on failure it steps back so the failed page is requested again.
 * A tapped record opens a screen chosen by its status and type, and setRefreshWithDate lets a host
 * switch the filter and reload from page 1.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragMyauctionListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.android.collectionauction.ui.mine.adapter.MyAuctionListAdapter;
import com.android.collectionauction.ui.mine.bean.MyAuctionListBean;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;
import com.chaopin.commoncore.utils.ToastUtils;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyAuctionListFragment extends LazyBaseFragments {
    private FragMyauctionListBinding binding;
    private MyAuctionListAdapter myAuctionListAdapter;
    /**
     * Last page number requested, starting at 1; load-more raises it before the request and
     * finishFailedLoad lowers it again when that request fails.
     */
    private int page = 1;
    private int data;
    /**
     * Sent as the "status" query parameter; the empty string is both the default and the value for
     * index 0.
     */
    private String status = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragMyauctionListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // getInt yields 0 when the key is missing, which selects the unfiltered empty status;
        // getArguments must not be null here.
        data = getArguments().getInt("data");
        // Indices 0 to 2 map to "", "1" and "2", but 3 and 4 are crossed: index 3 sends "4" and
        // index 4 sends "3". Any other index keeps the empty status.
        if (data == 0) {
            status = "";
        } else if (data == 1) {
            status = "1";
        } else if (data == 2) {
            status = "2";
        } else if (data == 3) {
            status = "4";
        } else if (data == 4) {
            status = "3";
        }
        // Draws a 10dp light-grey gap between rows, with no line after the last one.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvAuctionList.addItemDecoration(gridItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAuctionList.setLayoutManager(linearLayoutManager);
        myAuctionListAdapter = new MyAuctionListAdapter(R.layout.item_myauction_list);
        binding.rvAuctionList.setAdapter(myAuctionListAdapter);
        myAuctionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, so getList replaces the rows
                // instead of appending.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request so getList asks for the next page; if that
                // request fails, finishFailedLoad moves it back.
                page += 1;
                getList();
            }
        });
        myAuctionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the btnQrFk child button reacts; it resolves the row's trade number to an
                // order and opens that order's details.
                if (view.getId() == R.id.btnQrFk) {
                    changId(myAuctionListAdapter.getData().get(position).getOutTradeNo());
                }
            }
        });
        myAuctionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "2" resolves the order and opens order details. Any other status opens
                // auction details by goods id, unless the type is "2", which only shows a toast.
                // Both getStatus and getType must be non-null because equals is called on them.
                MyAuctionListBean product = myAuctionListAdapter.getData().get(position);
                if (!product.getStatus().equals("2")) {
                    if (!product.getType().equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", product.getAuctionGoodsId());
                        MyApplication.openActivity(mContext, AuctionDetailsActivity.class, bundle);
                    } else {
                        ToastUtils.show(mContext, "老铁拍暂时不能查看");
                    }
                } else {
                    changId(myAuctionListAdapter.getData().get(position).getOutTradeNo());
                }
            }
        });
        // First load, with page still 1.
        getList();
    }

    /**
     * Asks the server to turn an out trade number into an order id; on success the body, converted
     * with String.valueOf, becomes the "id" extra for OrderDetailsActivity. Errors and network
     * failures are ignored, so the tap then does nothing visible.
     */
    private void changId(String orderId) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NUM_CAHNGETO_ID).addParam("orderId", orderId).get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object body, String msg) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(body));
                MyApplication.openActivity(mContext, OrderDetailsActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MYAUCTION_LIST)
                .addParam("status", status)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        // The body is a JSON object whose "records" field holds the row array,
                        // which is parsed into beans.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        List<MyAuctionListBean> myAuctionListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), MyAuctionListBean.class);
                        // The page field is read when the response arrives. On page 1 the rows are
                        // replaced, and an empty result clears the adapter with null and shows the
                        // empty layout; any other page appends.
                        if (page == 1) {
                            if (myAuctionListBeans.size() > 0) {
                                myAuctionListAdapter.setNewData(myAuctionListBeans);
                            } else {
                                myAuctionListAdapter.setNewData(null);
                                myAuctionListAdapter.setEmptyView(R.layout.empty_view, binding.rvAuctionList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            myAuctionListAdapter.addData(myAuctionListBeans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishFailedLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishFailedLoad();
                    }
                });
    }

    private void finishFailedLoad() {
        // Example: a load-more for page 3 fails, page drops back to 2, and the next load-more
        // requests 3 again. A failed first page only ends the refresh animation.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page -= 1;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Switches the filter using the same index mapping as initView and reloads from page 1. An
     * index outside 0 to 4 only resets data and page and sends no request, leaving status as it
     * was.
     */
    public void setRefreshWithDate(int position) {
        data = position;
        page = 1;
        if (position == 0) {
            status = "";
            page = 1;
            getList();
        } else if (position == 1) {
            status = "1";
            page = 1;
            getList();
        } else if (position == 2) {
            status = "2";
            page = 1;
            getList();
        } else if (position == 3) {
            status = "4";
            page = 1;
            getList();
        } else if (position == 4) {
            status = "3";
            page = 1;
            getList();
        }
    }
}
