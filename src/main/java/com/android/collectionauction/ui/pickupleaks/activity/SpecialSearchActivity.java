/*
 * Searches the lots of one special auction, whose id arrives as the "id" intent extra, and shows
 * the results as a paged list. The search button stores the trimmed keyword and starts again at
 * page 1; refresh and load-more reuse the stored keyword with a reset or advanced page. getList
 * posts specialId, name and pageNo, then either replaces or appends rows. onListFailed ends the
 * active indicator, steps the page back after a failed load-more and shows any server message as a
 * toast.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySpecialSearchBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListChildAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionBean;
import com.android.collectionauction.utils.StatusBarUtil;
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
 * Description:搜索
 */

public class SpecialSearchActivity extends BaseActivity {


    private ActivitySpecialSearchBinding binding;
    /**
     * The auction id read from the intent, sent as specialId with every request.
     */
    private String id;
    /**
     * Set only by the search button after the blank check, and sent as name by every request that
     * follows, including refresh and load-more.
     */
    private String keyword;
    private int page = 1;
    private SpecialAuctionListChildAdapter childAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivitySpecialSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        binding.layoutTop.textTitle.setText("拍品搜索");
        //返回退出界面
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Read once here; each later search stays within this auction.
        id = getIntent().getStringExtra("id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        //设置适配器
        childAdapter = new SpecialAuctionListChildAdapter(R.layout.item_special_goods_child);
        binding.rvList.setAdapter(childAdapter);

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the stored keyword from page 1, so the reply replaces the rows.
                page = 1;
                getList();
            }
        });

        //加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failed load-more steps it back in onListFailed.
                page++;
                getList();
            }
        });

        // 条目事件
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A lot passes both its own id and its specialId to LotDetailsActivity.
                SpecialAuctionBean bean = childAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("specialId", bean.getSpecialId());
                MyApplication.openActivity(mContext, LotDetailsActivity.class, bundle);
            }
        });

        //搜索
        binding.textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is stored only after the blank check, so rejected input keeps the
                // query that refresh reuses.
                String input = binding.editContent.getText().toString().trim();
                if (StringUtils.isEmpty(input)) {
                    toast("请输入您要搜索的内容");
                    return;
                }
                keyword = input;
                // 新的搜索从第一页开始
                page = 1;
                getList();
            }
        });
    }

    //获取列表数据
    private void getList() {
        // The parameters take the fields as they stand when the request is sent, while the reply
        // branches on page as it stands when it arrives.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_GOODS_LIST)
                .addParam("specialId", id)
                .addParam("name", keyword)
                .addParam("pageNo", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {

                        // The "records" string of the JSON response becomes the bean list.
                        List<SpecialAuctionBean> beanList = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(response)).getString("records"), SpecialAuctionBean.class);

                        // Page 1 replaces the rows, or shows the empty view when there are none;
                        // later pages append.
                        if (page == 1) {
                            if (beanList.size() > 0) {
                                childAdapter.setNewData(beanList);
                            } else {
                                // 清掉上一次搜索的结果，才能显示空视图
                                childAdapter.setNewData(null);
                                childAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (beanList.size() > 0) {
                                childAdapter.addData(beanList);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks no more data, which stops load-more
                                // for this query until a refresh or new search.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors pass their message for a toast; network failures pass
                        // null, so they end the indicator silently.
                        onListFailed(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(null);
                    }
                });
    }

    // 请求失败：结束刷新/加载，回退页码并提示
    private void onListFailed(String msg) {
        // A page-1 failure ends only the refresh. Otherwise the failed page is undone, so a
        // failure on page 4 sets page to 3 and the next load-more asks for 4 again.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
        if (!StringUtils.isEmpty(msg)) {
            toast(msg);
        }
    }
}
