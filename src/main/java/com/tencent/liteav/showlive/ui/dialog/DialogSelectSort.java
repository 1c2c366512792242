/*
 * A bottom dialog for a two-level category choice. The left list holds top-level categories
 * fetched from the sort endpoint, with the first one preselected. The right list holds the
 * children of whichever top category is tapped. Tapping a child records its id and name. Confirm
 * passes that pair to OnClick.setOnClick, but only once a name has been recorded. Back and outside
 * taps are ignored, so within the dialog only the cancel text dismisses it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.tencent.liteav.showlive.ui.common.TCConstants;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class DialogSelectSort extends Dialog {

    private DialogFilterAdapter dialogFilterAdapter;
    private DialogFilterChildAdapter childAdapter;
    private Context context;
    private OnClick onClick;
    /**
     * Id of the last tapped child category. It stays null until a child is tapped.
     */
    private String id;
    private String categoryName;


    public DialogSelectSort(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sort);
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        // With cancelling off, back presses and taps outside do nothing. textCancel is the
        // dialog's own way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        findViewById(R.id.textCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSelectSort.this.dismiss();
            }
        });
        RecyclerView rvSort = (RecyclerView) findViewById(R.id.rvSort);
        RecyclerView rvChildSort = (RecyclerView) findViewById(R.id.rvChildSort);
        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        dialogFilterAdapter = new DialogFilterAdapter(R.layout.item_filter_select);
        childAdapter = new DialogFilterChildAdapter(R.layout.item_filter_select);
        rvSort.setLayoutManager(manager);
        rvSort.setAdapter(dialogFilterAdapter);
        rvChildSort.setLayoutManager(manager2);
        rvChildSort.setAdapter(childAdapter);
        dialogFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped top-level category and clears the others.
                dialogFilterAdapter.setSelectItem(position);

                // Replaces the child list with the tapped category's children. The id and
                // categoryName chosen earlier are kept until another child is tapped.
                childAdapter.setNewData(dialogFilterAdapter.getData().get(position).getCategoryVoList());
            }
        });
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                childAdapter.setSelectItem(position);
                // id and categoryName are set only here, so confirm works only after a child has
                // been tapped.
                id = childAdapter.getData().get(position).getId();
                categoryName = childAdapter.getData().get(position).getCategoryName();
            }
        });
        findViewById(R.id.textConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is checked. After any child has been tapped, the id and name are
                // both set together.
                if (StringUtils.isEmpty(categoryName)) {
                    ToastUtils.show(context, "请选择分类");
                    return;
                }
                // Confirm does not dismiss. Closing is left to the listener.
                onClick.setOnClick(id, categoryName);
            }
        });

        getSortList();
    }

    /**
     * Stores the callback used on confirm.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The category array is the payload itself, not wrapped in a records key. Success fills both
     * lists.
     */
    private void getSortList() {
        BaseOkHttpClient.newBuilder().url(TCConstants.GET_CP_SORT).get().build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        List<CategoryBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class);
                        // nothing to select when no categories are returned
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // The first category is flagged before setNewData, so it draws highlighted
                        // and its children fill the right list.
                        list.get(0).setSelect(true);
                        dialogFilterAdapter.setNewData(list);
                        childAdapter.setNewData(list.get(0).getCategoryVoList());
                    }

                    // On failure or error both lists stay as they were, and the message is shown.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the message returned with the error.
                        ToastUtils.show(context, msg);
                    }
                });
    }

    /**
     * setOnClick receives the chosen child id and name. setDismiss is not called anywhere in this
     * class.
     */
    public interface OnClick {
        void setOnClick(String id, String name);

        void setDismiss();
    }
}
