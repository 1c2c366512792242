/*
 * Shows each category name as a chip whose background and text colour follow the item's select
 * flag, and setSelectItem moves that flag so that one item is selected.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CpSortAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Assigned from getData() only inside convert, so setSelectItem relies on at least one row
     * having been bound.
     */
    private List<CategoryBean> list;
    public CpSortAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        list = getData();
        TextView textName=helper.getView(R.id.textName);
        textName.setText(item.getCategoryName());
        if (item.isSelect()){
            textName.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_sort_select));
            textName.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textName.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_sort_noselect));
            textName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }
    /**
     * Sets the flag on the item at position, clears it on every other item, then redraws all rows.
     * For example, position 1 of three items leaves only item 1 selected, and a position outside
     * the list clears all of them.
     */
    public void setSelectItem(int position){
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSelect(true);

            } else {
                list.get(i).setSelect(false);

            }
        }
        notifyDataSetChanged();
    }
}
