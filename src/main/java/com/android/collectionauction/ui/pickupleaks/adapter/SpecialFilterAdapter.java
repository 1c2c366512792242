/*
 * Binds a one-line list of CategoryBean names, colouring the selected entry red and the rest dark
 * grey. setSelect keeps a single selected entry and redraws the list. SpecialFilterPopu uses this
 * adapter for both its category list and its sort list.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拍卖筛选排序
 */
public class SpecialFilterAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private List<CategoryBean> list;

    public SpecialFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        list = getData();
        TextView textSortName = helper.getView(R.id.textSortName);

        helper.setText(R.id.textSortName, item.getCategoryName());
        if (item.isSelect()) {
            textSortName.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
        } else {
            textSortName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Sets the flag on the given index, clears it on every other item, then rebinds all rows. It
     * reads list, which convert fills, so rows must have been bound first.
     */
    public void setSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

}
