/*
 * Shows a bottom-anchored, full-screen-width dialog that lists logistics companies fetched from
 * the server and lets the user pick one and confirm it. onCreate inflates the layout and calls
 * initView, which sizes the window, wires the list and the two buttons, and then starts the
 * request that fills the adapter. Tapping a row stores its dvyName and id in fields, the confirm
 * button hands those two values to the OnClick listener, and cancel asks the listener to dismiss.
 * The dialog never calls dismiss itself, so closing it is left to the caller.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.WlGsListAdapter;
import com.android.collectionauction.ui.mine.bean.LogisticsCompanyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class LogisticsCompanyDialog extends Dialog {

    /**
     * Used for the window width, for toasts, and cast to Activity when the request is enqueued.
     */
    private Context context;
    /**
     * Both button handlers call this without a null check, so setOnClickListener must run before
     * either button can be tapped.
     */
    private OnClick onClick;

    private WlGsListAdapter listAdapter;

    /**
     * Holds the last tapped row's values. Both stay null until a row is tapped, which is how the
     * confirm handler detects that nothing was chosen.
     */
    private String dvyName;
    private String id;

    public LogisticsCompanyDialog(@NonNull Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_select);
        initView();
    }

    /**
     * Called once from onCreate after setContentView, so every findViewById below resolves against
     * the inflated dialog_default_select layout.
     */
    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        // With both flags off, back presses and outside taps are ignored, so only the listener's
        // setDismiss can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        RecyclerView rvList = findViewById(R.id.rvList);
        TextView textCancel = findViewById(R.id.textCancel);
        TextView textConfirm = findViewById(R.id.textConfirm);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        listAdapter = new WlGsListAdapter(R.layout.item_filter_select);
        rvList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the position to the adapter first, then reads the bean at that same
                // position from the adapter's current data.
                listAdapter.setSelectItem(position);
                LogisticsCompanyBean bean = listAdapter.getData().get(position);
                dvyName = bean.getDvyName();
                id = bean.getId();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row whose dvyName is empty also counts as no selection, so confirm only
                // reaches the listener with a non-empty name. The id is passed exactly as stored.
                if (StringUtils.isEmpty(dvyName)) {
                    ToastUtils.show(context, "请选择");
                } else {
                    onClick.setOnClick(dvyName, id);
                }
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });
        // Issued last, after listAdapter exists, because onSuccess writes straight into it.
        getCompanyList();
    }

    /*
     * 物流公司列表
     * */
    private void getCompanyList() {
        // The context is cast to Activity for enqueue, so this dialog must be built with an
        // Activity context or this line throws ClassCastException.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_WLGS)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned into a string with String.valueOf and parsed as a
                        // list of LogisticsCompanyBean. setNewData then replaces whatever rows
                        // were shown before.
                        List<LogisticsCompanyBean> beans = JSONUtils.jsonString2Beans(String.valueOf(data), LogisticsCompanyBean.class);
                        listAdapter.setNewData(beans);
                    }

                    @Override
                    public void onError(int erroCode, String msg) {
                        // A server-side error only shows its message and leaves the list as it
                        // was. Transport failures below change nothing on screen.
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setDismiss();

        void setOnClick(String dvyName, String id);
    }


}
