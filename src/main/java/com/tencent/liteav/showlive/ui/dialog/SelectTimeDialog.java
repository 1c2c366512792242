/*
 * Lists duration choices in a bottom sheet, 30 seconds and then 1 to 60 minutes, lets the user
 * pick one, and on confirm passes the chosen label and its id to the OnClick callback. The list is
 * built in initView when onCreate runs. The item-click listener records the choice in selectedName
 * and selectedId, and the confirm listener reads them. This sheet cannot be cancelled by an
 * outside touch or the back key, so the cancel text, which dismisses directly, closes it without
 * confirming.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.widget.adapter.DialogFilterAdapter;
import com.chaopin.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeDialog extends Dialog {
    private String            selectedName;
    private String            categoryName;
    private String            selectedId;
    private String            id_2;
    private Context           context;
    private DialogFilterAdapter dialogFilterAdapter;
    private OnClick           onClick;
    /**
     * Filled by initView with 61 entries: one for 30 seconds and sixty for whole minutes.
     */
    List<CategoryBean>                  categoryBeans = new ArrayList<>();

    public SelectTimeDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_time);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        //点击是否可以取消
        setCanceledOnTouchOutside(false);
        //获取返回键能否取消
        setCancelable(false);

        findViewById(R.id.textCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RecyclerView rvTime = findViewById(R.id.rvTime);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dialogFilterAdapter = new DialogFilterAdapter(R.layout.item_filter_select);

        rvTime.setLayoutManager(layoutManager);
        rvTime.setAdapter(dialogFilterAdapter);

        // The first entry has id 30, the number of seconds in its label.
        CategoryBean categoryBean2 = new CategoryBean();
        categoryBean2.setCategoryName("30秒");
        categoryBean2.setId("30");
        categoryBeans.add(categoryBean2);

        // The loop runs from 1 to 60 inclusive, and each id is the minutes times 60: i = 1 gives
        // "60" and i = 60 gives "3600", so every id uses seconds like the first entry.
        for (int i = 1; i < 61; i++) {
            CategoryBean categoryBean3 = new CategoryBean();
            categoryBean3.setCategoryName(i + "分钟");
            categoryBean3.setId(i * 60 + "");
            categoryBeans.add(categoryBean3);

        }
        dialogFilterAdapter.setNewData(categoryBeans);

        dialogFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is given the position so it can mark that row. Both fields are then
                // read from the bean at the same position, and a later tap replaces both.
                dialogFilterAdapter.setSelectItem(position);
                CategoryBean bean = dialogFilterAdapter.getData().get(position);
                selectedName = bean.getCategoryName();
                selectedId = bean.getId();
            }
        });

        findViewById(R.id.textConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label is checked. selectedId is always set alongside it, so both are
                // non-null when passed on.
                if (StringUtils.isEmpty(selectedName)) {
                    // With no choice made, a toast asks the user to pick a time and the dialog
                    // stays open.
                    ToastUtils.show(context, "请选择时间");
                    return;
                }
                // The dialog is not dismissed after passing the choice on; closing it is up to the
                // callback.
                onClick.setOnClick(selectedName,selectedId);
            }
        });


    }

    public void setOnClickListener(SelectTimeDialog.OnClick onClick) {
        this.onClick = onClick;

    }

    public interface OnClick {
        void setOnClick(String categoryName,String id);
        void setDismiss();
    }
}
