/*
 * Shows the user's withdrawal records as a paged list that supports pull-to-refresh and load-more.
 * initData wires the listeners, sets up the list and requests the first page. The page field is
 * shared by the listeners, getList and onRequestFailed. Refresh resets it to 1 and load-more
 * raises it before the request, and a failed load-more lowers it again. Each response's "records"
 * array replaces the rows on page 1 and is appended on later pages.
 */
package com.android.collectionauction.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityTxjlBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.TxJlAdapter;
import com.android.collectionauction.ui.mine.bean.WithdrawHistoryBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CashWithdrawalRecordActivity extends BaseActivity {
    private ActivityTxjlBinding binding;
    /**
     * One-based page number sent as pageNo. It is read again when the response arrives to choose
     * between replacing and appending.
     */
    private int page = 1;
    private TxJlAdapter txJlAdapter;
    /**
     * The "data" intent extra, which is sent unchanged as the userType request parameter.
     */
    private String data;

    @Override
    protected View getLayoutId() {
        binding = ActivityTxjlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        data = getIntent().getStringExtra("data");
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("提现记录");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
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
                // Example: after page 2 has loaded, load-more sets page to 3. If that request
                // fails, onRequestFailed puts it back to 2, so the next pull asks for page 3
                // again.
                page = page + 1;
                getList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        txJlAdapter = new TxJlAdapter(R.layout.item_txjl_list);
        binding.rvList.setAdapter(txJlAdapter);
        // The first load runs with page 1, so its result goes through setNewData and
        // finishRefresh.
        getList();

    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TX_HISTORY)
                .addParam("userType",data)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The payload is turned back into a string and parsed as an object whose
                        // "records" field holds the array of withdrawal entries.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String records = jsonObject.getString("records");
                        List<WithdrawHistoryBean> list = JSONUtils.jsonString2Beans(records, WithdrawHistoryBean.class);
                        if (page==1){
                            if (list.size()>0){
                                txJlAdapter.setNewData(list);
                            }else {
                                txJlAdapter.setNewData(list);
                                // The empty view is attached only when the first page has no
                                // records. Appended pages never set it.
                                txJlAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                            }
                            // The refresh and load-more indicators are stopped here on success,
                            // and in onRequestFailed() on error or failure.
                            binding.refreshLayout.finishRefresh();
                        }else {
                            // Later pages are appended to the existing rows, and only the
                            // load-more indicator is stopped.
                            txJlAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onRequestFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onRequestFailed();
                    }
                });
    }

    /**
     * Stops whichever indicator the current page implies was started: refresh for page 1,
     * load-more otherwise.
     */
    private void onRequestFailed() {
        if (page==1){
            binding.refreshLayout.finishRefresh();
        }else {
            // Undoes the increment made in onLoadMore, so the failed page is requested again next
            // time.
            page = page - 1;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
