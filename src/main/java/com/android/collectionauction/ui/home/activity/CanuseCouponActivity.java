/*
 * Lists the coupons that can be used in one shop, page by page, and returns the one the user taps
 * to the screen that opened it. initData reads the shop id and order total from the intent, wires
 * pull-to-refresh and load-more to getList, and makes the first request. getList fetches the page
 * held in the shared page field and either replaces or appends the adapter data. On error,
 * finishAfterFailedLoad rolls that counter back. Picking a coupon sets result code 1 with the
 * coupon id under "id" and finishes.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityCanuseCouponBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.CouponListAdapter;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CanuseCouponActivity extends BaseActivity {
    private ActivityCanuseCouponBinding binding;
    /**
     * Order total from the "data" extra; it is passed to the CouponListAdapter constructor.
     */
    private String actualTotal;
    private String shopId;
    private CouponListAdapter listAdapter;
    /**
     * Page number sent as pageNo. It starts at 1 and is reset to 1 by refresh. Load-more raises it
     * before the request, and it is lowered again if that request fails.
     */
    private int page = 1;
    @Override
    protected View getLayoutId() {
        binding = ActivityCanuseCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("选择优惠券");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These are the same keys ConfirmOrderActivity puts in the bundle it opens this screen
        // with: "shopId", and "data" for its actual total.
        shopId = getIntent().getStringExtra("shopId");
        actualTotal = getIntent().getStringExtra("data");
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(gridItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        listAdapter = new CouponListAdapter(R.layout.item_coupon_list, actualTotal);
        binding.rvList.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the layoutTop child view of a row pick the coupon. Result code 1
                // and the "id" extra are what ConfirmOrderActivity.onActivityResult checks before
                // re-confirming the order.
                if(view.getId() == R.id.layoutTop) {
                    String couponId = listAdapter.getData().get(position).getCouponId();
                    Intent intent = new Intent();
                    intent.putExtra("id",couponId);
                    mContext.setResult(1,intent);
                    finish();
                }
            }
        });
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_CANUSE_COUPON_LIST)
                .addParam("shopId", shopId)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result, String message) {
                        // The response is expected to be a JSON object whose "records" field holds
                        // this page's coupon array.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        String records = jsonObject.getString("records");
                        List<CouponBean> list = JSONUtils.jsonString2Beans(records, CouponBean.class);
                        // Page 1 (first load or refresh) replaces the list and ends the refresh
                        // animation. Any later page is appended and ends load-more, so each
                        // spinner is closed by its matching branch.
                        if (page == 1) {
                            if (list.size() > 0) {
                                listAdapter.setNewData(list);
                            } else {
                                listAdapter.setNewData(list);
                                // With no coupons on page 1, the adapter's empty view is shown
                                // inside rvList.
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            listAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        finishAfterFailedLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishAfterFailedLoad();
                    }
                });
    }

    /**
     * Shared by both error paths. Example: a load-more that raised page from 2 to 3 and failed
     * sets it back to 2, so the next load-more asks for page 3 again. On page 1 there is nothing
     * to undo, and only the refresh is closed.
     */
    private void finishAfterFailedLoad() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }
}
