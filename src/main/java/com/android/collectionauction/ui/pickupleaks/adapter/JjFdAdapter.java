/*
 * Shows markup price options as selectable chips. A checked item is drawn with a selected
 * background and white text, and the others with dark text. setSelect marks one position as
 * checked, clears all the others, then redraws every row.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.MarkupListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JjFdAdapter extends BaseQuickAdapter<MarkupListBean, BaseViewHolder> {
    /**
     * Holds the adapter's data as captured in convert; setSelect works on it, so it needs at least
     * one row to have been bound first.
     */
    private List<MarkupListBean> list;

    public JjFdAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkupListBean item) {
        list = getData();

        helper.setText(R.id.textJjPrice, "¥" + item.getPrice());
        RelativeLayout bg = helper.getView(R.id.layoutJjBg);
        TextView textJjPrice = helper.getView(R.id.textJjPrice);
        if (item.isCheck()) {
            bg.setSelected(true);
            textJjPrice.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            bg.setSelected(false);
            textJjPrice.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }
    }

    public void setSelect(int position) {
        // Example: with three options and position 1, items 0 and 2 become unchecked and item 1
        // becomes checked. A position outside the list leaves every item unchecked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(i == position);
        }
        notifyDataSetChanged();
    }
}
