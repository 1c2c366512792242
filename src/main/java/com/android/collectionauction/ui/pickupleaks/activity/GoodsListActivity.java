/*
 * Shows a two-column, paged grid of goods from the sort-goods list endpoint, filtered by a
 * category id or by a name that arrives in the launching intent or is typed into the search box.
 * initData wires the views and listeners and makes the first request. Every later request comes
 * from a search, a pull-to-refresh or a load-more, and each of these sets the shared page, id and
 * name fields before calling getList. The response callback uses page to decide whether to replace
 * or append rows, and onListFailed undoes a failed load-more's page increment so the next attempt
 * asks for the same page.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityGoodsListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.SortGoodsListAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SortGoodsListBean;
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

public class GoodsListActivity extends BaseActivity {
    private ActivityGoodsListBinding binding;
    private SortGoodsListAdapter listAdapter;
    /**
     * Category filter sent as categoryId; it is blanked to an empty string whenever a name was
     * supplied at launch.
     */
    private String id;
    private String name;
    /**
     * One-based page number sent as pageNo; page 1 means the response replaces the grid, and
     * higher values mean it is appended.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        // A launch name takes over from the category: it becomes the search hint and the goodName
        // filter, and the id is cleared so the two filters are not sent together.
        if (!StringUtils.isEmpty(name)) {
            binding.editSearch.setHint(name);
            id = "";
        }
        // 设置装饰器
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)    //水平分割线
                .setVerticalSpan(R.dimen.dp_10)      //垂直分割线
                .setColorResource(R.color.transparent)       //颜色
                .setShowLastLine(false)             //设置控制显示最后一行
                .build();
        binding.rvGoodsList.addItemDecoration(decoration);
        listAdapter = new SortGoodsListAdapter(R.layout.adapter_pick_up_leaks_boutique);
        binding.rvGoodsList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvGoodsList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped goods, passing its id under "id".
                bundle.putString("id", listAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String key = binding.editSearch.getText().toString().trim();
                // An empty or blank query shows a prompt and sends no request, so the current
                // results stay on screen.
                if (StringUtils.isEmpty(key)) {
                    toast("请输入搜索内容");
                    return false;
                }
                // A new search restarts at page 1 so the response replaces the grid instead of
                // appending to it; id is left as it is, so a search started from a category still
                // carries that category filter.
                name = key;
                page = 1;
                getList();
                return false;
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
                // The page is advanced before the request; if the request fails, onListFailed
                // steps it back.
                page++;
                getList();
            }
        });

        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SORT_GOODS_LIST)
                .addParam("categoryId", id)
                .addParam("goodName", name)
                .addParam("pageNo", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        // The result object is parsed as JSON and its "records" array is mapped to
                        // beans; that list is treated as the whole page.
                        List<SortGoodsListBean> list = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(object)).getString("records"), SortGoodsListBean.class);
                        // Example: after pages 1 and 2, a refresh sets page to 1 and the grid is
                        // replaced. A load-more for page 3 that returns no rows ends paging with
                        // no-more-data and leaves page at 3.
                        if (page == 1) {
                            listAdapter.setNewData(list);
                            // The empty view is set only when the first page comes back empty.
                            if (list.size() == 0)
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvGoodsList);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                listAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server message is shown before the refresh or load-more indicator is
                        // stopped.
                        toast(msg);
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    private void onListFailed() {
        // Example: a load-more raised page from 2 to 3 and failed, so page goes back to 2 and the
        // load-more footer stops. A failed first page only stops the refresh spinner.
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else binding.refreshLayout.finishRefresh();
    }
}
