/*
 * Lists the shop's auction activities page by page in a pull-to-refresh layout: a refresh restarts
 * at page 1 and load-more asks for the next page. Every load goes through getList, which reads the
 * shared page counter and tags the request with listGeneration, so an answer from a list that has
 * since restarted is dropped. The row buttons look up the activity id in ids, which getList fills
 * in step with the adapter rows. onResume and a successful stop both restart the list at page 1.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityAuctionDoingBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.AuctionListAdapter;
import com.android.collectionauction.ui.mine.bean.AuctionListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 店铺拍卖活动: the shop's auction activities, each can be viewed or stopped; new ones are
 * published through ReleaseAuctionActivity.
 */
public class AuctionDoingActivity extends BaseActivity {

    private ActivityAuctionDoingBinding binding;
    private AuctionListAdapter listAdapter;
    /**
     * Activity ids in the same order as the adapter rows (AuctionListBean carries no id).
     */
    private final List<String> ids = new ArrayList<>();
    /**
     * The page the next getList call asks for; load-more raises it first, and a failed load-more
     * lowers it back.
     */
    private int page = 1;
    /**
     * Advanced each time the list starts again at page 1; answers of an older round are dropped.
     */
    private int listGeneration;

    @Override
    protected View getLayoutId() {
        binding = ActivityAuctionDoingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("拍卖活动");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvAuction.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAuction.setLayoutManager(linearLayoutManager);
        listAdapter = new AuctionListAdapter(R.layout.item_pm_list);
        binding.rvAuction.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with no matching id is ignored rather than read past the end of ids.
                if (position >= ids.size()) {
                    return;
                }
                String id = ids.get(position);
                if (view.getId() == R.id.btnDetails) {
                    // With an id ReleaseAuctionActivity only shows the activity's details.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    MyApplication.openActivity(mContext, ReleaseAuctionActivity.class, bundle);
                } else if (view.getId() == R.id.btnStop) {
                    stopAuction(id);
                }
            }
        });

        binding.btnReleaseAuction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ReleaseAuctionActivity.class);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting over at page 1 makes getList open a new generation and replace the rows
                // instead of appending to them.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; if the request fails, the error callbacks
                // move it back one step so the same page is asked for again.
                page++;
                getList();
            }
        });
        // The list is loaded in onResume, which also runs right after this.
    }

    /**
     * 结束拍卖活动
     */
    private void stopAuction(String id) {
        // Posts the id to PM_STOP. On success the list reloads from page 1 so the stopped
        // activity's new state shows; on an error only the server message is toasted.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PM_STOP)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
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

    /**
     * 获取拍卖活动列表
     */
    private void getList() {
        // A new round starts only at page 1, so the load-more requests that follow share its
        // number. Example: page 1 runs as round 3 and load-more sends page 2 as round 3; then
        // onResume sends page 1 as round 4, so the late page-2 answer carries 3 and is dropped.
        if (page == 1) {
            listGeneration++;
        }
        // Copied into finals because page and listGeneration may change before the answer comes
        // back.
        final int requestPage = page;
        final int requestGeneration = listGeneration;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PM_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        if (requestGeneration != listGeneration) {
                            // A dropped load-more still stops its footer spinner.
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // data is turned into text and parsed again as an object that holds the
                        // page's "records" array.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        JSONArray records = jsonObject.getJSONArray("records");
                        // A body without "records" is read as an empty page.
                        if (records == null) {
                            records = new JSONArray();
                        }
                        List<AuctionListBean> list = JSONUtils.jsonString2Beans(records.toJSONString(), AuctionListBean.class);
                        // ids is cleared only on page 1 and appended to on later pages, so entry i
                        // of ids matches row i of the adapter.
                        if (requestPage == 1) {
                            ids.clear();
                        }
                        for (int i = 0; i < records.size(); i++) {
                            ids.add(records.getJSONObject(i).getString("id"));
                        }
                        if (requestPage == 1) {
                            listAdapter.setNewData(list);
                            // The empty view is set only when page 1 comes back with no rows.
                            if (list.isEmpty()) {
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvAuction);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            listAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Rolls page back only when this load-more belongs to the current round
                        // and no later call has moved page since. Example: page 3 fails while page
                        // is still 3, so page becomes 2 and the next load-more asks for 3 again.
                        // If a refresh set page to 1 in between, nothing changes.
                        if (requestGeneration == listGeneration && requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        // Both spinners are stopped, whichever kind of load failed.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (requestGeneration == listGeneration && requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from publishing or from the details, the list starts again at page 1.
        page = 1;
        getList();
    }
}
