/*
 * Shows the user's auction-account specials as a paged list that switches between two status
 * filters, "1" and "2", chosen by two tab-like layouts. The fields page and status are shared by
 * every trigger: initial load, pull-to-refresh, load-more and tab taps all set them and then call
 * getList. getList reads both fields when its request is built and again when the callback runs.
 * Page 1 replaces the adapter data and later pages append to it. Tapping a row opens
 * SpecialAuctionDetailsActivity for that special.
 */
package com.android.collectionauction.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityMybiddingAccountBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListDateAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionListBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

//我的拍卖账户
public class MyBiddingAccountActivity extends BaseActivity {
    /**
     * 1-based page number: set to 1 by refresh and tab taps, raised by load-more, and lowered
     * again by onListFailed when a load-more request fails.
     */
    private int page = 1;
    /**
     * Filter sent as the "status" query parameter; layoutJxz sets "1" (the default) and layoutYjs
     * sets "2".
     */
    private String status = "1";
    private ActivityMybiddingAccountBinding binding;
    private SpecialAuctionListDateAdapter specialAuctionListAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMybiddingAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的竞拍账户");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        specialAuctionListAdapter = new SpecialAuctionListDateAdapter(R.layout.item_special_auction_date);
        binding.rvList.setAdapter(specialAuctionListAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        // page is raised before the request goes out, so the callback's page == 1 test sends this
        // result down the append branch.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });

        // Position i indexes the adapter's current data, so it always points at the row that was
        // shown; the detail screen gets that row's specialId under the key "id".
        specialAuctionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SpecialAuctionListBean bean = specialAuctionListAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getSpecialId());
                MyApplication.openActivity(mContext, SpecialAuctionDetailsActivity.class, bundle);
            }
        });

        // Switches to status "1": page goes back to 1 and the adapter is emptied first, so rows of
        // the other status do not stay visible while the new request is in flight; the label and
        // underline colours then mark this tab as selected.
        binding.layoutJxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "1";
                page = 1;
                specialAuctionListAdapter.setNewData(null);
                getList();
                specialAuctionListAdapter.notifyDataSetChanged(); //更新数据
                binding.textJxz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                binding.LineJxz.setVisibility(View.VISIBLE);
                binding.textYjs.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                binding.LineYjs.setVisibility(View.INVISIBLE);
            }
        });
        // Mirror of the handler above for status "2", with the highlight moved to textYjs and
        // LineYjs.
        binding.layoutYjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "2";
                page = 1;
                specialAuctionListAdapter.setNewData(null);
                getList();
                specialAuctionListAdapter.notifyDataSetChanged(); //更新数据
                binding.textJxz.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                binding.LineJxz.setVisibility(View.INVISIBLE);
                binding.textYjs.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                binding.LineYjs.setVisibility(View.VISIBLE);
            }
        });
        // First load, with status "1" and page 1, runs only after every listener is attached.
        getList();
    }
    /**
     * Loads one page for the current status. The response body must hold a "records" array of
     * SpecialAuctionListBean. On onError or onFailure, onListFailed finishes the indicator and rolls
     * back a load-more page.
     */
    private void getList() {
        // A GET request carrying the current status and pageNo as parameters; the values are read
        // when the request is built, but the callback checks page again when it runs.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_YJP_ACCOUNT_LIST)
                .addParam("status",status)
                .addParam("pageNo",page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String result) {
                        // The payload is turned back into text and parsed as a JSON object, whose
                        // "records" string is then mapped to beans.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String array = jsonObject.getString("records");
                        List<SpecialAuctionListBean> list = JSONUtils.jsonString2Beans(array, SpecialAuctionListBean.class);
                        // Page 1 comes from the initial load, a refresh or a tab tap, and always
                        // replaces the list, so the refresh indicator is finished in both of its
                        // branches.
                        if (page == 1) {
                            if (list.size() > 0) {
                                specialAuctionListAdapter.setNewData(list);
                            } else {
                                specialAuctionListAdapter.setNewData(list);
                                specialAuctionListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }

                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages are appended; an empty page ends paging with
                            // finishLoadMoreWithNoMoreData. For example, if page 4 comes back
                            // empty, page stays at 4 until a refresh or tab tap resets it to 1.
                            if (list.size() > 0) {
                                specialAuctionListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    /**
     * Undoes the load-more increment so the same page is requested again next time: if loading
     * page 3 fails, page goes back to 2, and the next pull asks for 3 again. A failed first page
     * has no increment to undo and only stops the refresh indicator.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
