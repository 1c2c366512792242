/*
 * Shows the bid history of one auction lot. The lot id, starting price and status code arrive as
 * intent extras, and the price and a status label are shown at once. getBidList then fetches the
 * records by lot id and fills a vertical list. Pull-to-refresh repeats the same request, and
 * load-more is switched off, since the request carries no page number.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.databinding.ActivityAuctionRecordBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.pickupleaks.adapter.BidRecordAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 竞拍记录
 */
public class AuctionRecordActivity extends BaseActivity {

    private ActivityAuctionRecordBinding binding;
    /**
     * Lot id from the "id" extra; it is the only parameter getBidList sends, as auctionGoodsId.
     */
    private String id;
    private BidRecordAdapter bidRecordAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityAuctionRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("竞拍记录");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        id = getIntent().getStringExtra("id");
        String price = getIntent().getStringExtra("price");
        // The "price" extra is shown as given, with no formatting or rounding.
        binding.textQpj.setText("CNY  " + price);
        String status = getIntent().getStringExtra("status");
        // Only the codes "0", "1" and "2" get a label (not started, bidding, ended); any other
        // code leaves the text set in the layout.
        if (status.equals("0")) {
            binding.textStatus.setText("未开始");
        } else if (status.equals("1")) {
            binding.textStatus.setText("竞拍中");
        } else if (status.equals("2")) {
            binding.textStatus.setText("已结束");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        bidRecordAdapter = new BidRecordAdapter(R.layout.item_bid_list);
        binding.rvList.setAdapter(bidRecordAdapter);

        // Loads once on open; the refresh listener below reuses the same call.
        getBidList();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBidList();
            }
        });

        // Only refresh is enabled, because getBidList sends no page number and always asks for the
        // same data.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 获取竞拍纪录
     */
    private void getBidList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_JPJL_LIST)
                .addParam("auctionGoodsId", id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The payload is a paged object, and only its "records" array is read here.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                JSONArray records = jsonObject.getJSONArray("records");
                if (records.size() > 0) {
                    // The first element's auctionPrice fills textLcj. For example, records
                    // [{auctionPrice:500},{auctionPrice:450}] show CNY500. The size check below
                    // covers a conversion that yields no beans, which shows CNY 0.
                    List<BidListBean> bidListBeans = JSONUtils.jsonString2Beans(String.valueOf(records), BidListBean.class);
                    if (bidListBeans.size()<1){
                        binding.textLcj.setText("CNY "+0);
                    }else {
                        binding.textLcj.setText("CNY"+bidListBeans.get(0).getAuctionPrice());
                    }
                    bidRecordAdapter.setNewData(bidListBeans);
                } else {
                    // With no records, the empty layout is attached to the list instead of new
                    // rows.
                    bidRecordAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                }
                // Every outcome (success, server error or network failure) ends the refresh, so
                // the pull spinner stops.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
