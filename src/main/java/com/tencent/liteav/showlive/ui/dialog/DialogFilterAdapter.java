/*
 * Binds category rows so each one shows its name. A selected row gets the selected state and 16sp
 * text, and the others get 14sp. setSelectItem reads the list that convert captures from getData,
 * so at least one row must have been bound before it is called.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;

import java.util.List;

public class DialogFilterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private TextView textName;
    private List<CategoryBean> list;

    public DialogFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        list = getData();
        textName = (TextView) helper.getView(R.id.textName);
        textName.setText(item.getCategoryName());
        if (item.isSelect()) {
            textName.setSelected(true);
            textName.setTextSize(16);
        } else {
            textName.setSelected(false);
            textName.setTextSize(14);
        }
    }

    /**
     * Marks only the row at position as selected and clears all the others. A position outside the
     * list clears every row. Redrawing all rows lets the text size follow the new flags.
     */
    public void setSelectItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                //当前选中的Item改变背景颜色
                list.get(position).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
