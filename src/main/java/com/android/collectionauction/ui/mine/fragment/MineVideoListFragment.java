/*
 * Shows a member's videos in a three-column grid, fetched ten at a time from one of three
 * endpoints picked by the int "data" argument (0, 1 or 2), with the "id" argument sent as
 * memberId. Pull-to-refresh, load-more and onResume each set the shared page counter and then call
 * the same fetch method. Each fetch snapshots that counter so its callback knows whether to
 * replace the list (first page) or append to it (later pages). Callbacks drop load-more results
 * that a reload has overtaken, and roll the counter back on failure, so page stays equal to the
 * last page shown. Tapping a cell hands the whole loaded list and the tapped index to the player
 * screen.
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
import com.android.collectionauction.databinding.FragMineVideoListBinding;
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

public class MineVideoListFragment extends LazyBaseFragments {

    private FragMineVideoListBinding videoListBinding;
    private VideoListAdapter videoListAdapter;
    /**
     * One-based page number shared by every fetch; refresh and onResume reset it to 1, load-more
     * increments it before fetching, and rollBackPage undoes that increment when the request
     * fails.
     */
    private int page = 1;
    /**
     * Selects the list shown: 0 calls getWorkList, 1 getLikeList, 2 getMomentList; any other value
     * makes every dispatch below do nothing.
     */
    private int data;
    /**
     * Sent as memberId in every request; it is empty, and data is 0, until initView reads the
     * arguments.
     */
    private String id = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        videoListBinding = FragMineVideoListBinding.inflate(inflater);
        return videoListBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Draws 4dp white gaps between cells in both directions, with no line after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder
                (getContext())
                .setVerticalSpan(R.dimen.dp_4)
                .setHorizontalSpan(R.dimen.dp_4)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        videoListBinding.rvVideoList.addItemDecoration(gridItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        videoListBinding.rvVideoList.setLayoutManager(gridLayoutManager);
        videoListAdapter = new VideoListAdapter(R.layout.item_video_list);
        videoListBinding.rvVideoList.setAdapter(videoListAdapter);
        // Sets data and id, which every later dispatch and request depends on.
        Bundle bundle = getArguments();
        data = bundle.getInt("data");
        id = bundle.getString("id");
        videoListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback take the replace branch and call finishRefresh
                // instead of appending.
                page = 1;
                if (data == 0) {
                    getWorkList();
                } else if (data == 1) {
                    getLikeList();
                } else if (data == 2) {
                    getMomentList();
                }

            }
        });
        videoListBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call so the fetch snapshots the new value; e.g. with
                // pages 1 and 2 shown, page becomes 3, and if that request fails rollBackPage
                // returns it to 2.
                page++;
                if (data == 0) {
                    getWorkList();
                } else if (data == 1) {
                    getLikeList();
                } else if (data == 2) {
                    getMomentList();
                }
            }

        });

        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The player gets the entire adapter list as a fastjson string plus the tapped
                // index, so position 4 means the fifth entry of that serialized list.
                bundle.putString("data", JSONObject.toJSONString(videoListAdapter.getData()));
                bundle.putInt("position", position);
                MyApplication.openActivity(mContext, VideoPlayerActivity.class, bundle);
            }
        });
    }

    private void getMomentList() {
        // Page this request asks for; the callbacks compare it with the live page field, which
        // refresh or load-more can change while the request is in flight.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYPAGE_MOMENT)
                .addParam("pageNo", page)
                .addParam("pageSize", "10")
                .addParam("memberId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A reload has reset the page since this load-more started.
                        if (requestPage > 1 && requestPage != page) {
                            videoListBinding.refreshLayout.finishLoadMore();
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(String.valueOf(data));
                        // Only the "records" array of the response object is turned into beans.
                        List<IdentificationVideoBean> list = JSONUtils.jsonString2Beans(String.valueOf(json.getJSONArray("records")), IdentificationVideoBean.class);
                        // Branches on requestPage, not page, so the choice matches what was
                        // requested even if page has moved since.
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                videoListAdapter.setNewData(list);
                            } else {
                                videoListAdapter.setNewData(list);
                                // An empty first page still clears the list through setNewData,
                                // then shows empty_view in place of the grid.
                                videoListAdapter.setEmptyView(R.layout.empty_view, videoListBinding.rvVideoList);
                            }
                            videoListBinding.refreshLayout.finishRefresh();
                        } else {
                            videoListAdapter.addData(list);
                            videoListBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both spinners are finished so whichever gesture started this request
                        // stops, whether refresh or load-more.
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Steps the page back after a failed load-more, unless a reload has already moved it.
     */
    private void rollBackPage(int requestPage) {
        // Example: page 3 fails while page is still 3, so page becomes 2 and the next load-more
        // retries page 3; if a refresh already set page to 1, the check fails and page stays 1. A
        // failed page-1 request never changes page.
        if (requestPage > 1 && requestPage == page) {
            page = requestPage - 1;
        }
    }

    /**
     * Same flow as getMomentList against GET_MYPAGE_LIKE; used when data is 1.
     */
    private void getLikeList() {
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYPAGE_LIKE)
                .addParam("pageNo", page)
                .addParam("pageSize", "10")
                .addParam("memberId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Drops a load-more response once page no longer equals the page it
                        // requested.
                        if (requestPage > 1 && requestPage != page) {
                            videoListBinding.refreshLayout.finishLoadMore();
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(String.valueOf(data));
                        List<IdentificationVideoBean> list = JSONUtils.jsonString2Beans(String.valueOf(json.getJSONArray("records")), IdentificationVideoBean.class);
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                videoListAdapter.setNewData(list);
                            } else {
                                videoListAdapter.setNewData(list);
                                videoListAdapter.setEmptyView(R.layout.empty_view, videoListBinding.rvVideoList);
                            }
                            videoListBinding.refreshLayout.finishRefresh();
                        } else {
                            videoListAdapter.addData(list);
                            videoListBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void initData() {
        // First load uses whatever page holds, which is 1 unless a gesture has already changed it.
        if (data == 0) {
            getWorkList();
        } else if (data == 1) {
            getLikeList();
        } else if (data == 2) {
            getMomentList();
        }

    }

    /**
     * Dispatches on the given position rather than on data and leaves page untouched, so it
     * fetches the current page: page 1 replaces the list, a larger value appends that page's
     * results.
     */
    public void setRefreshData(int position) {
        if (position == 0) {
            getWorkList();
        } else if (position == 1) {
            getLikeList();
        } else if (position == 2) {
            getMomentList();
        }
    }

    /**
     * Same flow as getMomentList against GET_MYPAGE_WORK; used when data is 0.
     */
    private void getWorkList() {
        final int requestPage = page;

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYPAGE_WORK)
                .addParam("pageNo", page)
                .addParam("pageSize", "10")
                .addParam("memberId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Drops a load-more response once page no longer equals the page it
                        // requested.
                        if (requestPage > 1 && requestPage != page) {
                            videoListBinding.refreshLayout.finishLoadMore();
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(String.valueOf(data));
                        List<IdentificationVideoBean> list = JSONUtils.jsonString2Beans(String.valueOf(json.getJSONArray("records")), IdentificationVideoBean.class);
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                videoListAdapter.setNewData(list);
                            } else {
                                videoListAdapter.setNewData(list);
                                videoListAdapter.setEmptyView(R.layout.empty_view, videoListBinding.rvVideoList);
                            }
                            videoListBinding.refreshLayout.finishRefresh();
                        } else {
                            videoListAdapter.addData(list);
                            videoListBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException ex) {
                        rollBackPage(requestPage);
                        videoListBinding.refreshLayout.finishRefresh();
                        videoListBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the grid and reloads from page 1, discarding pages added by
        // load-more; a load-more still in flight then fails its stale check and is dropped.
        if (data == 0) {
            page = 1;
            videoListAdapter.setNewData(null);
            getWorkList();
        } else if (data == 1) {
            page = 1;
            videoListAdapter.setNewData(null);
            getLikeList();
        } else if (data == 2) {
            page = 1;
            videoListAdapter.setNewData(null);
            getMomentList();
        }


    }
}
