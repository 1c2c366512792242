/*
 * Shows a shop's videos as a paged three-column grid and opens a player on tap, handing it every
 * loaded video and the tapped index. All setup happens in initData: reading the shop id, adding a
 * grid item decoration, creating the adapter and attaching the refresh, load-more and tap
 * listeners, then loading page 1. The page field is shared between the listeners, which set it
 * before each getList call, and the callbacks, which use it to replace or append rows and to roll
 * back a failed load-more.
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
import com.android.collectionauction.databinding.FragStoreVideoBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.ui.mine.adapter.VideoListAdapter;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StoreVideoFragment extends LazyBaseFragments {

    private FragStoreVideoBinding binding;
    private VideoListAdapter videoListAdapter;
    /**
     * Page sent as pageNo; refresh sets it to 1, load-more adds one, and onLoadFailed takes one
     * back after a failed later page.
     */
    private int page = 1;
    /**
     * Shop id from the arguments, sent as shopId on every list request.
     */
    private String id;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragStoreVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Needs non-null arguments; a Bundle without "id" gives a null shop id.
        id = getArguments().getString("id");

        // Adds 4dp white gaps between cells both vertically and horizontally, with no line drawn
        // after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setVerticalSpan(R.dimen.dp_4)
                .setHorizontalSpan(R.dimen.dp_4)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvStoreVideo.addItemDecoration(decoration);
        // Three videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.rvStoreVideo.setLayoutManager(gridLayoutManager);
        videoListAdapter = new VideoListAdapter(R.layout.item_video_list);
        binding.rvStoreVideo.setAdapter(videoListAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads from the first page, which replaces the grid.
                page = 1;
                getList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the response is appended; rolled back in
                // onLoadFailed on failure.
                page = page + 1;
                getList();
            }
        });

        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole current list, not just the tapped item, is serialized to a JSON string
                // under "data", and "position" gives the tapped index within it, so the player can
                // move between all the videos loaded so far.
                bundle.putString("data", JSONObject.toJSONString(videoListAdapter.getData()));
                bundle.putInt("position", position);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });
        getList();
    }

    /**
     * 列表
     */
    private void getList() {
        // Requests one page of the shop's videos with shopId and pageNo.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SHOP_VIDEO_LIST)
                .addParam("shopId", id)
                .addParam("pageNo", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {

            @Override
            public void onSuccess(Object result, String message) {
                // The result is parsed as a JSON object and its "records" field is mapped to video
                // beans.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                List<IdentificationVideoBean> data = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                // Page 1 replaces the list, clearing old rows even when the new list is empty, and
                // then also sets the empty view; any later page is appended and ends load-more
                // instead of refresh.
                if (page == 1) {
                    if (data.size() > 0) {
                        videoListAdapter.setNewData(data);
                    } else {
                        videoListAdapter.setNewData(data);
                        videoListAdapter.setEmptyView(R.layout.empty_view, binding.rvStoreVideo);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    videoListAdapter.addData(data);
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLoadFailed();
            }

            @Override
            public void onFailure(Call call, IOException ex) {
                onLoadFailed();
            }
        });
    }

    /**
     * Used for both server errors and network failures so that the active spinner always stops; on
     * a later page it also restores the page number, e.g. a failed page 2 puts page back to 1.
     */
    private void onLoadFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page = page - 1;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Left empty because all view setup for this fragment is done in initData.
     */
    @Override
    public void initView(View view) {

    }
}
