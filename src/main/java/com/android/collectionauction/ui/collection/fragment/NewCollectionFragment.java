/*
 * Drives the collection home tab: a top banner, a horizontal strip of appraisers with a total
 * count, category tabs, and a paged image-text list with pull-to-refresh and load-more. initView
 * builds the adapters and the click handlers that open other screens, but it fetches nothing. Each
 * time setUserVisibleHint reports the page visible, the banner, home data and category requests
 * are sent again. The category response rebuilds the tabs. Tab selection, refresh and load-more
 * all call getTwJdList, which shares the page and categoryId fields with its callbacks to drop
 * stale responses and undo a failed page step.
 */
package com.android.collectionauction.ui.collection.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragNewCollectionBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.ApplyForIdentificationActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserDetailsActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserListActivity;
import com.android.collectionauction.ui.collection.activity.ExpertDetailsActivity;
import com.android.collectionauction.ui.collection.activity.GraphicIdentificationDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.CollectionClassificationAdapter;
import com.android.collectionauction.ui.collection.adapter.GemmologistAdapter;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.bean.AppraiserListBean;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.ui.home.activity.SearchActivity;
import com.android.collectionauction.ui.home.adapter.HomeGzListAdapter;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.pickupleaks.adapter.TopBannerAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.BannerListBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewCollectionFragment extends LazyBaseFragments {
    private FragNewCollectionBinding binding;
    private TopBannerAdapter bannerAdapter;
    private GemmologistAdapter gemmologistAdapter;
    private CollectionClassificationAdapter collectionClassificationAdapter;
    private ImageTextCollectionAdapter ltJlAdapter;
    private GridItemDecoration gridItemDecoration;
    private HomeGzListAdapter identificationVideoAdapter;
    private ImageTextCollectionAdapter imageTextCollectionAdapter;
    private String sortId;
    private long unreadCount;
    /**
     * One-based page of the list being requested. Refresh and tab selection reset it to 1,
     * load-more increments it, and getTwJdList's callbacks compare against it and may step it
     * back.
     */
    private int page=1;
    private String selectType = "1";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The binding is kept in a field because initView and every network callback reach their
        // views through it.
        binding=FragNewCollectionBinding.inflate(inflater);
        return binding.getRoot();
    }



    @Override
    public void initView(View view) {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.buildDrawingCache(true);
        gemmologistAdapter = new GemmologistAdapter(R.layout.adapter_gemmologist);
        gridItemDecoration = new GridItemDecoration.Builder(mContext).setColor(mContext.getResources().getColor(R.color.color_FFFFFF)).setVerticalSpan((float) 15).setShowLastLine(false)
                .build();
        binding.rvGemmologist.addItemDecoration(gridItemDecoration);
        binding.rvGemmologist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGemmologist.setAdapter(gemmologistAdapter);

        // The null check keeps one list adapter if initView runs again. The layout manager, the
        // adapter binding and the item click listener below are set each time.
        if (imageTextCollectionAdapter == null) {
            imageTextCollectionAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, true, "jd");
        }
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(imageTextCollectionAdapter);
        // The row's id is read from the adapter's current data at the tapped position and passed
        // as "id"; the appraiser strip below does the same with its own data.
        imageTextCollectionAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",imageTextCollectionAdapter.getData().get(position).getId());
            MyApplication.openActivity(mContext,GraphicIdentificationDetailsActivity.class,bundle);
        });
        gemmologistAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",gemmologistAdapter.getData().get(position).getId());
            MyApplication.openActivity(mContext,AppraiserDetailsActivity.class,bundle);
        });
        // The all, search, image-text and expert buttons open their screens with no extras.
        binding.textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, AppraiserListActivity.class);
            }
        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, SearchActivity.class);
            }
        });
        binding.textTwJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyApplication.openActivity(mContext, ApplyForIdentificationActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 in the current category; until the first
                // category response arrives, categoryId is still null.
                page=1;
                getTwJdList(categoryId);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request is sent. If that request fails while it is
                // still current, getTwJdList's callbacks step page back: for example, 3 becomes 4
                // and then returns to 3.
                page++;
                getTwJdList(categoryId);
            }
        });
        binding.textSwJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ExpertDetailsActivity.class);
            }
        });
    }
    /**
     * Id of the category whose list is shown; the list callbacks compare each response's category
     * against it.
     */
    private String categoryId;
    /**
     * Categories behind the current tabs, in tab order, including the added first entry; replaced
     * on every category response.
     */
    private List<CategoryBean> tabCategories;

    private void getTwSort() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Titles are collected in the same order as categoryBeans, so tab position
                        // i matches categoryBeans index i.
                        List<String> list = new ArrayList<>();
                        if (list.size() > 0) {
                            list.clear();
                        }
                        List<CategoryBean> categoryBeans= JSONUtils.jsonString2Beans(String.valueOf(data),CategoryBean.class);
                        // A local entry is inserted at index 0 as the first tab, with an empty id
                        // and marked selected; the fetched categories shift to positions 1 onward.
                        CategoryBean categoryBean=new CategoryBean();
                        categoryBean.setCategoryName("全部");
                        categoryBean.setId("");
                        categoryBean.setSelect(true);
                        categoryBeans.add(0,categoryBean);
                        for (int i = 0; i < categoryBeans.size(); i++) {
                            list.add(categoryBeans.get(i).getCategoryName());
                        }
                        // Later loads replace the tabs. Adding the first tab selects it, and the
                        // listener registered on the first load then loads its first page.
                        tabCategories = categoryBeans;
                        boolean hadTabs = binding.tabLayout.getTabCount() > 0;
                        binding.tabLayout.removeAllTabs();
                        for (int i = 0; i < list.size(); i++) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(list.get(i)));
                        }
                        if (hadTabs) {
                            return;
                        }
                        // Only the first load reaches here. It clears the list, loads the first
                        // tab's category directly and then registers the tab listener, so only one
                        // listener exists however often categories reload. Because the listener is
                        // registered after the tabs were added, the first tab's automatic
                        // selection does not also trigger a load.
                        imageTextCollectionAdapter.setNewData(null);
                        imageTextCollectionAdapter.notifyDataSetChanged();
                        categoryId=categoryBeans.get(0).getId();
                        getTwJdList(categoryId);
                        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(XTabLayout.Tab tab) {
                                // Selecting a tab restarts at page 1 and empties the list before
                                // requesting, so rows from the previous category are not shown
                                // while the new ones load.
                                page=1;
                                imageTextCollectionAdapter.setNewData(null);
                                imageTextCollectionAdapter.notifyDataSetChanged();
                                int position=tab.getPosition();
                                // Positions are resolved against tabCategories, the list behind
                                // the tabs now shown.
                                categoryId=tabCategories.get(position).getId();
                                getTwJdList(categoryId);
                            }

                            @Override
                            public void onTabUnselected(XTabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(XTabLayout.Tab tab) {

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            getBanner();
            getData();
            getTwSort();
        }

    }
    /**
     * Banner image URLs, filled by getBanner in response order and handed to the banner adapter by
     * initBanner.
     */
    List<String> stringList=new ArrayList<>();
    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("type", 2)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The response holds a list of banners; only each banner's image URL is
                        // kept.
                        List<BannerListBean> bannerListBeans = JSONUtils.jsonString2Beans(String.valueOf(data), BannerListBean.class);
                        // the banner is reloaded on every visibility change, so drop the previous images
                        stringList.clear();
                        for (int i = 0; i < bannerListBeans.size(); i++) {
                            stringList.add(bannerListBeans.get(i).getImgUrl());
                        }
                        initBanner();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
    private void initBanner() {
        // Hands the adapter the fragment's own list object each time rather than a new list.
        bannerAdapter.setNewData(stringList);

    }
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JC_HOME_DATA)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The response is an object: "allCount" is shown with a unit suffix, and
                        // "list" is parsed into appraisers that replace the strip's rows.
                        JSONObject jsonObject= JSONObject.parseObject(String.valueOf(data));
                        String allCount=jsonObject.getString("allCount");
                        binding.textLjJd.setText(allCount+"件");
                        List<AppraiserListBean> list= JSONUtils.jsonString2Beans(jsonObject.getString("list"), AppraiserListBean.class);
                        gemmologistAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    private void getTwJdList(String categoryId) {
        // The page and category this request was made for are captured, so the callbacks can tell
        // whether the fragment has since moved to another page or tab.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT_LIST)
                .addParam("categoryId",categoryId).addParam("pageNo",page)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A response for a page or category that is no longer current is dropped.
                        if (requestPage != page || !TextUtils.equals(categoryId, NewCollectionFragment.this.categoryId)) {
                            // Only a stale load-more request stops its spinner here; a stale
                            // page-1 response leaves the indicator to whichever request is
                            // current.
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        JSONObject object=JSONObject.parseObject(String.valueOf(data));
                        List<ImageTextCollectionBean> list = JSONUtils.jsonString2Beans(object.getString("records"), ImageTextCollectionBean.class);
                        // Page 1 replaces the rows and shows the empty view when none came back.
                        // Later pages append rows, and an empty later page marks that there is no
                        // more data while page keeps its advanced value; for example, an empty
                        // page 4 leaves page at 4.
                        if (page==1){
                            if (list.size()>0){
                                imageTextCollectionAdapter.setNewData(list);
                            }else {
                                // Clearing the rows first lets the empty view set on the next line
                                // show.
                                imageTextCollectionAdapter.setNewData(null);
                                imageTextCollectionAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            if (list.size()>0){
                                imageTextCollectionAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            }
                            else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Both indicators are finished whichever one started this request. The
                        // page is stepped back only for a load-more that is still the current
                        // request, so an old failure cannot undo a newer page change.
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (requestPage > 1 && requestPage == page && TextUtils.equals(categoryId, NewCollectionFragment.this.categoryId)) {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Applies the same rule as onError in the opposite order: it steps back a
                        // current failed load-more, then finishes both indicators.
                        if (requestPage > 1 && requestPage == page && TextUtils.equals(categoryId, NewCollectionFragment.this.categoryId)) {
                            page--;
                        }
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }

                    }
                });

    }

    /**
     * Empty because loading is started from setUserVisibleHint instead.
     */
    @Override
    public void initData() {

    }
}
