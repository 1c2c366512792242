/*
 * Lists live rooms in a two-column grid with pull-to-refresh and load-more, and opens the audience
 * player for a tapped room. Loading starts in onResume rather than initData, so page 1 is fetched
 * on first show and again whenever the screen returns to the foreground. Before launching the
 * player, a tap registers a DoingOnClick listener on the IMRoomManager singleton, so actions
 * inside the room (goods details, cart, recharge, order details) open this app's screens with this
 * activity's context. The room's fields, plus the stored token and user id, travel to the player
 * as intent extras.
 */
package com.android.collectionauction.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.BaseActivity;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.ActivityLiveroomListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.adapter.LiveRoomAdapter;
import com.android.collectionauction.ui.home.bean.LiveRoomListBean;
import com.android.collectionauction.ui.mine.activity.MyGoldenBeansActivity;
import com.android.collectionauction.ui.mine.activity.OrderDetailsActivity;
import com.android.collectionauction.utils.StatusBarUtil;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.ShowLiveAudienceActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 房间列表
 */
public class LiveRoomListActivity extends BaseActivity {

    private ActivityLiveroomListBinding binding;
    /**
     * 1-based page sent as pageNo; onResume and refresh reset it to 1, load-more increments it,
     * and onLoadFailed rolls back a failed later page.
     */
    private int page = 1;
    private LiveRoomAdapter roomAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityLiveroomListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });
        roomAdapter = new LiveRoomAdapter(R.layout.adapter_find_video_list);
        // Eighteen-unit gaps in the f1f1f1 color between grid cells, with no line after the last
        // row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(18.0f)
                .setVerticalSpan(18.0f)
                .setColorResource(R.color.color_f1f1f1)
                .setShowLastLine(false)
                .build();
        binding.rvRoomList.addItemDecoration(itemDecoration);
        // Two rooms per row.
        binding.rvRoomList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvRoomList.setAdapter(roomAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh clears the grid before requesting, so if it fails, onLoadFailed finds
                // the adapter empty and shows the empty view.
                roomAdapter.setNewData(null);
                getLiveList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getLiveList();
            }
        });
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Registered on each tap, just before the player starts, so callbacks fired from
                // inside the room open screens using this activity's context.
                IMRoomManager.getInstance().setClickListener(new ShowLiveAudienceActivity.DoingOnClick() {
                    @Override
                    public void setClickXq(String goodsId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", goodsId);
                        MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
                    }

                    @Override
                    public void setClickShopCar() {
                        MyApplication.openActivity(mContext, ShopCarActivity.class);
                    }

                    @Override
                    public void getData() {

                    }

                    @Override
                    public void setRecharge() {
                        MyApplication.openActivity(mContext, MyGoldenBeansActivity.class);
                    }

                    @Override
                    public void setClickOrderXq(String orderId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderId);
                        MyApplication.openActivity(mContext, OrderDetailsActivity.class, bundle);
                    }
                });
                // Takes the bean at the tapped position; its member id and member number are
                // passed as anchorId and groupId, alongside the pull URL, room details and the
                // logged-in user's token and id.
                LiveRoomListBean liveRoomBean = roomAdapter.getData().get(position);
                Intent intent = new Intent(mContext, ShowLiveAudienceActivity.class);
                intent.putExtra("pullUrl", liveRoomBean.getPullUrl());
                intent.putExtra("roomNo", liveRoomBean.getRoomNo());
                intent.putExtra("roomName", liveRoomBean.getRoomName());
                intent.putExtra("anchorId", liveRoomBean.getRoomMemberId());
                intent.putExtra("cover", liveRoomBean.getCover());
                intent.putExtra("groupId", liveRoomBean.getRoomMemberNo());
                intent.putExtra("id", liveRoomBean.getId());
                intent.putExtra("token", MyApplication.mPreferenceProvider.getToken());
                intent.putExtra("ownerId", MyApplication.mPreferenceProvider.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page of rooms. A first page replaces the grid, or sets the empty view when
     * there are none, and later pages are appended. Both failure callbacks route to onLoadFailed.
     */
    private void getLiveList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIVE_ROOM_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject dataJson = JSONObject.parseObject(String.valueOf(o));
                        String records = dataJson.getString("records");
                        List<LiveRoomListBean> roomList = JSONUtils.jsonString2Beans(records, LiveRoomListBean.class);
                        // An empty first page only sets the empty view; the adapter's rows are
                        // cleared beforehand only by pull-to-refresh, not by onResume.
                        if (page == 1) {
                            if (roomList.size() > 0) {
                                roomAdapter.setNewData(roomList);
                            } else {
                                roomAdapter.setEmptyView(R.layout.empty_view, binding.rvRoomList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages are appended even when empty, and only the load-more
                            // spinner is closed.
                            roomAdapter.addData(roomList);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * On page 1 the empty view is set only if the grid has no rows, so a failed onResume reload
     * keeps the rows already shown. On a later page it reverts the increment; for example, a
     * failed page 3 sets page back to 2.
     */
    private void onLoadFailed() {
        if (page == 1) {
            if (roomAdapter.getData().isEmpty()) {
                roomAdapter.setEmptyView(R.layout.empty_view, binding.rvRoomList);
            }
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Reloads from page 1 on every resume without clearing the adapter, so the current rows stay
     * visible until the response replaces them.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getLiveList();
    }
}
