/*
 * Renders category chips whose highlight follows each CategoryBean's select flag, and offers
 * setSelect to move that flag to one position. convert stores the adapter's data list in the list
 * field, which setSelect then walks, so at least one row must be bound before setSelect is called.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能描述:鉴定分类图文栏适配器
 */

public class CollectionClassificationAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private List<CategoryBean> list;
    public CollectionClassificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        list = getData();
        TextView textView = helper.getView(R.id.tv_classification);
        textView.setText(item.getCategoryName());

        // Both branches set the background and the text colour, so a rebind always repaints the
        // chip from the current flag. Selected chips get the highlighted drawable with
        // color_FFFFFF text; the rest get the gray drawable with color_333333 text.
        if (item.isSelect()){
            textView.setBackground(mContext.getDrawable(R.drawable.shape_16radius_cf2f2f));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        }else {
            textView.setBackground(mContext.getDrawable(R.drawable.shape_16radius_gray));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
    /**
     * Sets the flag only for the item at position and clears all others, then redraws every row.
     * For example, with three items and position 1 the flags become false, true, false; an
     * out-of-range position clears every flag.
     */
    public void setSelect(int position) {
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
