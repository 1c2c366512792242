/*
 * Shows a full-width dialog pinned to the bottom of the screen, listing paged bid records for one
 * auction goods id. initView sets up a vertical RecyclerView, the refresh and load-more listeners
 * and two tappable texts, then requests the first page. Each request sends the shared page field:
 * refresh resets it to 1, and load-more increments it before calling getList. onListFailed rolls
 * back a failed load-more so that the next attempt asks for the same page. A successful reply
 * updates the total text and either replaces or appends records.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.swipeplayer.BidRecordsDialogAdapter;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BidListDialog extends Dialog {

    private Context context;
    /**
     * Sent as auctionGoodsId on every list request.
     */
    private String auctionId;
    private TextView textCancel,textCyRs,textWfSm;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private BidRecordsDialogAdapter bidRecordsDialogAdapter;
    /**
     * Page number for the next request, starting at 1. The refresh, load-more and reply handlers
     * all share it, and the reply handler uses it to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * context must be an Activity, because getList casts it to Activity when it enqueues the
     * request, and any other Context type throws ClassCastException.
     */
    public BidListDialog(Context context,String auctionId) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.auctionId = auctionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bidlist_history);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        textCancel = (TextView) findViewById(R.id.textCancel);
        textCyRs = (TextView) findViewById(R.id.textCyRs);
        textWfSm = (TextView) findViewById(R.id.textWfSm);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rvList = (RecyclerView) findViewById(R.id.rvList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        bidRecordsDialogAdapter = new BidRecordsDialogAdapter(R.layout.item_cjjl_list_dialog);
        rvList.setAdapter(bidRecordsDialogAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching, so the reply is handled as page 1 and replaces the list
                // instead of appending to it.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. onListFailed decrements it on failure: for
                // example, page 3 failing goes back to 2, so the next load-more asks for 3 again.
                page ++;
                getList();
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        textWfSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new WfSmDialog is built and shown on every tap.
                new WfSmDialog(context).show();
            }
        });

        // The first load runs with page still at 1, so its reply replaces the adapter data and
        // calls finishRefresh, even though no pull gesture started it.
        getList();

    }

    private void getList(){
        // Sends auctionGoodsId and pageNo as GET parameters. The callbacks read page when the
        // reply arrives, not when the request was sent, so a page change while a request is
        // pending changes which branch handles it.
        BaseOkHttpClient.newBuilder()
                .url(TCConstants.ROOM_AUCTION_LIST)
                .addParam("auctionGoodsId",auctionId)
                .addParam("pageNo",page)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack(){
                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }

                    @Override
                    public void onSuccess(Object body, String message) {
                        Log.i("code2022",body+"----------------------出价-------------------");
                        // The body is turned into a string and parsed. total is shown as-is inside
                        // the count text, and records holds this page's items.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        String total = jsonObject.getString("total");
                        textCyRs.setText("共出价" + total + "次");
                        // records is converted from a JSON array string into BidListBean objects,
                        // and the size() check below expects a non-null list.
                        List<BidListBean> bidListBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), BidListBean.class);
                        // On page 1, a non-empty result replaces the list, while an empty one clears
                        // it and sets the empty layout. Later pages always append, even when empty.
                        // Each branch ends only its own refresh or load-more animation.
                        if (page == 1){
                            if (bidListBeans.size()>0){
                                bidRecordsDialogAdapter.setNewData(bidListBeans);
                            }else {
                                bidRecordsDialogAdapter.setNewData(bidListBeans);
                                bidRecordsDialogAdapter.setEmptyView(R.layout.empty_view,rvList);
                            }
                            refreshLayout.finishRefresh();
                        }else {
                            bidRecordsDialogAdapter.addData(bidListBeans);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(final int errorCode, final String message) {
                        onListFailed();
                    }
                });
    }

    /**
     * Shared by onFailure and onError. On page 1 it only ends the refresh animation. On later
     * pages it undoes the load-more increment and ends the load-more animation. In both cases the
     * data already in the list is left unchanged.
     */
    private void onListFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }
}
