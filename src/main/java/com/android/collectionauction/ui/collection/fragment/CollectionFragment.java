/*
 * Wires every list and button in initView, registers an unread-count listener in initData and
 * starts loading in onFragmentFirstVisible. The banner, home data and categories fill their
 * adapters directly. The three tab lists share the page counter and selectTab, and getList picks
 * the request for whichever tab is shown. Each list request gets its own PageCallBack, which
 * snapshots the tab and page at request time. A late response for another tab therefore leaves
 * that tab's rows alone, and a failed load-more gives its page back.
 */
package com.android.collectionauction.ui.collection.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragCollectionBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.activity.ApplyForIdentificationActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserDetailsActivity;
import com.android.collectionauction.ui.collection.activity.AppraiserListActivity;
import com.android.collectionauction.ui.collection.activity.CommentDetailsActivity;
import com.android.collectionauction.ui.collection.activity.ExpertDetailsActivity;
import com.android.collectionauction.ui.collection.activity.GraphicIdentificationDetailsActivity;
import com.android.collectionauction.ui.collection.adapter.CollectionClassificationAdapter;
import com.android.collectionauction.ui.collection.adapter.GemmologistAdapter;
import com.android.collectionauction.ui.collection.adapter.ImageTextCollectionAdapter;
import com.android.collectionauction.ui.collection.bean.AppraiserListBean;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.ui.home.activity.SearchActivity;
import com.android.collectionauction.ui.home.adapter.HomeGzListAdapter;
import com.android.collectionauction.ui.mine.activity.MsgCenterActivity;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.pickupleaks.adapter.TopBannerAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.BannerListBean;
import com.android.collectionauction.widget.GridItemDecoration;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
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
 * 鉴藏 tab: banner, the recommended appraisers, and three lists under one tab bar: graphic
 * appraisals (filtered by category), forum posts and appraisal videos. "立即鉴定" opens the
 * graphic appraisal request.
 */
public class CollectionFragment extends LazyBaseFragments {

    /**
     * These values must equal the order in which initView adds the tabs, because onTabSelected
     * passes tab.getPosition() straight to showTab.
     */
    private static final int TAB_TWJD = 0;
    private static final int TAB_LTJL = 1;
    private static final int TAB_JDSP = 2;

    private FragCollectionBinding binding;
    private TopBannerAdapter bannerAdapter;
    private GemmologistAdapter gemmologistAdapter;
    private CollectionClassificationAdapter classificationAdapter;
    private ImageTextCollectionAdapter imageTextCollectionAdapter;
    private ImageTextCollectionAdapter ltJlAdapter;
    private HomeGzListAdapter identificationVideoAdapter;
    /**
     * Reused across loads: getBanner clears and refills it, then hands the same list object to the
     * adapter each time.
     */
    private final List<String> bannerImages = new ArrayList<>();
    /**
     * The tab whose list is shown; refresh and load-more act on it.
     */
    private int selectTab = TAB_TWJD;
    /**
     * Page of the shown list, sent as pageNo. Reset to 1 on refresh and tab switch.
     */
    private int page = 1;
    /**
     * Category of the graphic appraisal list; "" is the local "全部" entry.
     */
    private String categoryId = "";
    /**
     * Kept so onDestroyView can unregister the same instance that initData added.
     */
    private V2TIMConversationListener conversationListener;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragCollectionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        // The cast requires mContext to be a FragmentActivity.
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);

        gemmologistAdapter = new GemmologistAdapter(R.layout.adapter_gemmologist);
        binding.rvGemmologist.addItemDecoration(new GridItemDecoration.Builder(mContext)
                .setColor(mContext.getResources().getColor(R.color.color_FFFFFF))
                .setVerticalSpan((float) 15)
                .setShowLastLine(false)
                .build());
        binding.rvGemmologist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGemmologist.setAdapter(gemmologistAdapter);
        gemmologistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The appraiser's id is the only thing passed to AppraiserDetailsActivity, under
                // "id".
                bundle.putString("id", gemmologistAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, AppraiserDetailsActivity.class, bundle);
            }
        });

        classificationAdapter = new CollectionClassificationAdapter(R.layout.adapter_collection_classification);
        binding.rvClassification.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvClassification.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classificationAdapter.setSelect(position);
                categoryId = classificationAdapter.getData().get(position).getId();
                // Resetting to page 1 makes PageCallBack replace the rows rather than append them
                // to the previous category's rows.
                page = 1;
                // Calls getTwJdList directly instead of getList, which matches because showTab
                // makes the category row visible only on the graphic tab.
                getTwJdList();
            }
        });

        imageTextCollectionAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, true, "jd");
        binding.rvImageTextCollection.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvImageTextCollection.setAdapter(imageTextCollectionAdapter);
        imageTextCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", imageTextCollectionAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, GraphicIdentificationDetailsActivity.class, bundle);
            }
        });

        ltJlAdapter = new ImageTextCollectionAdapter(R.layout.adapter_image_text_collection, false, "lt");
        binding.rvForumExchange.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvForumExchange.setAdapter(ltJlAdapter);
        ltJlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ltJlAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, CommentDetailsActivity.class, bundle);
            }
        });

        identificationVideoAdapter = new HomeGzListAdapter(R.layout.adapter_find_video_list);
        binding.rvIdentificationVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvIdentificationVideo.setAdapter(identificationVideoAdapter);
        identificationVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The player gets the loaded videos as JSON and starts at the tapped one.
                Bundle bundle = new Bundle();
                bundle.putString("data", JSONObject.toJSONString(identificationVideoAdapter.getData()));
                bundle.putInt("position", position);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });

        // The add order fixes the positions 0, 1 and 2 that the TAB_ constants rely on.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("图文鉴定"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("论坛交流"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("鉴定视频"));
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // showTab runs first because getList and the PageCallBack it creates read
                // selectTab.
                showTab(tab.getPosition());
                // The newly shown tab always starts again from page 1, so its first response
                // replaces whatever rows that adapter still held from earlier.
                page = 1;
                getList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Sets the initial visibility without firing onTabSelected; the first data load comes from
        // onFragmentFirstVisible.
        showTab(TAB_TWJD);

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, SearchActivity.class);
            }
        });
        binding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MsgCenterActivity.class);
            }
        });
        binding.layoutAppraiserList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, AppraiserListActivity.class);
            }
        });
        // 图文鉴定 is answered online by an appraiser; 实物鉴定 sends the piece to the platform's expert.
        binding.tvAppraisal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{"图文鉴定", "实物鉴定"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into the two-item array, so 0 opens the
                                // graphic request and 1 opens the expert screen.
                                MyApplication.openActivity(mContext, which == 0 ? ApplyForIdentificationActivity.class : ExpertDetailsActivity.class);
                            }
                        })
                        .show();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the banner, the home data and the shown list from page 1, but
                // not the categories, so the selected category and categoryId are kept.
                page = 1;
                getBanner();
                getHomeData();
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and PageCallBack snapshots the new
                // value and gives it back on an empty page or a failure.
                page++;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        // Unread badge of the message button: hidden at 0, "99+" above 99.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                if (totalUnreadCount > 0) {
                    binding.layoutWdSl.setVisibility(View.VISIBLE);
                    // For example, 42 shows "42", 99 shows "99" and 150 shows "99+".
                    binding.textWdSl.setText(totalUnreadCount > 99 ? "99+" : String.valueOf(totalUnreadCount));
                } else {
                    binding.layoutWdSl.setVisibility(View.GONE);
                }
            }
        };
        // Paired with the removal in onDestroyView.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null afterwards makes a repeated onDestroyView skip the removal.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentFirstVisible() {
        getBanner();
        getHomeData();
        // Categories are loaded only here, so they come once for the fragment and are not
        // refetched on refresh.
        getTwSort();
        // selectTab is still TAB_TWJD unless the user switched tabs before the fragment first
        // became visible.
        getList();
    }

    /**
     * Records the shown tab and shows only its list; the category row appears only with the
     * graphic list.
     */
    private void showTab(int position) {
        selectTab = position;
        binding.rvClassification.setVisibility(position == TAB_TWJD ? View.VISIBLE : View.GONE);
        binding.rvImageTextCollection.setVisibility(position == TAB_TWJD ? View.VISIBLE : View.GONE);
        binding.rvForumExchange.setVisibility(position == TAB_LTJL ? View.VISIBLE : View.GONE);
        binding.rvIdentificationVideo.setVisibility(position == TAB_JDSP ? View.VISIBLE : View.GONE);
    }

    /**
     * Any selectTab other than 0 or 1 falls through to the video list.
     */
    private void getList() {
        if (selectTab == TAB_TWJD) {
            getTwJdList();
        } else if (selectTab == TAB_LTJL) {
            getLtJlList();
        } else {
            getJdSpList();
        }
    }

    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("type", 2)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<BannerListBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), BannerListBean.class);
                        bannerImages.clear();
                        for (BannerListBean bean : list) {
                            bannerImages.add(bean.getImgUrl());
                        }
                        // The same bannerImages object is passed on every load, after being
                        // cleared and refilled.
                        bannerAdapter.setNewData(bannerImages);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Count of appraised pieces and the recommended appraisers.
     */
    private void getHomeData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JC_HOME_DATA)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // allCount is shown with "件" appended, and a missing key prints as
                        // "null件".
                        binding.textLjJd.setText(jsonObject.getString("allCount") + "件");
                        // The appraiser rows sit as a nested JSON array under "list", which is
                        // re-read as text and parsed into beans.
                        gemmologistAdapter.setNewData(JSONUtils.jsonString2Beans(jsonObject.getString("list"), AppraiserListBean.class));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Categories of the graphic appraisal list, after a local "全部" entry with an empty id.
     */
    private void getTwSort() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<CategoryBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class);
                        CategoryBean all = new CategoryBean();
                        all.setCategoryName("全部");
                        all.setId("");
                        // The 全部 entry starts selected, which matches categoryId's default of "",
                        // so the first list load and the highlight agree.
                        all.setSelect(true);
                        // Inserted at index 0 so 全部 is always the first row, ahead of the server's
                        // categories.
                        list.add(0, all);
                        classificationAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getTwJdList() {
        // With 全部 selected, categoryId is "" and is sent as such. The PageCallBack created on this
        // call snapshots the current page.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TWJD_SORT_LIST)
                .addParam("categoryId", categoryId)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new PageCallBack<ImageTextCollectionBean>(ImageTextCollectionBean.class, imageTextCollectionAdapter, binding.rvImageTextCollection, TAB_TWJD));
    }

    private void getLtJlList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LTJL_LIST)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new PageCallBack<ImageTextCollectionBean>(ImageTextCollectionBean.class, ltJlAdapter, binding.rvForumExchange, TAB_LTJL));
    }

    private void getJdSpList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JDSP_LIST)
                .addParam("pageNo", page)
                .get().build()
                .enqueue(mContext, new PageCallBack<IdentificationVideoBean>(IdentificationVideoBean.class, identificationVideoAdapter, binding.rvIdentificationVideo, TAB_JDSP));
    }

    /**
     * Fills one of the three lists from a page of "records": page 1 replaces the rows (empty view
     * when there are none), later pages append. A response for a tab that is no longer shown only
     * ends the refresh state.
     */
    private class PageCallBack<T> extends BaseCallBack {
        private final Class<T> beanClass;
        private final BaseQuickAdapter<T, ?> adapter;
        private final RecyclerView recyclerView;
        private final int tab;
        /**
         * Copied from page when the callback is built, which happens after the caller has reset or
         * advanced page, so it is the page this request asks for.
         */
        private final int requestPage;

        PageCallBack(Class<T> beanClass, BaseQuickAdapter<T, ?> adapter, RecyclerView recyclerView, int tab) {
            this.beanClass = beanClass;
            this.adapter = adapter;
            this.recyclerView = recyclerView;
            this.tab = tab;
            this.requestPage = page;
        }

        @Override
        public void onSuccess(Object data, String msg) {
            // Suppose the user switches from 图文鉴定 to 论坛交流 while the graphic request is in flight.
            // The late response has tab 0, while selectTab is 1, so the graphic adapter is left
            // untouched and only the refresh state below is ended.
            if (tab == selectTab) {
                List<T> list = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(data)).getString("records"), beanClass);
                // A first page replaces the rows, and an empty one also attaches the empty view to
                // this list's own RecyclerView.
                if (requestPage == 1) {
                    adapter.setNewData(list);
                    if (list.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_view, recyclerView);
                    }
                } else if (list.isEmpty()) {
                    // An empty later page undoes the load-more step. For example, page 3 comes
                    // back empty, page returns to 2, and the next load-more asks for 3 again.
                    page--;
                    // Returns early, so the plain finishRefresh and finishLoadMore below are
                    // skipped in favour of the no-more-data state.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    adapter.addData(list);
                }
            }
            // Both calls run for every other success path, including responses for a tab that is
            // no longer shown, so the spinner never stays on.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(int code, String msg) {
            // The page is rolled back before the refresh state ends, so the next load-more asks
            // for the same page again.
            rollBackPage();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            rollBackPage();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        private void rollBackPage() {
            // Rolls back only when all three conditions hold: the same tab is still shown, this
            // was a load-more page, and page has not moved since. For example, if load-more took
            // page from 2 to 3 and the request failed, page goes back to 2. If a refresh has
            // meanwhile set page to 1, then requestPage 3 no longer equals page and nothing
            // changes.
            if (tab == selectTab && requestPage > 1 && requestPage == page) {
                page--;
            }
        }
    }
}
