/*
 * Shows the merchant's coupons as a paged list with pull-to-refresh and load-more, plus buttons to
 * create or void a coupon. The page field is the shared cursor. Refresh, onResume and a successful
 * void reset it to 1, and load-more increments it. getList reads it twice: once to build the
 * request, and again when the response arrives to decide whether to replace or append rows and
 * which refresh indicator to stop. On a failed load-more, onListRequestFailed undoes the increment
 * so that the same page is requested next time.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityStoreCouponBinding;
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

/**
 * describe:店铺优惠券
 */
public class StoreCouponActivity extends BaseActivity {

    private ActivityStoreCouponBinding binding;
    private CouponListAdapter adapter;
    /**
     * 1-based page number sent as "pageNo"; 1 always means replace the list, and any higher value
     * means append.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(StoreCouponActivity.this);

        binding.layoutTop.textTitle.setText("优惠券");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvStoreCoupon.addItemDecoration(mGridItemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.rvStoreCoupon.setLayoutManager(linearLayoutManager);

        adapter = new CouponListAdapter(R.layout.item_store_coupon_list, "");
        binding.rvStoreCoupon.setAdapter(adapter);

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
                // The page is raised before the request, for example from 2 to 3. If that request
                // fails, onListRequestFailed lowers it back to 2.
                page++;
                getList();
            }
        });

        binding.btnCreateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, CreateCouponActivity.class);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnZf:
                        // The listener's own parameter is also named adapter, so the outer field
                        // is reached through StoreCouponActivity.this, which gives typed
                        // CouponBean data without a cast.
                        CouponBean bean = StoreCouponActivity.this.adapter.getData().get(position);
                        sendDelte(bean.getId());
                        break;
                }
            }
        });
        getList();
    }

    /**
     * Sends the coupon id to the delete endpoint. On success it shows the message and reloads from
     * page 1, so the list reflects the change; on error it only shows the message.
     */
    private void sendDelte(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MERCHANT_DELETE_COUPON)
                .addParam("id", id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object t, String msg) {
                toast(msg);
                page = 1;
                getList();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MERCHANT_COUPON_LIST)
                .addParam("pageNo", page)
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object t, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(t));
                // The paged response keeps its rows under "records"; String.valueOf turns that
                // array back into JSON text for JSONUtils.
                JSONArray records = jsonObject.getJSONArray("records");
                List<CouponBean> list = JSONUtils.jsonString2Beans(String.valueOf(records), CouponBean.class);
                // On page 1, setNewData runs even when the list is empty so that old rows
                // disappear before the empty view is set. Later pages are appended; an empty later
                // page adds nothing, yet page stays at its raised value.
                if (page == 1) {
                    if (list.size() > 0) {
                        adapter.setNewData(list);
                    } else {
                        adapter.setNewData(list);
                        adapter.setEmptyView(R.layout.empty_view, binding.rvStoreCoupon);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListRequestFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListRequestFailed();
            }
        });
    }

    /**
     * Stops whichever indicator the request started. For example, a failed load of page 3 sets
     * page back to 2 and stops load-more, while a failure on page 1 only stops the refresh.
     */
    private void onListRequestFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again each time the screen comes back to the foreground, starting
        // again from page 1.
        page = 1;
        getList();
    }
}
