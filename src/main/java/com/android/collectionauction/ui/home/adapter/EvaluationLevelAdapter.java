/*
 * Shows rating-level choices as text chips, at most one of them selected after setSelect. convert
 * paints selected chips with white text and all others with black text.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.EvaluationLevelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @ClassName EvaluationLevelAdapter
 * @Description 评论级别选择
 */
public class EvaluationLevelAdapter extends BaseQuickAdapter<EvaluationLevelBean, BaseViewHolder> {
    /**
     * Same list object as getData(), captured while binding; setSelect reads it, so at least one
     * row must have been bound first.
     */
    private List<EvaluationLevelBean> list;

    public EvaluationLevelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationLevelBean item) {
        list = getData();
        TextView textView = helper.getView(R.id.textLevel);
        textView.setText(item.getName());
        if (item.isSelect()) {
            textView.setSelected(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setSelected(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }

    /**
     * Clears every flag except the one at position, then redraws all rows. For example,
     * setSelect(2) on four levels leaves only index 2 selected, and a position outside the list
     * clears them all.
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
