/*
 * Shows one special-auction account: its balance and two paged record lists, recharge records and
 * auction records, which share a single refresh layout and are switched by two tabs. The field
 * status ("1" for recharge, "2" for auction) decides which list is visible and which loader the
 * refresh and load-more listeners call. page is shared by both lists and is reset to 1 on every
 * tab switch. The recharge button opens an amount dialog, posts the recharge, then opens the
 * payment screen with the returned order number. Every request sends the "id" intent extra as
 * specialId.
 */
package com.android.collectionauction.ui.pickupleaks.activity;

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
import com.android.collectionauction.databinding.ActivityAuctionAccountBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.SelectPayTypeActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialRechargeAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionAccountBean;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialRechargeBean;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.dialog.DialogSpecialCharge;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AuctionAccountActivity extends BaseActivity {
    private ActivityAuctionAccountBinding binding;
    /**
     * Selected tab: "1" is recharge records and "2" is auction records. changeStatus does nothing
     * for any other value.
     */
    private String status = "1";
    /**
     * Shared by both lists, so switching tabs must reset it to 1 before the other list loads.
     */
    private int page = 1;
    private SpecialRechargeAdapter rechargeAdapter;
    private SpecialAuctionAdapter auctionAdapter;
    /**
     * Account id from the "id" extra, sent as "specialId" by every request here.
     */
    private String id;

    @Override
    protected View getLayoutId() {
        binding = ActivityAuctionAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // 沉浸
        StatusBarUtil.setTransparent(this);

        // 标题
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("竞拍账户");

        // Must be read before changeStatus, getInfo and getRechargeList run at the end of this
        // method, since each of them sends it.
        id = getIntent().getStringExtra("id");

        // 充值记录
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvRechargeRecord.setLayoutManager(linearLayoutManager);
        rechargeAdapter = new SpecialRechargeAdapter(R.layout.item_special_recharge);
        binding.rvRechargeRecord.setAdapter(rechargeAdapter);

        // 竞拍记录
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        binding.rvAuctionRecord.setLayoutManager(linearLayoutManager1);
        auctionAdapter = new SpecialAuctionAdapter(R.layout.item_special_auction_account);
        binding.rvAuctionRecord.setAdapter(auctionAdapter);

        // 充值记录点击
        binding.layoutCzJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab tap always reloads page 1, even when that tab is already selected.
                status = "1";
                changeStatus();
            }
        });

        // 竞拍记录点击
        binding.layoutJpJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                changeStatus();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Any status other than "1" loads the auction list.
                if (status.equals("1")) {
                    getRechargeList();
                } else {
                    getAuctionList();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                if (status.equals("1")) {
                    getRechargeList();
                } else {
                    getAuctionList();
                }
            }
        });

        // 充值保证金
        binding.textCzBzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSpecialCharge dialogSpecialCharge = new DialogSpecialCharge(mContext);
                dialogSpecialCharge.show();
                dialogSpecialCharge.setOnClickListener(new DialogSpecialCharge.OnClick() {
                    @Override
                    public void setOnClick(String name) {
                        // The dialog is closed first, and the string it returns is sent unchanged
                        // as the recharge amount.
                        dialogSpecialCharge.dismiss();
                        sendRecharge(name);
                    }

                    @Override
                    public void setDismiss() {
                        dialogSpecialCharge.dismiss();
                    }
                });
            }
        });

        // 竞拍清单
        binding.textJpQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // With the initial status "1", changeStatus highlights the recharge tab and already
        // requests recharge page 1. getInfo loads the balance, and getRechargeList then sends a
        // second page-1 request whose response also replaces the recharge list.
        changeStatus();
        getInfo();
        getRechargeList();
    }

    /**
     * Posts specialId and amount. On success the response is taken as the order number and passed
     * with the amount to SelectPayTypeActivity as "orderNum" and "money". onError and onFailure do
     * nothing, so no payment screen opens.
     */
    private void sendRecharge(String amount) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECHARGE_SPECIAL_ACCOUNT)
                .addParam("specialId", id)
                .addParam("amount", amount)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putString("money", amount);
                        bundle.putString("orderNum", String.valueOf(response));
                        MyApplication.openActivity(mContext, SelectPayTypeActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {

                    }
                });
    }

    private void getRechargeList() {
        // Captures the requested page, so the response and failure handling use the page this call
        // asked for, even if page changes before it answers.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_RECHARGE_RECORD)
                .addParam("pageNo", page)
                .addParam("specialId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        List<SpecialRechargeBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SpecialRechargeBean.class);
                        // Page 1 replaces the recharge rows. When page 1 is empty, only the empty
                        // view is set and the existing data is not cleared.
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                rechargeAdapter.setNewData(list);
                            } else {
                                rechargeAdapter.setEmptyView(R.layout.empty_view, binding.rvRechargeRecord);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                rechargeAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page means there are no further records, so
                                // load-more is finished in its no-more-data state.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors and transport failures are handled in the same way.
                        onListFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {
                        onListFailed(requestPage);
                    }
                });
    }

    /**
     * Recolours the two tab labels, shows the underline and list of the selected tab, and hides
     * the other tab's underline (INVISIBLE) and list (GONE). It then resets page to 1 and loads
     * page 1 of the selected list.
     */
    private void changeStatus() {
        switch (status) {
            case "1":
                // 充值记录
                binding.textCzJl.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
                binding.LineCzJl.setVisibility(View.VISIBLE);
                binding.rvRechargeRecord.setVisibility(View.VISIBLE);
                binding.textJPJl.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                binding.LineJpJl.setVisibility(View.INVISIBLE);
                binding.rvRechargeRecord.setVisibility(View.VISIBLE);
                binding.rvAuctionRecord.setVisibility(View.GONE);
                // Reset here because page is shared. Without it, a tab switch after scrolling the
                // other list would load from that list's page number.
                page = 1;
                getRechargeList();
                break;
            case "2":
                // 竞拍记录
                binding.textCzJl.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                binding.LineCzJl.setVisibility(View.INVISIBLE);
                binding.rvRechargeRecord.setVisibility(View.GONE);
                binding.textJPJl.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
                binding.LineJpJl.setVisibility(View.VISIBLE);
                binding.rvRechargeRecord.setVisibility(View.GONE);
                binding.rvAuctionRecord.setVisibility(View.VISIBLE);
                page = 1;
                getAuctionList();
                break;
            default:
                break;
        }
    }

    private void getAuctionList() {
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_RECORD)
                .addParam("pageNo", page)
                .addParam("specialId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        List<SpecialAuctionAccountBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), SpecialAuctionAccountBean.class);
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                // Page 1 replaces the auction rows. When page 1 is empty, only the
                                // empty view is set and earlier rows are not cleared.
                                auctionAdapter.setNewData(list);
                            } else {
                                auctionAdapter.setEmptyView(R.layout.empty_view, binding.rvAuctionRecord);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                auctionAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end of the auction records for
                                // load-more.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {
                        onListFailed(requestPage);
                    }
                });
    }

    /**
     * A failed first page only stops the refresh spinner. A failed later page stops load-more and
     * steps page back only if it still equals the failed page. Example: load-more raises page from
     * 2 to 3 and the request fails while page is still 3, so page becomes 2 and the next load-more
     * asks for 3 again. If a tab switch has reset page to 1 in the meantime, it stays 1.
     */
    private void onListFailed(int requestPage) {
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
            if (page == requestPage) {
                page--;
            }
        }
    }

    /**
     * Reads "money" from the account info and shows it after a "CNY  " prefix, so "100.00" is
     * shown as "CNY  100.00". If "money" is absent, getString returns null and the text reads "CNY
     * null". onError and onFailure leave the balance text as it was.
     */
    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_ACCOUNT_INFO)
                .addParam("specialId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        String specialPrice = jsonObject.getString("money");
                        binding.textMoney.setText("CNY  " + specialPrice);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException exception) {

                    }
                });
    }

}
