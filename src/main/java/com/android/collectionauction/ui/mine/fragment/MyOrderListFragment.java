/*
 * Lists the user's orders as a paged list with pull-to-refresh and load-more, in one of two modes
 * fixed by the integer "data" argument. Index 7 shows after-sales orders from their own endpoint
 * with no status filter; every other index shows ordinary orders filtered by a mapped status.
 * initView picks the matching adapter and tap handlers, and loads start from initData, onResume,
 * refresh, load-more and setRefreshWithDate. Each request records the page it asked for, so a late
 * response or failure can be told apart from the current page. Both endpoints share
 * onListLoadFailed to end the refresh or load-more animation.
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
import com.android.collectionauction.databinding.FragMyorderListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.activity.AfterSalesOrderDetailsActivity;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.android.collectionauction.ui.mine.adapter.MyOrderListAdapter;
import com.android.collectionauction.ui.mine.adapter.MyOrderListRefundAdapter;
import com.android.collectionauction.ui.mine.bean.OrderListBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyOrderListFragment extends LazyBaseFragments {
    private FragMyorderListBinding myorderListBinding;
    /**
     * Created only in after-sales mode; it stays null otherwise, and getRefundList's callback
     * skips its work while it is null.
     */
    private MyOrderListRefundAdapter orderListRefundAdapter;
    /**
     * Created only outside after-sales mode; getList's callback likewise ignores the response
     * while it is null.
     */
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Sent as "status" by getList; the default "0" remains for index 7 and for any unmapped index.
     */
    private String status = "0";
    private int page = 1;
    /**
     * Tab index read from the arguments; 7 selects the after-sales mode in every loader call.
     */
    private int data;

    @Override
    public View bindLayout(LayoutInflater inflate) {
        myorderListBinding = FragMyorderListBinding.inflate(inflate);
        return myorderListBinding.getRoot();
    }

    @Override
    public void initData() {
        // Picks the endpoint from data: 7 loads after-sales orders, anything else the filtered
        // order list.
        if(data==7){
            getRefundList();
        }else{
            getList();
        }
    }

    @Override
    public void initView(View view) {
        // getInt gives 0 for a missing key, which selects the unfiltered empty status.
        data = getArguments().getInt("data");
        // Indices 1 to 5 send the same digit as status, 0 sends the empty string and 6 sends "0".
        // Index 7 needs no status because the after-sales request has none.
        if (data == 0) {
            status = "";
        } else if (data == 1) {
            status = "1";
        } else if (data == 2) {
            status = "2";
        } else if (data == 3) {
            status = "3";
        } else if (data == 4) {
            status = "4";
        } else if (data == 5) {
            status = "5";
        } else if (data == 6) {
            status = "0";
        }
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        myorderListBinding.rvOrderList.addItemDecoration(gridItemDecoration);
        // The adapter is chosen once here. A later setRefreshWithDate that moves data across 7
        // reuses whichever adapter exists, so the other loader's results are dropped by its null
        // check.
        if (data == 7) { //售后订单列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            myorderListBinding.rvOrderList.setLayoutManager(linearLayoutManager);
            orderListRefundAdapter = new MyOrderListRefundAdapter(R.layout.item_myorder_list);
            myorderListBinding.rvOrderList.setAdapter(orderListRefundAdapter);
            orderListRefundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderListBean order = orderListRefundAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", order.getId());
                    MyApplication.openActivity(mContext, AfterSalesOrderDetailsActivity.class, bundle);
                }
            });
            orderListRefundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // All three row buttons act like a row tap and open the after-sales details
                    // for that order id.
                    switch (view.getId()) {
                        case R.id.btnLeft:
                        case R.id.btnMid:
                        case R.id.btnRight:
                            OrderListBean order = orderListRefundAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", order.getId());
                            MyApplication.openActivity(mContext, AfterSalesOrderDetailsActivity.class, bundle);
                            break;
                    }
                }
            });
        } else { //订单列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            myorderListBinding.rvOrderList.setLayoutManager(linearLayoutManager);
            myOrderListAdapter = new MyOrderListAdapter(R.layout.item_myorder_list);
            myorderListBinding.rvOrderList.setAdapter(myOrderListAdapter);
            myOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // As in the after-sales branch, every row button opens the order details for
                    // that row's id.
                    switch (view.getId()) {
                        case R.id.btnLeft:
                        case R.id.btnMid:
                        case R.id.btnRight:
                            OrderListBean order = myOrderListAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", order.getId());
                            MyApplication.openActivity(mContext, OrderDetailsActivity.class, bundle);
                            break;
                    }
                }
            });
            myOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderListBean order = myOrderListAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", order.getId());
                    MyApplication.openActivity(mContext, OrderDetailsActivity.class, bundle);
                }
            });
        }
        myorderListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 before choosing the loader by mode.
                page = 1;
                if (data == 7) {
                    getRefundList();
                } else {
                    getList();
                }
            }
        });
        myorderListBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request; onListLoadFailed steps it back if this
                // page fails.
                page += 1;
                if (data == 7) {
                    getRefundList();
                } else {
                    getList();
                }
            }
        });
    }

    private void getRefundList() {
        // Keeps the page this request asked for; here it is used only by the failure path.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REFUND_ORDER_LIST)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        List<OrderListBean> myOrderListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), OrderListBean.class);
                        // The replace-or-append choice here reads the live page field rather than
                        // the captured page. On page 1, non-empty rows replace the list; with no
                        // rows it only sets the empty layout and does not call setNewData.
                        if (orderListRefundAdapter != null) {
                            if (page == 1) {
                                if (myOrderListBeans.size() > 0) {
                                    orderListRefundAdapter.setNewData(myOrderListBeans);
                                } else {
                                    orderListRefundAdapter.setEmptyView(R.layout.empty_view, myorderListBinding.rvOrderList);
                                }
                                myorderListBinding.refreshLayout.finishRefresh();
                            } else {
                                orderListRefundAdapter.addData(myOrderListBeans);
                                myorderListBinding.refreshLayout.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message before rolling the page back.
                        ToastUtils.show(mContext, msg);
                        onListLoadFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListLoadFailed(requestPage);
                    }
                });
    }

    /**
     * Ends the animation that matches the failed request. It undoes the page increment only if
     * page has not moved since. Example: a load-more for page 3 fails while page is still 3, so
     * page becomes 2; if a refresh had reset page to 1 meanwhile, 3 differs from 1 and page is
     * left alone.
     */
    private void onListLoadFailed(int requestPage) {
        if (requestPage == 1) {
            myorderListBinding.refreshLayout.finishRefresh();
        } else {
            if (requestPage == page) {
                page -= 1;
            }
            myorderListBinding.refreshLayout.finishLoadMore();
        }
    }

    private void getList() {
        // The page sent with this request, compared with the live page when the reply comes back.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MYORDER_LIST)
                .addParam("status", status)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        List<OrderListBean> myOrderListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), OrderListBean.class);
                        if (myOrderListAdapter != null) {

                            // A first-page reply always replaces the rows, even with an empty
                            // list, so old orders are cleared before the empty layout is shown.
                            if (requestPage == 1) {
                                if (myOrderListBeans.size() > 0) {
                                    myOrderListAdapter.setNewData(myOrderListBeans);
                                } else {
                                    myOrderListAdapter.setNewData(myOrderListBeans);
                                    myOrderListAdapter.setEmptyView(R.layout.empty_view, myorderListBinding.rvOrderList);
                                }
                                myorderListBinding.refreshLayout.finishRefresh();
                            } else {
                                // Appends only if page has not moved since sending. Example: page
                                // 2 is in flight, the user refreshes and page becomes 1; the late
                                // page-2 reply is dropped instead of being added to the fresh
                                // list, though the load-more animation still ends.
                                if (requestPage == page) {
                                    myOrderListAdapter.addData(myOrderListBeans);
                                }
                                myorderListBinding.refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        onListLoadFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListLoadFailed(requestPage);
                    }
                });
    }

    /**
     * Applies the same index-to-status mapping as initView and reloads page 1. Index 7 loads the
     * after-sales list without touching status, and an index outside 0 to 7 only resets data and
     * page without a request.
     */
    public void setRefreshWithDate(int position) {
        data = position;
        page = 1;
        if (position == 0) {
            status = "";
            getList();
        } else if (position == 1) {
            status = "1";
            getList();
        } else if (position == 2) {
            status = "2";
            getList();
        } else if (position == 3) {
            status = "3";
            getList();
        } else if (position == 4) {
            status = "4";
            getList();
        } else if (position == 5) {
            status = "5";
            getList();
        } else if (position == 6) {
            status = "0";
            getList();
        } else if (position == 7) {
            getRefundList();
        }
    }

    /**
     * Every resume resets to page 1 and requests the list again (the after-sales list on index 7).
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        if (data == 7) {
            getRefundList();
        } else {
            getList();
        }
    }
}
