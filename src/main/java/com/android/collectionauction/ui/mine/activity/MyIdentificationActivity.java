/*
 * Lists the member's appraisal requests page by page in one RecyclerView that swaps between two
 * adapters: graphic requests from MYJD_LIST and physical orders from SWJD_LIST. The physical flag
 * decides both which adapter is attached and which endpoint getList calls. The single page counter
 * is shared by both lists and reset to 1 on the first load, on pull-to-refresh and on every
 * switch. A page-1 reply replaces the rows and ends the refresh animation, while later pages
 * append and end load-more. Physical orders open AppraisalDetailsActivity with the order
 * serialized as JSON.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMyidentificationBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.AppraisalDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.SwJdListAdapter;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.ui.collection.bean.SwJdListBean;
import com.android.collectionauction.ui.mine.adapter.MyIdentificationListAdapter;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的鉴定: the member's graphic appraisal requests; the title's right text switches to the physical
 * appraisal orders, whose rows open AppraisalDetailsActivity.
 */
public class MyIdentificationActivity extends BaseActivity {

    private ActivityMyidentificationBinding bindind;

    @Override
    protected View getLayoutId() {
        bindind = ActivityMyidentificationBinding.inflate(getLayoutInflater());
        return bindind.getRoot();
    }

    /**
     * Attached first in initData, so the graphic list is what the screen opens on.
     */
    private MyIdentificationListAdapter listAdapter;
    private SwJdListAdapter swJdListAdapter;
    /**
     * True while the physical appraisal orders are shown.
     */
    private boolean physical;

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        bindind.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bindind.layoutTop.textTitle.setText("我的鉴定");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bindind.rvWdJd.setLayoutManager(linearLayoutManager);
        listAdapter = new MyIdentificationListAdapter(R.layout.item_wdjd_list);
        bindind.rvWdJd.setAdapter(listAdapter);
        // Built once and kept across toggles. Switching back attaches the same instance, and the
        // page-1 reply that follows replaces its rows.
        swJdListAdapter = new SwJdListAdapter(R.layout.item_swjd_list);
        // The row and its buttons open the order's details, where its actions are.
        swJdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openOrder(swJdListAdapter.getData().get(position));
            }
        });
        // Any child view the adapter registers leads to the same details screen as tapping the row
        // itself.
        swJdListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openOrder(swJdListAdapter.getData().get(position));
            }
        });
        bindind.layoutTop.textRight.setText("实物鉴定");
        bindind.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap sets physical to true: the title becomes "实物鉴定" and the right text
                // becomes "图文鉴定", which offers the way back. A second tap restores both.
                physical = !physical;
                bindind.layoutTop.textTitle.setText(physical ? "实物鉴定" : "我的鉴定");
                bindind.layoutTop.textRight.setText(physical ? "图文鉴定" : "实物鉴定");
                bindind.rvWdJd.setAdapter(physical ? swJdListAdapter : listAdapter);
                // Resetting the page makes the reply count as page 1, so it replaces the rows left
                // from the other list instead of appending to them.
                page = 1;
                getList();
            }
        });
        bindind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        bindind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. For the graphic list, onError and
                // onFailure step it back and end the refresh indicator.
                page++;
                getList();
            }
        });
        getList();
    }

    /**
     * One counter serves both lists and starts at 1.
     */
    private int page = 1;

    private void openOrder(SwJdListBean bean) {
        Bundle bundle = new Bundle();
        // The whole bean travels as a JSON string under "data" for the details screen.
        bundle.putString("data", JSONObject.toJSONString(bean));
        MyApplication.openActivity(mContext, AppraisalDetailsActivity.class, bundle);
    }

    /**
     * A page of physical appraisal orders: page 1 replaces the rows, later pages append.
     */
    private void getSwJdList() {
        // Captured when the request is sent, so the reply is handled for the page it asked for.
        // For example, if a load-more to page 3 is still in flight when a refresh resets page to
        // 1, the page-3 reply is still appended.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWJD_LIST)
                .addParam("pageNo", page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The rows come from the "records" field of the response object.
                List<SwJdListBean> beanList = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(data)).getString("records"), SwJdListBean.class);
                if (requestPage == 1) {
                    swJdListAdapter.setNewData(beanList);
                    if (beanList.isEmpty()) {
                        // The empty view attaches to rvWdJd and appears only when the first page
                        // has no rows.
                        swJdListAdapter.setEmptyView(R.layout.empty_view, bindind.rvWdJd);
                    }
                    bindind.refreshLayout.finishRefresh();
                } else {
                    swJdListAdapter.addData(beanList);
                    bindind.refreshLayout.finishLoadMore();
                }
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
        if (physical) {
            getSwJdList();
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MYJD_LIST)
                .addParam("pageNo", page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<ImageTextCollectionBean> beanList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), ImageTextCollectionBean.class);
                // Unlike the physical list, this reads page when the reply arrives, not as it was
                // when the request was sent.
                if (page == 1) {
                    if (beanList.size() > 0) {
                        listAdapter.setNewData(beanList);
                    } else {
                        // An empty first page still clears the old rows before the empty view is
                        // set.
                        listAdapter.setNewData(beanList);
                        listAdapter.setEmptyView(R.layout.empty_view, bindind.rvWdJd);
                    }
                    bindind.refreshLayout.finishRefresh();
                } else {
                    listAdapter.addData(beanList);
                    bindind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                loadFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                loadFailed();
            }
        });
    }

    /**
     * Undoes the advance made by load-more. For example, if page was raised to 3 and the request
     * failed, page drops back to 2, so the next load-more asks for 3 again. On page 1 only the
     * refresh indicator is ended.
     */
    private void loadFailed() {
        if (page > 1) {
            page--;
            bindind.refreshLayout.finishLoadMore();
        } else {
            bindind.refreshLayout.finishRefresh();
        }
    }
}
