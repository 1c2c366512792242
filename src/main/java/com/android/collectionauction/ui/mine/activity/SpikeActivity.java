/*
 * Lists flash-sale activities page by page from GET_MS_LIST. Pull-to-refresh reloads page 1 and
 * load-more requests the next page. All requests share the page field: the listeners set it before
 * calling getList, the response handler reads it to choose between replacing and appending rows,
 * and onListFailed rolls it back when a later page fails. Row buttons open the detail screen or
 * stop an activity through STOP_SPIKE, after which the list reloads from page 1. A separate button
 * opens the release screen.
 */
package com.android.collectionauction.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivitySpikeBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.SpikeListAdapter;
import com.android.collectionauction.ui.mine.bean.SpikeBean;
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

public class SpikeActivity extends BaseActivity {


    private ActivitySpikeBinding binding;
    private SpikeListAdapter listAdapter;
    /**
     * Page number sent as pageNo, starting at 1. Load-more increments it before the request, so a
     * failed request has to undo the increment.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivitySpikeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("秒杀活动");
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
        binding.rvSpike.addItemDecoration(itemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSpike.setLayoutManager(linearLayoutManager);
        listAdapter = new SpikeListAdapter(R.layout.item_spike_list);
        binding.rvSpike.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnDetails) {
                    MyApplication.openActivity(mContext, DoingDetailsActivity.class);
                }
            }
        });
        binding.btnReleaseSpike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ReleaseSpikeActivity.class);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page to 1 makes the response replace the rows instead of appending
                // to them.
                page = 1;
                getList();

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onListFailed decrements it again if this page
                // fails.
                page++;
                getList();
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is looked up by adapter position. btnDetails opens
                // SpikeDetailsActivity with the bean's id under the key "id", and btnStop sends
                // that id to deleteSpike.
                SpikeBean spikeBean = listAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btnDetails:
                        Intent intent = new Intent(mContext, SpikeDetailsActivity.class);
                        intent.putExtra("id", spikeBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.btnStop:
                        deleteSpike(spikeBean.getId());
                        break;
                }
            }
        });


        getList();
    }

    /**
     * 删除秒杀活动
     */

    private void deleteSpike(String id) {
        // Posts seckillId. On success it shows the server message, empties the list and reloads
        // from page 1. On error it shows the error text. onFailure does nothing, so the list stays
        // as it was.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STOP_SPIKE)
                .addParam("seckillId", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        // Clearing the rows before the reload stops the stopped activity from
                        // staying on screen until page 1 arrives.
                        listAdapter.setNewData(null);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }

    /**
     * 获取秒杀活动列表
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MS_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onSuccess(Object data, String message) {
                        // The reply is a JSON object whose records field holds the rows of the
                        // requested page.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<SpikeBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SpikeBean.class);
                        // A first page with no rows clears the data and shows empty_view.
                        // finishRefresh or finishLoadMore ends the indicator that started
                        // the request.
                        if (page == 1) {
                            if (list.size() > 0) {
                                listAdapter.setNewData(list);
                            } else {
                                listAdapter.setNewData(null);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvSpike);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // A later page with no rows appends nothing, and page keeps its
                            // incremented value.
                            listAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    private void onListFailed() {
        // Example: if page 3 fails, page goes back to 2, so the next load-more asks for page 3
        // again. A failed page 1 keeps the old rows and only stops the refresh indicator.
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
        // Runs on every return to the front, including right after the initData load. It reloads
        // from page 1.
        page = 1;
        getList();
    }
}
