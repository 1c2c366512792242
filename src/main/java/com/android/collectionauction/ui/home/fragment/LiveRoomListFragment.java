/*
 * Lists live rooms from LIVE_ROOM_LIST in a paged two-column grid and opens
 * ShowLiveAudienceActivity when a room is tapped. The "data" argument picks a type. Only type 0
 * fetches rooms, while other types finish refresh and load-more at once without a request. Each
 * request captures the page it asked for, and the callbacks use that captured number rather than
 * the live field. An error rolls the page back only if nothing else has moved it. onResume resets
 * to page 1 and reloads every time, whatever the type. Before a room opens, a click handler is
 * installed on the IMRoomManager singleton so taps inside the audience screen can open goods
 * details, the cart or recharge.
 */
package com.android.collectionauction.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.base.MyApplication;
import com.android.collectionauction.databinding.FragLiveroomListBinding;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.activity.adapter.LiveRoomAdapter;
import com.android.collectionauction.ui.home.activity.GoodsDetailsActivity;
import com.android.collectionauction.ui.home.activity.ShopCarActivity;
import com.android.collectionauction.ui.home.bean.LiveRoomListBean;
import com.android.collectionauction.ui.mine.activity.MyGoldenBeansActivity;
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

public class LiveRoomListFragment extends LazyBaseFragments {

    private FragLiveroomListBinding binding;
    private int page = 1;
    private LiveRoomAdapter roomAdapter;

    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragLiveroomListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        Log.i("code2022", MyApplication.mPreferenceProvider.getId() + "-------------自己的id--------------");
        // Arguments must be set on the fragment. A missing "data" key reads as 0, which turns
        // loading on.
        int type = getArguments().getInt("data");
        if (type == 0) {
            // The request is asynchronous, and its callback uses roomAdapter, which is only
            // assigned a few lines below.
            getLiveList();
        }
        roomAdapter = new LiveRoomAdapter(R.layout.adapter_find_video_list);
        binding.rvRoomList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvRoomList.setAdapter(roomAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (type == 0) {
                    // Empties the grid before page 1 is fetched again.
                    roomAdapter.setNewData(null);
                    getLiveList();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                if (type == 0) {
                    getLiveList();
                } else {
                    // For types other than 0, the increment is undone straight away, so page does
                    // not change.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler is registered on the singleton at each tap, before the audience
                // screen starts. Its callbacks open screens using this fragment's context.
                IMRoomManager.getInstance().setClickListener(new ShowLiveAudienceActivity.DoingOnClick() {
                    @Override
                    public void getData() {
                    }

                    @Override
                    public void setClickOrderXq(String orderId) {

                    }

                    @Override
                    public void setClickXq(String productId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", productId);
                        MyApplication.openActivity(mContext, GoodsDetailsActivity.class, bundle);
                    }

                    @Override
                    public void setClickShopCar() {
                        MyApplication.openActivity(mContext, ShopCarActivity.class);
                    }

                    @Override
                    public void setRecharge() {
                        MyApplication.openActivity(mContext, MyGoldenBeansActivity.class);
                    }
                });
                // The tapped room's fields go out as extras. Note the mapping: anchorId comes from
                // getRoomMemberId and groupId comes from getRoomMemberNo.
                LiveRoomListBean roomListBean = roomAdapter.getData().get(position);
                Intent intent = new Intent(mContext, ShowLiveAudienceActivity.class);
                intent.putExtra("pullUrl", roomListBean.getPullUrl());
                intent.putExtra("roomNo", roomListBean.getRoomNo());
                intent.putExtra("roomName", roomListBean.getRoomName());
                intent.putExtra("anchorId", roomListBean.getRoomMemberId());
                intent.putExtra("cover", roomListBean.getCover());
                intent.putExtra("groupId", roomListBean.getRoomMemberNo());
                intent.putExtra("id", roomListBean.getId());
                // The stored login token and the member's own id ("ownerId") are handed to the
                // audience screen along with the room fields.
                intent.putExtra("token", MyApplication.mPreferenceProvider.getToken());
                intent.putExtra("ownerId", MyApplication.mPreferenceProvider.getId());
                startActivity(intent);
            }
        });


    }

    /**
     * Lets callers trigger a load of the current page for type 0 without resetting page.
     */
    public void setRefreshWithDate(int type) {
        if (type == 0) {
            getLiveList();
        }
    }

    private void getLiveList() {
        // Captures the page at send time. For example, if a load-more for page 3 is in flight and
        // a refresh sets page to 1, the page-3 reply is still appended as page 3 rather than taken
        // as a first page.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIVE_ROOM_LIST)
                .addParam("pageNo", requestPage)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<LiveRoomListBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), LiveRoomListBean.class);
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                roomAdapter.setNewData(list);
                            } else {
                                // An empty first page only sets the empty view and leaves the
                                // existing data alone. The refresh path has already cleared it
                                // with setNewData(null), but the onResume path has not.
                                roomAdapter.setEmptyView(R.layout.empty_view, binding.rvRoomList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages are appended even when they are empty, and load-more
                            // finishes normally without entering a no-more-data state.
                            roomAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishAfterError(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishAfterError(requestPage);
                    }
                });
    }

    private void finishAfterError(int requestPage) {
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            // The rollback only happens if page still equals the failed request. For example, if
            // page 3 fails while page is 3, it drops to 2. If a refresh has set page to 1 in the
            // meantime, it stays at 1.
            if (page == requestPage) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 and reloads the list, regardless of the type argument.
        page = 1;
        getLiveList();
    }

}
