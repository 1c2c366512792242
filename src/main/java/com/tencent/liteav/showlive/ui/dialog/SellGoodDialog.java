/*
 * Shows a bottom-anchored dialog that lists a room's goods in two tabs, chosen by status "0"
 * (textWsj) or "1" (textYsj), with pull-to-refresh and load-more paging. initView wires the views
 * and listeners, builds the adapter and loads page 1. getGoodsList fetches the current status and
 * page and either replaces or appends adapter rows, while onListFailed stops the spinner and rolls
 * back the page. A row's child click calls sjGoods, which sends the good's id with a type and
 * reloads from page 1 on success. The status, page, type and adapter fields are shared, mutable
 * state, and the adapter is replaced on every tab switch.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.tencent.liteav.showlive.ui.swipeplayer.RoomGoodListAdapter;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.widget.GridItemDecoration;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SellGoodDialog extends Dialog {
    private Context context;
    private ImageView imageLtp,imageSdg;
    private LinearLayout layoutLtp,layoutSdg;
    private OnClick onClick;
    /**
     * 1-based page number sent as pageNo; any value of 1 means the next result replaces the list
     * instead of appending.
     */
    private int page=1;
    private TextView textWsj,textYsj;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvGoodsList;
    private RoomGoodListAdapter roomGoodsListAdapter;
    private String roomId;
    /**
     * Selects the tab: "0" is the default textWsj tab and "1" the textYsj tab; it is sent as the
     * status parameter and given to each new adapter.
     */
    String status="0";
    /**
     * Set just before every sjGoods call to the opposite of status, so a row in tab "0" sends type
     * "1" and a row in tab "1" sends "0".
     */
    String type="1";
    /**
     * The context is cast to Activity for every request this dialog sends, so it must be an
     * Activity.
     */
    public SellGoodDialog(@NonNull Context context,String roomId) {
        super(context, R.style.BottomDialogStyle);
        // The content view must be set before initView, because every findViewById there depends
        // on it.
        setContentView(R.layout.dialog_sell_good);
        this.context = context;
        this.roomId = roomId;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window width is widened to the full screen width, so the sheet spans edge to edge at
        // the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        textWsj = findViewById(R.id.textWsj);
        textYsj = findViewById(R.id.textYsj);
        rvGoodsList = findViewById(R.id.rvGoodsList);
        refreshLayout = findViewById(R.id.refreshLayout);
        layoutLtp = findViewById(R.id.layoutLtp);
        imageLtp = findViewById(R.id.imageLtp);
        layoutSdg = findViewById(R.id.layoutSdg);
        imageSdg = findViewById(R.id.imageSdg);
        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon does not dismiss the dialog itself; closing is left to whoever
                // implements setDismiss.
                onClick.setDismiss();
            }
        });
        findViewById(R.id.layoutLtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageLtp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_turn_on));
                onClick.setLtp();
            }
        });
        findViewById(R.id.layoutSdg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSdg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_turn_on));
                onClick.setSdg();
            }
        });
        findViewById(R.id.textCpGl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setCpGl();
            }
        });

        textWsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old adapter is cleared, then replaced, because RoomGoodListAdapter takes
                // status only in its constructor.
                roomGoodsListAdapter.setNewData(null);
                textWsj.setBackgroundColor(context.getResources().getColor(R.color.red));
                textWsj.setTextColor(context.getResources().getColor(R.color.white));
                textYsj.setBackgroundColor(context.getResources().getColor(R.color.white));
                textYsj.setTextColor(context.getResources().getColor(R.color.black));
                status="0";
                page=1;
                // The replacement adapter starts empty, and the request below fills it through the
                // page == 1 branch.
                roomGoodsListAdapter = new RoomGoodListAdapter(R.layout.item_room_good_list,status);
                rvGoodsList.setAdapter(roomGoodsListAdapter);
                getGoodsList();
                // The child-click listener must be registered again, since the previous one
                // belonged to the replaced adapter; it reads status at click time.
                roomGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        GoodsListBean goodsListBean = roomGoodsListAdapter.getData().get(position);
                        if (status.equals("0")){
                            type="1";
                        }else{
                            type="0";
                        }
                        sjGoods(goodsListBean.getId());
                    }
                });
            }
        });

        textYsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomGoodsListAdapter.setNewData(null);
                textWsj.setBackgroundColor(context.getResources().getColor(R.color.white));
                textWsj.setTextColor(context.getResources().getColor(R.color.black));
                textYsj.setBackgroundColor(context.getResources().getColor(R.color.red));
                textYsj.setTextColor(context.getResources().getColor(R.color.white));
                status="1";
                page=1;
                // Same swap as the other tab, with status "1" so the adapter and the request both
                // use the second tab.
                roomGoodsListAdapter = new RoomGoodListAdapter(R.layout.item_room_good_list,status);
                rvGoodsList.setAdapter(roomGoodsListAdapter);
                getGoodsList();
                roomGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        GoodsListBean goodsListBean = roomGoodsListAdapter.getData().get(position);
                        if (status.equals("0")){
                            type="1";
                        }else{
                            type="0";
                        }
                        sjGoods(goodsListBean.getId());
                    }
                });
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getGoodsList replace the rows and finish the refresh
                // rather than the load-more.
                page=1;
                getGoodsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if the load fails, onListFailed takes it back,
                // e.g. a failed page 3 returns page to 2.
                page=page+1;
                getGoodsList();
            }
        });

        // The decoration belongs to the RecyclerView, so it stays in place across the adapter
        // swaps done by the tab clicks.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rvGoodsList.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The first adapter is built with the default status "0", matching the first tab.
        roomGoodsListAdapter = new RoomGoodListAdapter(R.layout.item_room_good_list,status);
        rvGoodsList.setLayoutManager(layoutManager);
        rvGoodsList.setAdapter(roomGoodsListAdapter);

        roomGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean goodsListBean = roomGoodsListAdapter.getData().get(position);
                // the requested action is the opposite of the currently shown tab
                if (status.equals("0")){
                    type="1";
                }else{
                    type="0";
                }
                sjGoods(goodsListBean.getId());
            }
        });
        // The first page loads as soon as the dialog is constructed, before show is called.
        getGoodsList();

    }

    /**
     * Sends the good's id and the current type; on success it shows the server message and reloads
     * the current tab, while an error shows only the message.
     */
    private void sjGoods(String goodsId) {
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_GOODS_SXJ)
                .addParam("roomGoodsId",goodsId)
                .addParam("type", type)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.show(context,msg);
                        // Clearing and resetting page to 1 makes the reload replace the whole
                        // list, so it matches the server after the change.
                        roomGoodsListAdapter.setNewData(null);
                        page=1;
                        getGoodsList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(context,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Requests one page for roomId with the current status and page; on success data is parsed as
     * JSON and its "records" array becomes GoodsListBean items.
     */
    private void getGoodsList() {
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_GOODS_LIST)
                .addParam("roomId",roomId)
                .addParam("status",status)
                .addParam("pageNo",page)
                .get()
                .build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                List<GoodsListBean> goodsListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), GoodsListBean.class);
                // Page 1 replaces the rows and ends the refresh; any later page, e.g. page 2, is
                // appended after the earlier rows and ends the load-more.
                if (page==1){
                    // An empty first page clears the data and shows the empty_view layout.
                    if (goodsListBeans.size()>0){
                        roomGoodsListAdapter.setNewData(goodsListBeans);
                    }else{
                        roomGoodsListAdapter.setNewData(goodsListBeans);
                        roomGoodsListAdapter.setEmptyView(R.layout.empty_view,rvGoodsList);
                    }
                    refreshLayout.finishRefresh();
                }else{
                    roomGoodsListAdapter.addData(goodsListBeans);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A server error shows its message and then takes the same cleanup as a network
                // failure.
                ToastUtils.show(context,msg);
                onListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed();
            }
        });
    }

    /**
     * Stops whichever indicator the failed request started; a failed page 1 keeps page at 1, while
     * a failed later page is decremented so the next load-more asks for it again.
     */
    private void onListFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Must be called before the close, layoutLtp, layoutSdg or textCpGl controls are tapped, since
     * their handlers call onClick directly.
     */
    public void setOnClickListener(OnClick onClick){
        this.onClick = onClick;
    }
    /**
     * Callbacks that the header controls forward to: close, layoutLtp, layoutSdg and textCpGl, in
     * that order of methods.
     */
    public interface OnClick{

        void setDismiss();

        void setLtp();

        void setSdg();

        void setCpGl();
    }
}
