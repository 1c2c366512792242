/*
 * Lets the user pick a category from a two-level list: a parent column and a column with the
 * children of the selected parent. On creation it builds both lists, wires their clicks, then
 * requests the parent list from the server; the first parent arrives preselected with its children
 * shown. Tapping a parent swaps the child list, tapping a child records its id and name, and
 * confirm hands that pair to OnClick.setOnClick. Back and outside taps cannot dismiss the dialog,
 * so the cancel button is the in-dialog way out.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.android.collectionauction.widget.adapter.DialogFilterAdapter;
import com.android.collectionauction.widget.adapter.DialogFilterChildAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 选择分类
 */

public class DialogSelectSort extends Dialog {


    /**
     * 点击的监听
     */

    private OnClick onClick;

    private Context context;

    /**
     * The context must be an Activity, because the category request casts it to one when
     * enqueuing.
     */
    public DialogSelectSort(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @BindView(R.id.textCancel)
    TextView textCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sort);
        initView();
    }

    private DialogFilterAdapter dialogFilterAdapter;
    private DialogFilterChildAdapter childAdapter;
    /**
     * id and categoryName hold the last child tapped; changing the parent does not reset them, so
     * an earlier child stays the pending choice until another child is tapped.
     */
    private String id;
    private String categoryName;

    /**
     * 初始化view
     */
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(attributes);
        // Back and outside taps are disabled, leaving the cancel button, which calls dismiss
        // directly.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.textCancel).setOnClickListener(v -> dismiss());
        RecyclerView rvSort = findViewById(R.id.rvSort);
        RecyclerView rvChildSort = findViewById(R.id.rvChildSort);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(context);
        childLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogFilterAdapter = new DialogFilterAdapter(R.layout.item_filter_select);
        childAdapter = new DialogFilterChildAdapter(R.layout.item_filter_select);
        rvSort.setLayoutManager(layoutManager);
        rvSort.setAdapter(dialogFilterAdapter);
        rvChildSort.setLayoutManager(childLayoutManager);
        rvChildSort.setAdapter(childAdapter);

        dialogFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parent adapter tracks the highlighted row; the child list is then replaced
                // with that parent's getCategoryVoList, so tapping the third parent shows its
                // children and drops the ones shown before.
                dialogFilterAdapter.setSelectItem(position);
                childAdapter.setNewData(dialogFilterAdapter.getData().get(position).getCategoryVoList());
            }
        });

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                childAdapter.setSelectItem(position);
                // Both values are read from the same child position, so the reported id and name
                // belong to one child.
                id=childAdapter.getData().get(position).getId();
                categoryName=childAdapter.getData().get(position).getCategoryName();
            }
        });

        findViewById(R.id.textConfirm).setOnClickListener(v -> {
            // Only the name is checked; it is set in the same step as id, by a child tap.
            if(StringUtils.isEmpty(categoryName)){
                ToastUtils.show(context,"请选择分类");
                return;
            }
            onClick.setOnClick(id,categoryName);
        });
        // Runs last so both adapters exist before the response callback fills them.
        getSortList();

    }


    public interface OnClick {
        void setOnClick(String id,String categoryName);
        void setDismiss();
    }


    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    private void getSortList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CP_SORT)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data , String successMsg) {
                // The response data is turned into its string form and parsed as a list of
                // parents, each carrying its own children.
                List<CategoryBean> beans= JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class) ;
                // The first parent starts selected with its children shown. An empty response
                // leaves both lists empty.
                if (beans.isEmpty()) {
                    return;
                }
                // Marks the first parent selected in its bean before it reaches the adapter, so it
                // is drawn highlighted.
                beans.get(0).setSelect(true);
                dialogFilterAdapter.setNewData(beans);
                childAdapter.setNewData(beans.get(0).getCategoryVoList());
            }

            // Errors and failures are shown to the user; both lists stay empty.
            @Override
            public void onError(int errorNo, String errorMsg) {
                ToastUtils.show(context, errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


}
