/*
 * A bottom-sheet dialog that lets the user pick goods from a paged list and hands back their ids.
 * Rows come from a GET request whose pageNo is the shared page field. Pull-to-refresh resets the
 * field to 1, and load-more increments it before asking. The response callback reads the same
 * field to choose between replacing and appending rows, and onListFailed rolls a failed increment
 * back. Tapping a row toggles its bean's select flag. Confirm gathers the flagged beans into a
 * comma-terminated id string for the OnClick listener.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.tencent.liteav.showlive.ui.common.SelectSpikeLiveGoodsBean;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.swipeplayer.SelectSpikeLiveGoodsAdapter;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CpGlDialog extends Dialog {

    private TextView textConfirm;
    private Context context;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private SelectSpikeLiveGoodsAdapter goodsAdapter;
    private OnClick onClick;
    /**
     * 1-based number of the page most recently requested. A value of 1 makes a successful response
     * replace the adapter data, and any higher value appends to it.
     */
    private int page = 1;
    /**
     * Scratch list of the selected beans, rebuilt from the adapter data on each confirm tap.
     * getList's callback declares a local list that shadows it.
     */
    private List<SelectSpikeLiveGoodsBean> list = new ArrayList<>();

    /**
     * The context is kept for the layout manager, toasts and requests. getList casts it to
     * Activity, so the dialog must be built with an Activity.
     */
    public CpGlDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cpgl);
        initView();
    }

    private void initView() {
        // Pins the window to the bottom of the screen and stretches it to the full screen width. A
        // touch outside or back closes it.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        textConfirm = (TextView) findViewById(R.id.textConfirm);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rvList = (RecyclerView) findViewById(R.id.rvList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                getList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent, so each load-more asks for the
                // page after the last one loaded; a failed load rolls it back.
                page++;
                getList();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SelectSpikeLiveGoodsBean> data = goodsAdapter.getData();
                // Cleared first so beans gathered on an earlier confirm tap are not counted twice.
                list.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        list.add(data.get(i));
                    }
                }

                // With nothing selected, a toast is shown and the listener is not called.
                if (list.size() < 1) {
                    ToastUtils.show(context, "请选择藏品");
                    return;
                }

                // Every id is followed by a comma, so ids 3 and 7 produce "3,7," with a trailing
                // comma.
                String spuIds = "";
                for (int i = 0; i < list.size(); i++) {
                    spuIds += list.get(i).getId() + ",";
                }

                // The dialog stays open after confirm. Closing it is left to the listener's code.
                onClick.confirm(spuIds);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        goodsAdapter = new SelectSpikeLiveGoodsAdapter(R.layout.item_select_live_goods);
        rvList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives on the bean itself, so it survives rows being rebound while
                // scrolling. notifyDataSetChanged then redraws every row.
                SelectSpikeLiveGoodsBean bean = goodsAdapter.getData().get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });

        // Loads the first page as soon as the dialog is created, while page is still 1.
        getList();

    }

    /**
     * Sends GET with pageNo taken from page at call time. The callback runs against the Activity
     * and finishes the refresh or load-more spinner.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder().url(TCConstants.GET_MS_GOODSLIST).addParam("pageNo", page).get().build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The payload is turned back into a string and parsed. The rows sit under
                        // its "records" key.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String records = jsonObject.getString("records");
                        List<SelectSpikeLiveGoodsBean> list = JSONUtils.jsonString2Beans(records, SelectSpikeLiveGoodsBean.class);
                        // An empty first page clears the data and shows the empty view.
                        // Later pages are appended even when empty, which only ends the load-more
                        // spinner.
                        if (page == 1) {
                            if (list.size() > 0) {
                                goodsAdapter.setNewData(list);
                            } else {
                                goodsAdapter.setNewData(list);
                                goodsAdapter.setEmptyView(R.layout.empty_view, rvList);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            goodsAdapter.addData(list);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the error path installs the empty view. A transport failure just
                        // ends the spinner.
                        goodsAdapter.setEmptyView(R.layout.empty_view, rvList);
                        onListFailed();
                    }
                });

    }

    /**
     * Ends whichever spinner is active. For a later page it also undoes the increment, so page 3
     * failing drops page to 2 and the next load-more asks for 3 again.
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
     * Stores the confirm callback. This is separate from View click listeners.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Receives the comma-terminated id string built on confirm.
     */
    public interface OnClick {
        void confirm(String spuIds);
    }
}
