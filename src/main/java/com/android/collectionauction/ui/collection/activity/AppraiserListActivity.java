/*
 * Shows a paged list of appraisers from APPRAISER_LIST, where pull-to-refresh sets page to 1 and
 * load-more increments it, each before getList runs. If the "data" extra equals "jd", tapping a
 * row returns that appraiser's realname and id to the caller as a result. Otherwise the tap opens
 * AppraiserDetailsActivity with that id. Failed requests go through onLoadFailed, which undoes a
 * load-more increment.
 */
package com.android.collectionauction.ui.collection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAppraiserListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.adapter.AppraiserListAdapter;
import com.android.collectionauction.ui.collection.bean.AppraiserListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 鉴定大师列表
 */
public class AppraiserListActivity extends BaseActivity {

    private ActivityAppraiserListBinding binding;
    private AppraiserListAdapter listAdapter;
    /**
     * Sent as pageNo. The callback reads the current value when the response arrives, not a copy
     * taken at request time.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityAppraiserListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(1f)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvAppraiserList.addItemDecoration(gridItemDecoration);
        // Picks the mode: exactly "jd" makes this screen a picker, and null or any other value
        // makes it open details.
        String data = getIntent().getStringExtra("data");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAppraiserList.setLayoutManager(linearLayoutManager);
        listAdapter = new AppraiserListAdapter(R.layout.item_appraiser_list);
        binding.rvAppraiserList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppraiserListBean appraiserListBean = listAdapter.getData().get(position);

                if (!StringUtils.isEmpty(data) && data.equals("jd")) {
                    // The launching intent is reused as the result, so the caller gets back its
                    // own extras plus name and id.
                    Intent intent = getIntent();
                    intent.putExtra("name", appraiserListBean.getRealname());
                    intent.putExtra("id", appraiserListBean.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", appraiserListBean.getId());
                    MyApplication.openActivity(mContext, AppraiserDetailsActivity.class, bundle);
                }
            }
        });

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
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPRAISER_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject((String.valueOf(data)));
                        List<AppraiserListBean> appraiserListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), AppraiserListBean.class);
                        // Page 1 replaces the list and shows empty_view when no records came back.
                        // Any later page is appended, and the matching spinner is ended.
                        if (page == 1) {
                            if (appraiserListBeans.size() > 0) {
                                listAdapter.setNewData(appraiserListBeans);
                            } else {
                                listAdapter.setNewData(appraiserListBeans);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvAppraiserList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            listAdapter.addData(appraiserListBeans);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * Example: load-more moves page from 1 to 2 and fails, so page drops back to 1 and the next
     * load-more asks for page 2 again. A failure on page 1 only ends the refresh spinner.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }


}
