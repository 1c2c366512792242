/*
 * Shows a bottom sheet with a fixed, single-choice list of options, then hands the chosen name to
 * a listener. The constructor's type picks the list: "type" gives two options and any other value
 * gives four. Tapping a row marks it and stores its name. Confirm passes that name to the
 * listener, or shows a toast if nothing has been picked, and Cancel calls the listener's
 * setDismiss. The dialog never dismisses itself, so the listener must be set, and it must close
 * the dialog.
 */
package com.android.collectionauction.widget.dialog;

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

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.widget.adapter.DialogFilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogDefaultSelect extends Dialog {
    private Context context;
    private String type;
    /**
     * Options shown when type is "type".
     */
    private List<CategoryBean> typeList = new ArrayList<>();
    /**
     * Options shown for any other type.
     */
    private List<CategoryBean> yyList = new ArrayList<>();
    private OnClick onClick;
    /**
     * Name of the selected option; it stays null until a row is tapped, which blocks Confirm.
     */
    private String categoryName;


    /**
     * type must be non-null, because initView calls equals on it.
     */
    public DialogDefaultSelect(Context context, String type) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_select);
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        // Outside touches and the back key are both disabled, so the only way out is through the
        // listener's callbacks.
        this.setCanceledOnTouchOutside(false);
        setCancelable(false);
        RecyclerView rvList = findViewById(R.id.rvList);
        TextView textCancel = findViewById(R.id.textCancel);
        TextView textConfirm = findViewById(R.id.textConfirm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DialogFilterAdapter filterAdapter = new DialogFilterAdapter(R.layout.item_filter_select);
        rvList.setAdapter(filterAdapter);

        // Exact, case-sensitive match; any other string, including an empty one, shows the second
        // list.
        if (type.equals("type")) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setCategoryName("退款");

            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setCategoryName("退款退货");
            typeList.add(categoryBean);
            typeList.add(categoryBean1);
            filterAdapter.setNewData(typeList);

        } else {
            CategoryBean categoryBean2 = new CategoryBean();
            categoryBean2.setCategoryName("快递/物流无跟踪记录/一直未送到");

            CategoryBean categoryBean3 = new CategoryBean();
            categoryBean3.setCategoryName("未按约定时间发货");

            CategoryBean categoryBean4 = new CategoryBean();
            categoryBean4.setCategoryName("空包裹");

            CategoryBean categoryBean5 = new CategoryBean();
            categoryBean5.setCategoryName("快递跟踪无记录");

            yyList.add(categoryBean2);
            yyList.add(categoryBean3);
            yyList.add(categoryBean4);
            yyList.add(categoryBean5);
            filterAdapter.setNewData(yyList);
        }
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as selected in the adapter, and the stored name moves with
                // it, so only the last tap counts.
                filterAdapter.setSelectItem(position);
                CategoryBean bean = filterAdapter.getData().get(position);
                categoryName = bean.getCategoryName();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until a row has been picked; the toast asks the user to choose.
                if (StringUtils.isEmpty(categoryName)) {
                    ToastUtils.show(context, "请选择");
                    return;
                }
                // Confirm reports the name but leaves the dialog open; the listener decides
                // whether to dismiss it.
                onClick.setOnClick(categoryName);
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel neither dismisses the dialog nor clears the choice; it only notifies the
                // listener.
                onClick.setDismiss();
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setOnClick(String name);

        void setDismiss();
    }
}
