package com.android.collectionauction.ui.pickupleaks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragPickUpLeaksBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.SearchActivity;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.android.collectionauction.ui.pickupleaks.activity.AuctionDetailsActivity;
import com.android.collectionauction.ui.pickupleaks.activity.GoodsListActivity;
import com.android.collectionauction.ui.pickupleaks.activity.GoodsSortActivity;
import com.android.collectionauction.ui.pickupleaks.activity.SpecialAuctionActivity;
import com.android.collectionauction.ui.pickupleaks.adapter.HomeAuctionAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.PickUpLeaksBoutiqueAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.PickUpLeaksMarqueeViewAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.PickUpLeaksSeckillAdapter;
import com.android.collectionauction.ui.pickupleaks.adapter.TopBannerAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.BannerListBean;
import com.android.collectionauction.ui.pickupleaks.bean.HomeAuctionBean;
import com.android.collectionauction.ui.pickupleaks.bean.HomeNoticeBannerBean;
import com.android.collectionauction.ui.pickupleaks.bean.PickUpLeaksBoutiqueBean;
import com.android.collectionauction.ui.pickupleaks.bean.PickUpLeaksSeckillBean;
import com.android.collectionauction.utils.LoginCheckUtils;
import com.android.collectionauction.widget.AutoMaticPageGridView1;
import com.android.collectionauction.widget.adapter.JlSortAdapter;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 捡漏 tab: search, categories, message centre, banner, scrolling auction notices (a tap opens the
 * special auctions), the coming auction announcement with its booking button, and three goods
 * lists switched by the tab bar: 拍卖 (auction goods -> AuctionDetailsActivity), 秒杀 (seckill goods
 * -> GoodsDetailsActivity in "ms" mode) and 精品 (boutique goods -> GoodsDetailsActivity). Pull to
 * refresh reloads everything; load-more pages the list on show.
 */
public class PickUpLeaksFragment extends LazyBaseFragments {

    private static final int TAB_AUCTION = 0;
    private static final int TAB_SECKILL = 1;
    private static final int TAB_BOUTIQUE = 2;

    private FragPickUpLeaksBinding binding;
    private TopBannerAdapter bannerAdapter;
    private HomeAuctionAdapter auctionAdapter;
    private PickUpLeaksSeckillAdapter seckillAdapter;
    private PickUpLeaksBoutiqueAdapter boutiqueAdapter;
    /**
     * Seckill ids in the seckill adapter's order (the seckill row bean carries no id).
     */
    private final List<String> seckillIds = new ArrayList<>();
    /**
     * 1-based pages, one per list. Page 1 replaces a list, later pages append.
     */
    private int auctionPage = 1;
    private int seckillPage = 1;
    private int boutiquePage = 1;
    private int tab = TAB_AUCTION;
    /**
     * The announcement shown in the booking card, and whether the member has booked it.
     */
    private String announcementId;
    private boolean booked;
    private V2TIMConversationListener conversationListener;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragPickUpLeaksBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.givHomeAdvert1.setAdapter(bannerAdapter);

        auctionAdapter = new HomeAuctionAdapter(R.layout.adapter_home_auction);
        binding.rvAuction.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvAuction.setAdapter(auctionAdapter);
        auctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeAuctionBean bean = auctionAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, AuctionDetailsActivity.class, bundle);
            }
        });

        seckillAdapter = new PickUpLeaksSeckillAdapter(R.layout.adapter_pick_up_leaks_seckill);
        binding.rvSeckill.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSeckill.setAdapter(seckillAdapter);
        seckillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", seckillIds.get(position));
                bundle.putString("type", "ms");
                MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
            }
        });

        boutiqueAdapter = new PickUpLeaksBoutiqueAdapter(R.layout.adapter_pick_up_leaks_boutique);
        binding.rvBoutique.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvBoutique.setAdapter(boutiqueAdapter);
        boutiqueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PickUpLeaksBoutiqueBean bean = boutiqueAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
            }
        });

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("拍卖"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("秒杀"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("精品"));
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                showList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        showList(TAB_AUCTION);

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, SearchActivity.class);
            }
        });
        binding.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, GoodsSortActivity.class);
            }
        });
        binding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });
        //预约
        binding.layoutYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showTokenLogin(mContext);
                    return;
                }
                if (booked) {
                    toast("已预约");
                    return;
                }
                sendBooking();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAll();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (tab == TAB_AUCTION) {
                    auctionPage++;
                    getAuctionList();
                } else if (tab == TAB_SECKILL) {
                    seckillPage++;
                    getSeckillList();
                } else {
                    boutiquePage++;
                    getBoutiqueList();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Unread IM badge on the message icon: hidden at 0, "99+" above 99.
        binding.layoutWdSl.setVisibility(View.GONE);
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                if (totalUnreadCount > 0) {
                    binding.layoutWdSl.setVisibility(View.VISIBLE);
                    binding.textWdSl.setText(totalUnreadCount > 99 ? "99+" : totalUnreadCount + "");
                } else {
                    binding.layoutWdSl.setVisibility(View.GONE);
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    @Override
    public void onFragmentFirstVisible() {
        loadAll();
    }

    /**
     * The booking state belongs to the member, who may have logged in since the last show.
     */
    @Override
    public void onFragmentResume() {
        if (announcementId != null) {
            getBookingState();
        }
    }

    private void loadAll() {
        auctionPage = 1;
        seckillPage = 1;
        boutiquePage = 1;
        getBanner();
        getSortList();
        getNoticeList();
        getAnnouncement();
        getAuctionList();
        getSeckillList();
        getBoutiqueList();
    }

    private void showList(int position) {
        tab = position;
        binding.rvAuction.setVisibility(position == TAB_AUCTION ? View.VISIBLE : View.GONE);
        binding.rvSeckill.setVisibility(position == TAB_SECKILL ? View.VISIBLE : View.GONE);
        binding.rvBoutique.setVisibility(position == TAB_BOUTIQUE ? View.VISIBLE : View.GONE);
    }

    private void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    //轮播图
    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("type", 1)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<BannerListBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), BannerListBean.class);
                        List<String> images = new ArrayList<>();
                        for (BannerListBean bean : list) {
                            images.add(bean.getImgUrl());
                        }
                        bannerAdapter.setNewData(images);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //分类
    private void getSortList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_JLFL)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<CategoryChildBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), CategoryChildBean.class);
                        JlSortAdapter sortAdapter = new JlSortAdapter(mContext, list);
                        binding.gvJlSort.setAdapter(sortAdapter);
                        binding.gvJlSort.setOnItemClickListener(new AutoMaticPageGridView1.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                sortAdapter.setItemChecked(position, view);
                                CategoryChildBean bean = (CategoryChildBean) sortAdapter.getItem(position);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getId());
                                MyApplication.openActivity(mContext, GoodsListActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //拍卖公告（滚动）
    private void getNoticeList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JLGG_LIST)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<HomeNoticeBannerBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), HomeNoticeBannerBean.class);
                        PickUpLeaksMarqueeViewAdapter marqueeAdapter = new PickUpLeaksMarqueeViewAdapter(list, mContext);
                        marqueeAdapter.setOnClickListener(new PickUpLeaksMarqueeViewAdapter.OnClick() {
                            @Override
                            public void clickText(HomeNoticeBannerBean bean) {
                                MyApplication.openActivity(mContext, SpecialAuctionActivity.class);
                            }
                        });
                        binding.upView.setAdapter(marqueeAdapter);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //竞拍公告（预约卡片）
    private void getAnnouncement() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GG)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        if (jsonObject == null || StringUtils.isEmpty(jsonObject.getString("id"))) {
                            announcementId = null;
                            binding.tvLiveName.setText("暂无拍卖预告");
                            binding.tvLiveTime.setText("");
                            binding.layoutYy.setVisibility(View.GONE);
                            return;
                        }
                        announcementId = jsonObject.getString("id");
                        binding.tvLiveName.setText(jsonObject.getString("title"));
                        binding.tvLiveTime.setText(jsonObject.getString("startTime"));
                        binding.layoutYy.setVisibility(View.VISIBLE);
                        setBooked(false);
                        getBookingState();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void setBooked(boolean booked) {
        this.booked = booked;
        binding.textYy.setText(booked ? "已预约" : "预约");
        binding.layoutYy.setSelected(booked);
    }

    private void getBookingState() {
        if (LoginCheckUtils.check()) {
            setBooked(false);
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.YY_SHOW)
                .addParam("id", announcementId)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        setBooked(jsonObject != null && "1".equals(jsonObject.getString("isBooking")));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void sendBooking() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_YY)
                .addParam("id", announcementId)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        setBooked(true);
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

    //拍卖商品
    private void getAuctionList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUCTION_GOODS_LIST)
                .addParam("pageNo", auctionPage)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        String records = JSONObject.parseObject(String.valueOf(data)).getString("records");
                        List<HomeAuctionBean> list = JSONUtils.jsonString2Beans(records, HomeAuctionBean.class);
                        if (auctionPage == 1) {
                            auctionAdapter.setNewData(list);
                            if (list.isEmpty()) {
                                auctionAdapter.setEmptyView(R.layout.empty_view, binding.rvAuction);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            auctionAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (auctionPage > 1) auctionPage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (auctionPage > 1) auctionPage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    //秒杀商品
    private void getSeckillList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SPIKE_GOODS_LIST)
                .addParam("pageNo", seckillPage)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        String records = JSONObject.parseObject(String.valueOf(data)).getString("records");
                        List<PickUpLeaksSeckillBean> list = JSONUtils.jsonString2Beans(records, PickUpLeaksSeckillBean.class);
                        List<String> ids = new ArrayList<>();
                        if (!list.isEmpty()) {
                            JSONArray array = JSONArray.parseArray(records);
                            for (int i = 0; i < array.size(); i++) {
                                ids.add(array.getJSONObject(i).getString("id"));
                            }
                        }
                        if (seckillPage == 1) {
                            seckillIds.clear();
                            seckillIds.addAll(ids);
                            seckillAdapter.setNewData(list);
                            if (list.isEmpty()) {
                                seckillAdapter.setEmptyView(R.layout.empty_view, binding.rvSeckill);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            seckillIds.addAll(ids);
                            seckillAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (seckillPage > 1) seckillPage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (seckillPage > 1) seckillPage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    //精品商品
    private void getBoutiqueList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BOUTIQUE_NEW_LIST)
                .addParam("pageNo", boutiquePage)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        String records = JSONObject.parseObject(String.valueOf(data)).getString("records");
                        List<PickUpLeaksBoutiqueBean> list = JSONUtils.jsonString2Beans(records, PickUpLeaksBoutiqueBean.class);
                        if (boutiquePage == 1) {
                            boutiqueAdapter.setNewData(list);
                            if (list.isEmpty()) {
                                boutiqueAdapter.setEmptyView(R.layout.empty_view, binding.rvBoutique);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            boutiqueAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (boutiquePage > 1) boutiquePage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (boutiquePage > 1) boutiquePage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
