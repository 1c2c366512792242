/*
 * Shows a paged list of special auctions and lets the user filter it by status, start a session
 * after a permission check, open a calendar and chat with customer service. initData wires the
 * list, the refresh layout and the buttons, then sends the first list request and the
 * service-account request. getList reads the shared page and status fields when it sends a request
 * and again when the reply arrives, and it drops any reply whose page or status no longer match.
 * onListFailed steps the page counter back after a failed load-more. getStatus and getAccount each
 * send one request and act only on success; their error callbacks do nothing.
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
import com.android.collectionauction.databinding.ActivitySpecialAuctionBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.ChatActivity;
import com.android.collectionauction.ui.mine.activity.ShopforfreeActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialAuctionListAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionListBean;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.utils.TuiChatHelper;
import com.android.collectionauction.widget.SpecialAuctionFilterPopu;
import com.android.collectionauction.widget.dialog.DialogHint;
import com.android.collectionauction.widget.dialog.DialogOpenSpecialAuction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Description:专场拍卖
 */

public class SpecialAuctionActivity extends BaseActivity {

    /**
     * Created in getLayoutId; every other member reads it, so that method must run before any of
     * them.
     */
    private ActivitySpecialAuctionBinding binding;
    /**
     * Sent as pageNo. Refresh and filter reset it to 1, load-more increments it, and onListFailed
     * steps it back when the current load-more fails.
     */
    private int page = 1;
    private SpecialAuctionListAdapter specialAuctionListAdapter;
    private String status = "";//请求参数中的状态
    /**
     * Passed to each new filter popup and rewritten by its close callback; it starts at "0", the
     * option that maps to the empty status.
     */
    private String filterOption = "0";//筛选弹窗中选中的条件
    /**
     * Holds the last value returned by getStatus; it is read only inside that reply, where "3"
     * selects the hint dialog.
     */
    private String openStatus;
    /**
     * Customer-service id and nickname. They stay null until getAccount succeeds, and the service
     * button fetches them again while they are still null.
     */
    private String id;
    private String nickname;

    @Override
    protected View getLayoutId() {
        binding = ActivitySpecialAuctionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        //设置适配器
        specialAuctionListAdapter = new SpecialAuctionListAdapter(R.layout.item_special_auction);
        binding.rvList.setAdapter(specialAuctionListAdapter);

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getList replace the rows instead of appending to
                // them.
                page = 1;
                getList();
            }
        });

        //加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; if that request fails,
                // onListFailed steps it back so the next pull asks for the same page again.
                page++;
                getList();
            }
        });

        // 条目事件
        specialAuctionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, so this is the tapped row; only its id
                // goes to the details screen, under the key "id".
                SpecialAuctionListBean specialAuctionListBean = specialAuctionListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", specialAuctionListBean.getId());
                MyApplication.openActivity(mContext, SpecialAuctionDetailsActivity.class, bundle);
            }
        });

        // 我要开专场
        binding.textWyKzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission is checked again on every tap, and getStatus's reply picks which
                // dialog appears.
                getStatus();
            }
        });

        //筛选
        binding.imageFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialAuctionFilterPopu auctionFilterPopu = new SpecialAuctionFilterPopu(mContext, filterOption);
                // The popup is 120 by 180 dp and is shown 20 px below the filter icon.
                auctionFilterPopu.setHeight(ScreenUtils.dip2px(mContext, 180.0F));
                auctionFilterPopu.setWidth(ScreenUtils.dip2px(mContext, 120.0F));
                auctionFilterPopu.showAsDropDown(binding.imageFilter, 0, 20);
                //传递接口
                auctionFilterPopu.setFinishListener(new SpecialAuctionFilterPopu.FinishListener() {
                    @Override
                    public void close(String type) {
                        filterOption = type;// 传递的需要筛选的条件
                        auctionFilterPopu.dismiss();//使弹窗消失
                        // Option "0" clears the status, and options "1" to "3" send "0" to "2"
                        // (for example, option "2" sends status "1"); any other value leaves
                        // status unchanged.
                        if (filterOption.equals("0")) {
                            status = "";
                        } else if (filterOption.equals("1")) {
                            status = "0";
                        } else if (filterOption.equals("2")) {
                            status = "1";
                        } else if (filterOption.equals("3")) {
                            status = "2";
                        }
                        // Resetting the page and clearing the rows lets the filtered first page
                        // replace the old list; because getList snapshots page and status, replies
                        // to earlier requests are discarded.
                        page = 1;
                        specialAuctionListAdapter.setNewData(null);
                        //下方界面的刷新根据条件筛选
                        getList();
                        specialAuctionListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


        //日历
        binding.imageDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, SpecialSessionCalendarActivity.class);
            }
        });

        //在线客服
        binding.textService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until getAccount succeeds, a tap only starts another fetch, and the user has to
                // tap again after it returns.
                if (id == null) {
                    getAccount();
                    return;
                }
                // The nickname and id both come from the same getAccount reply.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, nickname, id, null);
            }
        });

        // The first load uses page 1 and the default empty status. The account is fetched here
        // and again from the service button while it is missing.
        getList();
        getAccount();
    }

    //获取列表数据
    private void getList() {
        // Snapshots taken at send time. For example, if the filter changes status from "" to "0"
        // while a page-1 request is in flight, that reply has requestStatus "" and is ignored.
        final int requestPage = page;
        final String requestStatus = status;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SPECIAL_AUCTION_LIST)
                .addParam("status", status)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        if (requestPage != page || !requestStatus.equals(status)) {
                            // A stale load-more still ends the loading footer; a stale page-1
                            // reply finishes nothing.
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }

                        // The response is parsed as JSON, and its "records" string becomes the
                        // bean list; an empty list takes the empty-view or no-more-data branch
                        // below.
                        List<SpecialAuctionListBean> beanList = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(response)).getString("records"), SpecialAuctionListBean.class);

                        // Page 1 replaces the adapter contents, and later pages append to them.
                        if (page == 1) {
                            if (beanList.size() > 0) {
                                specialAuctionListAdapter.setNewData(beanList);
                            } else {
                                // An empty first page shows the empty_view layout inside rvList.
                                specialAuctionListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (beanList.size() > 0) {
                                specialAuctionListAdapter.addData(beanList);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the footer as having no more data,
                                // which stops further load-more.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both failure paths pass the page the request was sent for, so
                        // onListFailed can tell whether it is still current.
                        onListFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(requestPage);
                    }
                });
    }

    private void onListFailed(int requestPage) {
        // Only a failed load-more that is still current is rolled back. For example, page 3 fails
        // while page is 3, so page becomes 2 and the next load-more asks for 3 again. A failed
        // page 1, or a load-more already superseded by a refresh or filter, leaves page alone.
        if (requestPage > 1 && requestPage == page) {
            page--;
        }
        // Both finish calls run, so whichever indicator is active stops.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    //获取状态，是否有权限开专场
    private void getStatus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.OPEN_SPECIAL_STATUS)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        // Any value other than "3" opens DialogOpenSpecialAuction.
                        openStatus = jsonObject.getString("status");
                        //没有开专场的权限
                        if (openStatus.equals("3")) {
                            DialogHint dpHint = new DialogHint(mContext, "kd");
                            dpHint.show();
                            // Confirming closes the hint and opens ShopforfreeActivity; dismissing
                            // only closes it.
                            dpHint.setOnClickListener(new DialogHint.OnClick() {
                                @Override
                                public void setOnClick() {
                                    dpHint.dismiss();
                                    MyApplication.openActivity(mContext, ShopforfreeActivity.class);
                                }

                                @Override
                                public void setDismiss() {
                                    dpHint.dismiss();
                                }
                            });
                        } else {
                            new DialogOpenSpecialAuction(mContext).show();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //获取客服账号
    private void getAccount() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GF_SERVICE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        // Both fields are set from one reply; a non-null id is what the service
                        // button checks for.
                        id = jsonObject.getString("id");
                        nickname = jsonObject.getString("nickname");
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Recycles the rows, which stops their countdowns.
        binding.rvList.setAdapter(null);
        super.onDestroy();
    }

}
