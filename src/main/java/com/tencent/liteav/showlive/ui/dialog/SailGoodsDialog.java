/*
 * Lists a room's goods in a bottom sheet with pull-to-refresh and paged load-more, and passes item
 * and footer taps to an OnClick callback. The layout is set and wired in the constructor, and the
 * first page is requested at the end of initView, so loading starts as soon as the dialog is
 * built. The page counter is shared by the refresh and load-more listeners, the success handler
 * and onListFailed. The listeners change it before a request, the handler reads it to choose
 * between replacing and appending rows, and onListFailed rolls it back when a later page fails.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.GoodsListBean;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.swipeplayer.AudienceRoomGoodListAdapter;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SailGoodsDialog extends Dialog {
    private OnClick       onClick;
    private Context       context;
    private RecyclerView  rvGoodsList;
    private LinearLayout  layoutGwc;
    private LinearLayout  layoutKf;
    private SmartRefreshLayout            refreshLayout;
    private String                        roomId;
    private AudienceRoomGoodListAdapter   roomGoodsListAdapter;
    /**
     * Page number starting at 1; its current value is sent as pageNo with each request.
     */
    private int                           page = 1;
    /**
     * This status is sent with every request and also given to the adapter when it is created, so
     * both use the same value.
     */
    String                              status = "1";

    public SailGoodsDialog(@NonNull Context context, String roomId) {
        super(context, R.style.BottomDialogStyle);
        setContentView(R.layout.dialog_sail_goods);
        this.context = context;
        this.roomId = roomId;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        //点击是否可以取消
        setCanceledOnTouchOutside(true);
        //获取返回键能否取消
        setCancelable(true);

        layoutGwc = findViewById(R.id.layoutGwc);
        layoutKf = findViewById(R.id.layoutKf);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        rvGoodsList = findViewById(R.id.rvGoodsList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list instead of
                // appending to it.
                page = 1;
                getGoodsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, onListFailed
                // steps it back, so the next load-more asks for the same page again.
                page++;
                getGoodsList();
            }
        });
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false);

        GridItemDecoration horizontalDecoration = builder.build();
        rvGoodsList.addItemDecoration(horizontalDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomGoodsListAdapter = new AudienceRoomGoodListAdapter(R.layout.item_room_sailgood_list, status);
        rvGoodsList.setLayoutManager(layoutManager);
        rvGoodsList.setAdapter(roomGoodsListAdapter);

        roomGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback receives the tapped row's goods id. The id of the clicked child
                // view decides which callback method runs; taps on any other child view are
                // ignored.
                GoodsListBean goodsListBean = roomGoodsListAdapter.getData().get(position);
                String productId = goodsListBean.getGoodsId();
                int viewId = view.getId();
                if (viewId == R.id.imageAddGwc) {
                    onClick.setAddGwc(productId);
                } else if (viewId == R.id.btnQqg) {
                    onClick.setQqg(productId);
                }

            }
        });
        layoutGwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer taps, like the item taps above, leave the dialog open and rely on
                // onClick having been set first.
                onClick.seGwc();
            }
        });
        layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.setKf();
            }
        });

        // Initial load while page is still 1, so its result goes through the replace branch.
        getGoodsList();
    }

    private void getGoodsList() {
        // The request is enqueued with the context cast to Activity, so the dialog must be built
        // with an Activity context. pageNo takes the value of page at the moment of the call.
        BaseOkHttpClient.newBuilder().url(TCConstants.ROOM_GOODS_LIST).addParam("roomId", roomId).
                addParam("status", status).addParam("pageNo", page).get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The payload is turned into text and parsed as a JSON object whose records field
                // holds the array of goods.
                final JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<GoodsListBean> beans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), GoodsListBean.class);

                // Page 1 replaces the adapter data and ends the refresh animation; later pages
                // append and end the load-more animation. Both first-page branches set the new
                // data, so an empty result clears old rows, and the empty branch also installs the
                // empty view.
                if (page == 1) {
                    if (beans.size() > 0) {
                        roomGoodsListAdapter.setNewData(beans);
                    } else {
                        roomGoodsListAdapter.setNewData(beans);
                        roomGoodsListAdapter.setEmptyView(R.layout.empty_view, rvGoodsList);
                    }
                    refreshLayout.finishRefresh();

                } else {
                    roomGoodsListAdapter.addData(beans);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Both the error callback and the network failure end up here, and the animation that is
     * running is stopped. A failed page 1 changes nothing else. A failed later page steps the
     * counter back: a failed load of page 3 leaves page at 2, so the next load-more asks for 3
     * again.
     */
    private void onListFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }


    public void setOnClickListener(SailGoodsDialog.OnClick onClick) {
        this.onClick = onClick;

    }

    public interface OnClick {
        void seGwc();

        void setKf();

        void setAddGwc(String id);

        void setQqg(String id);
    }
}
