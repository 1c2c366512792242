/*
 * Shows videos from GET_VIDEO_GZ_LIST in a paged two-column grid, with pull-to-refresh and
 * load-more on one refresh layout. The page field is shared state. Refresh resets it to 1,
 * load-more increments it before the request, and the response callback reads the live field to
 * decide whether to replace or append. Failed requests roll it back. Tapping an item opens
 * VideoPlayerActivity with the whole loaded list, the tapped position and the current page.
 * initView depends on bindLayout having created the binding.
 */
package com.android.collectionauction.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragmentFindBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.home.adapter.HomeGzListAdapter;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class FindFragment extends LazyBaseFragments {


    private FragmentFindBinding fragmentFindBinding;
    /**
     * This is sent as pageNo. Value 1 means a fresh first page, and the callbacks read this field,
     * not a copy, when they choose between replace and append.
     */
    private int page = 1;
    private HomeGzListAdapter findVideoListAdapter;

    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        fragmentFindBinding = FragmentFindBinding.inflate(inflater);
        return fragmentFindBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        findVideoListAdapter = new HomeGzListAdapter(R.layout.adapter_find_video_list);
        fragmentFindBinding.rvFindVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragmentFindBinding.rvFindVideoList.setAdapter(findVideoListAdapter);

        // Draws 8-unit gaps in the f1f1f1 color both across and down, with no divider after the
        // last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setVerticalSpan(8)
                .setHorizontalSpan(8)
                .setColorResource(R.color.color_f1f1f1)
                .setShowLastLine(false)
                .build();
        fragmentFindBinding.rvFindVideoList.addItemDecoration(gridItemDecoration);

        findVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the full loaded list as JSON rather than only the tapped item, so the
                // player has every neighbour. It also gets the page number so it can continue
                // paging from where the grid stopped.
                bundle.putString("data", JSONObject.toJSONString(findVideoListAdapter.getData()));
                bundle.putInt("position", position);
                bundle.putInt("page", page);
                bundle.putString("type", "0");
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });

        fragmentFindBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. The callback then replaces the adapter data instead
                // of appending to it.
                page = 1;
                getList();
            }
        });
        fragmentFindBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, finishWithError
                // undoes this: for example, a failure on page 3 returns the field to 2, so the
                // next load-more asks for page 3 again.
                page = page + 1;
                getList();
            }
        });
        // The first load is started here, because initData does nothing.
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_VIDEO_GZ_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The payload is turned into a string and parsed. Its "records" array
                        // holds the items for this page.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<IdentificationVideoBean> identificationList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                        if (page == 1) {
                            if (identificationList.size() > 0) {
                                findVideoListAdapter.setNewData(identificationList);
                            } else {
                                // An empty first page still replaces the data, so items from
                                // before the refresh are cleared before the empty view is shown.
                                findVideoListAdapter.setNewData(identificationList);
                                findVideoListAdapter.setEmptyView(R.layout.empty_view, fragmentFindBinding.rvFindVideoList);
                            }
                            fragmentFindBinding.refreshLayout.finishRefresh();
                        } else {
                            if (identificationList.size() > 0) {
                                // A non-empty later page is appended below the existing items.
                                findVideoListAdapter.addData(identificationList);
                                fragmentFindBinding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page ends load-more in the no-more-data state,
                                // and page keeps the number of the empty page.
                                fragmentFindBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishWithError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishWithError();
                    }
                });
    }

    /**
     * Ends whichever gesture started the request. Only a load-more changed page beforehand, so
     * only that branch steps it back.
     */
    private void finishWithError() {
        if (page == 1) {
            fragmentFindBinding.refreshLayout.finishRefresh();
        } else {
            page = page - 1;
            fragmentFindBinding.refreshLayout.finishLoadMore();
        }
    }
}
