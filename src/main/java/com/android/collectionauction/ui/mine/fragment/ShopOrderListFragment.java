/*
 * Shows a paged list of shop orders in one RecyclerView and chooses its content from the int
 * "data" argument. A value of 5 shows refund records through the refund adapter. Any other value
 * shows orders filtered by a status code, and setRefreshWithDate can later switch the same view to
 * a comment list when given 3. The fields page, status and data are shared by the refresh and
 * load-more listeners and by the three request methods, which read them when each response
 * arrives. initView must run before initData or setRefreshWithDate, because it reads the argument,
 * sets status and creates the adapters and listeners that the requests fill.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragShoporderListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.activity.RefundDetailsActivity;
import com.android.collectionauction.ui.mine.activity.ShopOrderDetailsActivity;
import com.android.collectionauction.ui.mine.adapter.ShopOrderCommentListAdapter;
import com.android.collectionauction.ui.mine.adapter.ShopOrderListAdapter;
import com.android.collectionauction.ui.mine.adapter.ShopOrderRefundListAdapter;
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

public class ShopOrderListFragment extends LazyBaseFragments {
    private FragShoporderListBinding binding;
    private ShopOrderListAdapter shopOrderListAdapter;
    private ShopOrderRefundListAdapter orderRefundListAdapter;
    private ShopOrderCommentListAdapter commentListAdapter;
    /**
     * Status filter sent with the order list request. It is empty for data 0 and otherwise holds
     * the server code mapped from data in initView or setRefreshWithDate.
     */
    private String status = "";
    /**
     * One-based page number. Refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Tab selector from the arguments or from setRefreshWithDate. 5 means refunds, 3 means
     * comments once the comment adapter exists, and other values mean orders; refresh and
     * load-more choose their request from it.
     */
    private int data;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragShoporderListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // getInt returns 0 when the "data" key is absent, which selects all orders with an empty
        // status.
        data = getArguments().getInt("data");
        // Maps the tab to the server status code: 0 to empty, 1 to "1", 2 to "2", 3 to "4" and 4
        // to "5". So data 3 first requests orders with status "4". Value 5 leaves status empty
        // because the refund request does not send it.
        if (data == 0) {
            status = "";
        } else if (data == 1) {
            status = "1";
        } else if (data == 2) {
            status = "2";
        } else if (data == 3) {
            status = "4";
        } else if (data == 4) {
            status = "5";
        }

        // Only data 5 builds the refund adapter and every other value builds the order adapter. So
        // orderRefundListAdapter stays null outside tab 5, and shopOrderListAdapter stays null
        // inside it.
        if (data == 5) {
            GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.gray_F8F8F8)
                    .setShowLastLine(false)
                    .build();
            binding.rvOrderList.addItemDecoration(itemDecoration);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvOrderList.setLayoutManager(manager);
            orderRefundListAdapter = new ShopOrderRefundListAdapter(R.layout.item_shoporder_refund_list);
            binding.rvOrderList.setAdapter(orderRefundListAdapter);

            orderRefundListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's id is passed to RefundDetailsActivity under the key "id".
                    OrderListBean bean = orderRefundListAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    MyApplication.openActivity(mContext, RefundDetailsActivity.class, bundle);
                }
            });

        } else {
            GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.gray_F8F8F8)
                    .setShowLastLine(false)
                    .build();
            binding.rvOrderList.addItemDecoration(itemDecoration);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvOrderList.setLayoutManager(manager);
            shopOrderListAdapter = new ShopOrderListAdapter(R.layout.item_shop_order_list);
            binding.rvOrderList.setAdapter(shopOrderListAdapter);

            shopOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the adapter's current data, which the last setNewData
                    // or addData produced.
                    OrderListBean bean = shopOrderListAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    MyApplication.openActivity(mContext, ShopOrderDetailsActivity.class, bundle);
                }
            });
            // Each of the three row buttons opens the same details screen as tapping the row. Taps
            // on other child views do nothing.
            shopOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.btnLeft || id == R.id.btnMid || id == R.id.btnRight) {
                        OrderListBean bean = shopOrderListAdapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        MyApplication.openActivity(mContext, ShopOrderDetailsActivity.class, bundle);
                    }
                }
            });
        }

        // Refresh restarts at page 1 and picks the request that matches the current tab. The
        // comment list is chosen only after setRefreshWithDate(3) has created its adapter.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (data == 5) {
                    getRefundList();
                } else if (data == 3 && commentListAdapter != null) {
                    getCommentList();
                } else {
                    getList();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the page before the request makes the callback see a page above 1, so it
                // appends instead of replacing. onLoadFailed undoes the step if the call fails.
                page += 1;
                if (data == 5) {
                    getRefundList();
                } else if (data == 3 && commentListAdapter != null) {
                    getCommentList();
                } else {
                    getList();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only the first page is requested here. Tab 3 still loads orders with status "4" until
        // setRefreshWithDate switches it to comments.
        if (data == 5) {
            getRefundList();
        } else {
            getList();
        }
    }

    /**
     * Shared failure path for the order and refund requests. A failed page above 1 steps page back
     * so the next load-more asks for the same page again: page 3 failing leaves page 2, and the
     * next swipe requests 3 again. A failed first page only ends the refresh spinner. msg is null
     * for network failures, so only server errors show a toast.
     */
    private void onLoadFailed(String msg) {
        if (page > 1) {
            page -= 1;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        if (msg != null) {
            ToastUtils.show(mContext, msg);
        }
    }

    private void getRefundList() {
        // Requests one page of refund records; it sends only the page number, with no status
        // filter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_REFUND)
                .addParam("pageNo",page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        Log.i("code2022",response + "------------------shouhou-------------------");
                        // The response is parsed as a JSON object whose "records" field holds the
                        // rows as a JSON array string.
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        List<OrderListBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), OrderListBean.class);
                        // page is read when the response arrives. Page 1 replaces the rows and
                        // ends the refresh, and later pages append and end the load-more, so the
                        // matching spinner is closed.
                        if (orderRefundListAdapter != null) {
                            if (page == 1) {
                                if (beans.size() > 0) {
                                    orderRefundListAdapter.setNewData(beans);
                                } else {
                                    // The old rows are cleared before the empty view is shown.
                                    orderRefundListAdapter.setNewData(beans);
                                    orderRefundListAdapter.setEmptyView(R.layout.empty_view, binding.rvOrderList);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                // An empty later page appends nothing but still ends the
                                // load-more.
                                orderRefundListAdapter.addData(beans);
                                binding.refreshLayout.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed(null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed(msg);
                    }
                });
    }

    private void getList() {
        // Sends the current status and page together, so one request both filters and pages the
        // orders.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_LIST)
                .addParam("status", status)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        List<OrderListBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), OrderListBean.class);
                        // The null check ties this response to the order adapter, which exists
                        // only when initView ran with a tab other than 5.
                        if (shopOrderListAdapter != null) {
                            if (page == 1) {
                                if (beans.size() > 0) {
                                    shopOrderListAdapter.setNewData(beans);
                                } else {
                                    shopOrderListAdapter.setNewData(beans);
                                    shopOrderListAdapter.setEmptyView(R.layout.empty_view, binding.rvOrderList);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                shopOrderListAdapter.addData(beans);
                                binding.refreshLayout.finishLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed(null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed(msg);
                    }
                });
    }

    /**
     * Switches this fragment to another tab after it is built, resets to page 1 and requests the
     * first page for the new tab. It uses binding, so it can only be called after bindLayout.
     */
    public void setRefreshWithDate(int data) {
        this.data = data;
        page = 1;
        // Tabs 0 to 2 put the order adapter back, since an earlier call with 3 may have replaced
        // it with the comment adapter.
        if (data < 3 && shopOrderListAdapter != null) {
            binding.rvOrderList.setAdapter(shopOrderListAdapter);
        }
        // Uses the same tab-to-status mapping as initView for tabs 0 to 2.
        if (data == 0) {
            status = "";
            page = 1;
            getList();
        } else if (data == 1) {
            status = "1";
            page = 1;
            getList();
        } else if (data == 2) {
            status = "2";
            page = 1;
            getList();
        } else if (data == 3) {
            // Each call with 3 swaps in a new comment adapter on the same RecyclerView.
            GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.gray_F8F8F8)
                    .setShowLastLine(false)
                    .build();
            // The decoration is added only when none exists, so repeated switches to tab 3 do not
            // stack spacing on the one initView already added.
            if (binding.rvOrderList.getItemDecorationCount() == 0) {
                binding.rvOrderList.addItemDecoration(itemDecoration);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvOrderList.setLayoutManager(manager);
            // The comment adapter reuses the order row layout, so the btnLeft, btnMid and btnRight
            // ids below exist in its rows.
            commentListAdapter = new ShopOrderCommentListAdapter(R.layout.item_shop_order_list);
            binding.rvOrderList.setAdapter(commentListAdapter);

            commentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderListBean bean = commentListAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    MyApplication.openActivity(mContext, ShopOrderDetailsActivity.class, bundle);
                }
            });
            // Buttons behave as in the order list: any of the three opens the order details for
            // that row's id.
            commentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.btnLeft || id == R.id.btnMid || id == R.id.btnRight) {
                        OrderListBean bean = commentListAdapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        MyApplication.openActivity(mContext, ShopOrderDetailsActivity.class, bundle);
                    }
                }
            });
            // Refresh and load-more reload the comment list while data is 3.
            getCommentList();
        } else if (data == 4) {
            // Tab 4 only resets the page and sends no request, so the list keeps the rows it
            // already shows.
            page = 1;
        }
    }

    /**
     * Loads one page of comment rows into commentListAdapter without a status filter. Page 1
     * replaces the rows and later pages append, the same rule the other two requests use.
     */
    private void getCommentList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_ORDER_COMMENTS_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        // The rows arrive in the "records" field and are parsed into the same bean
                        // type as orders.
                        List<OrderListBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), OrderListBean.class);
                        if (commentListAdapter != null) {
                            if (page == 1) {
                                if (beans.size() > 0) {
                                    commentListAdapter.setNewData(beans);
                                } else {
                                    commentListAdapter.setEmptyView(R.layout.empty_view, binding.rvOrderList);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                commentListAdapter.addData(beans);
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
