/*
 * Lists CategoryBean names for single-choice selection. convert draws the selected item as
 * selected at 16 sp and every other item at 14 sp. setSelectItem rewrites each item's flag and
 * then redraws the whole list.
 */
package com.android.collectionauction.widget.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogFilterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private TextView textName;

    private List<CategoryBean> list;

    public DialogFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean o) {
        // list is assigned only here, so setSelectItem must not run before at least one row has
        // been bound.
        list = getData();
        textName = holder.getView(R.id.textName);
        textName.setText(o.getCategoryName());

        if (o.isSelect()) {
            textName.setSelected(true);
            textName.setTextSize(16);
        } else {
            textName.setSelected(false);
            textName.setTextSize(14);
        }
    }

    /**
     * Selects only the item at position and clears the rest. For example, position 2 of 4 items
     * leaves only item 2 selected, and a position outside the list clears them all.
     */
    public void setSelectItem(final int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
