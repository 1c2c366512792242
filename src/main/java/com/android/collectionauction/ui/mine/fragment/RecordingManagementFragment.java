/*
 * Shows the user's recorded videos in a paged three-column grid with pull-to-refresh and
 * load-more, driven by one page counter. getList sends the page captured at call time, replaces
 * the grid for page 1 and appends later pages. On a failed later page, finishListRequest ends the
 * animation and steps page back. A row's delete button removes that video on the server and
 * reloads from page 1; tapping a video opens the player with every loaded item, and an upload
 * button opens the posting screen. The list also reloads from page 1 each time the fragment is
 * reported visible.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragLzglBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.PostDynamicActivity;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.ui.home.adapter.FindVideoListAdapter;
import com.android.collectionauction.ui.mine.activity.VideoPlayerActivity;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 录制管理
 */
public class RecordingManagementFragment extends LazyBaseFragments {
    private FragLzglBinding binding;
    private FindVideoListAdapter findVideoListAdapter;
    /**
     * Last requested page, starting at 1; load-more raises it first and a failure lowers it again.
     */
    private int page = 1;

    @Override
    public View bindLayout(LayoutInflater inflate) {
        binding = FragLzglBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        findVideoListAdapter = new FindVideoListAdapter(R.layout.item_video_list);
        // Sets horizontal and vertical spacing of 12 in white, with no line after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(12.0f)
                .setVerticalSpan(12.0f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvRecordingVideoList.addItemDecoration(gridItemDecoration);
        binding.rvRecordingVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvRecordingVideoList.setAdapter(findVideoListAdapter);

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
                // Moves to the next page before sending; finishListRequest undoes this if that
                // page fails.
                page++;
                getList();
            }
        });
        findVideoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageDelete) {//删除
                    // The bean at the tapped adapter position supplies the id sent for deletion.
                    IdentificationVideoBean item = findVideoListAdapter.getData().get(position);
                    deleteVideo(item.getId());
                }
            }
        });
        binding.layoutUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "lzgl");
                MyApplication.openActivity(mContext, PostDynamicActivity.class, bundle);
            }
        });
        findVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole loaded list, not just the tapped video, is serialized to JSON so the
                // player can move between items, and position tells it where to start. Only pages
                // loaded so far are included.
                bundle.putString("data", JSONObject.toJSONString(findVideoListAdapter.getData()));
                bundle.putInt("position", position);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });
        getList();
    }

    /**
     * Deletes a video by id; on success it shows the server message and reloads page 1 so the
     * removed item disappears. An error only shows the message, and a network failure leaves the
     * grid unchanged with no message.
     */
    private void deleteVideo(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JDS_DELETE_VIDEO)
                .addParam("videoId", id).get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        ToastUtils.show(mContext, msg);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getList() {
        // Captured so the callbacks know which page this reply belongs to, even if page changes
        // while the request is in flight.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LZGL_LIST)
                .addParam("pageNo", requestPage)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        List<IdentificationVideoBean> videoList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), IdentificationVideoBean.class);
                        // A first-page reply replaces the grid even when empty, clearing old
                        // videos before the empty layout is set; later pages append.
                        if (requestPage == 1) {
                            if (videoList.size() > 0) {
                                findVideoListAdapter.setNewData(videoList);
                            } else {
                                findVideoListAdapter.setNewData(videoList);
                                findVideoListAdapter.setEmptyView(R.layout.empty_view, binding.rvRecordingVideoList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            findVideoListAdapter.addData(videoList);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishListRequest(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishListRequest(requestPage);
                    }
                });
    }

    /**
     * Example: page 3 fails while page is still 3, so page becomes 2 and the next load-more asks
     * for 3 again; if page changed meanwhile it is left as is. A failed first page only ends the
     * refresh.
     */
    private void finishListRequest(int requestPage) {
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            if (page == requestPage) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Each time the fragment is reported visible, the counter resets and page 1 is requested
     * again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            page = 1;
            getList();
        }
    }
}
