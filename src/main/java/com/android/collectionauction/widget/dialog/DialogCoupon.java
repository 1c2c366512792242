/*
 * Shows a bottom-anchored, full-width dialog listing one shop's coupons, paged through a
 * SmartRefreshLayout, and lets the user claim one by tapping it. getList fetches the current page;
 * refresh resets the shared page counter, load-more advances it, and onListFailed rolls it back
 * when a later page fails. A successful claim through getCoupon clears the list and reloads from
 * page 1, so the rows reflect the server's state after the claim.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.adapter.DialogCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class DialogCoupon extends Dialog {
    private RecyclerView rvList;
    private Context context;
    private TextView textCancel;
    /**
     * Shop whose coupons are listed, sent as "shopId".
     */
    private String shopId;
    /**
     * 1-based page number shared by refresh, load-more, getCoupon and onListFailed.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private DialogCouponAdapter couponAdapter;

    /**
     * The context must be an Activity, because every request casts it to one.
     */
    public DialogCoupon(Context context, String shopId) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
        this.shopId = shopId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        rvList = findViewById(R.id.rvList);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Draws dividers of span 1 in color_f1f1f1 between rows, with no line after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(1)
                .setColorResource(R.color.color_f1f1f1)
                .setShowLastLine(false)
                .build();
        rvList.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        couponAdapter = new DialogCouponAdapter(R.layout.item_dialog_coupon_list);
        rvList.setAdapter(couponAdapter);
        textCancel = findViewById(R.id.textCancel);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog directly; no listener is involved.
                DialogCoupon.this.dismiss();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so getList replaces the data.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getList rolls it back if the request errors
                // or fails.
                page++;
                getList();
            }
        });
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any registered child view in a row claims that row's coupon; the adapter decides
                // which views count.
                CouponBean bean = couponAdapter.getData().get(position);
                getCoupon(bean.getId());

            }
        });
        getList();
    }

    /**
     * 领取优惠卷
     *
     * @param id
     */
    private void getCoupon(String id) {
        // Claims the coupon with a GET carrying its id.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_GET_COUPON)
                .addParam("id", id)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        ToastUtils.show(context, msg);
                        // Empties the list before the reload; the page-1 response then replaces
                        // it, or sets the empty view if nothing comes back.
                        couponAdapter.setNewData(null);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the server's message; a network failure shows nothing
                        // and leaves the list as it was.
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                }
        );
    }

    private void getList() {
        // Requests one page of the shop's coupons at the current page number.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_COUPON_LIST)
                .addParam("shopId", shopId)
                .addParam("pageNo", page)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(result));
                // The result is turned back into a string, and only its "records" array is mapped
                // to CouponBean.
                List<CouponBean> beans = JSONUtils.jsonString2Beans(object.getString("records"), CouponBean.class);
                // Page 1 replaces the data; an empty page 1 clears the data and sets the empty
                // view.
                if (page == 1) {
                    if (beans.size() > 0) {
                        couponAdapter.setNewData(beans);
                    } else {
                        couponAdapter.setNewData(beans);
                        couponAdapter.setEmptyView(R.layout.empty_view, rvList);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    // Later pages are appended; an empty later page adds nothing but still ends
                    // the load-more spinner.
                    couponAdapter.addData(beans);
                    refreshLayout.finishLoadMore();
                }


            }

            @Override
            public void onError(int code, String msg) {
                // A server error shows its message and then rolls back like a network failure.
                ToastUtils.show(context, msg);
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Ends whichever spinner is running. For a later page it undoes the early increment: a failed
     * load-more from 3 to 4 sets page back to 3, so retrying asks for page 4 again.
     */
    private void onListFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }
}
