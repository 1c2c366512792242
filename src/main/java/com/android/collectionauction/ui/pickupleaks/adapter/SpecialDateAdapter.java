/*
 * Binds a row of date chips. Each SpecialDateBean shows its weekday, its day and its session count
 * followed by "场". A selected chip is painted with a red background and white text; any other chip
 * gets a white background with grey, dark and red text. setSelect rewrites the flags across the
 * whole data list and rebinds every row, so convert repaints each chip from its flag.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialDateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 日期选择
 */
public class SpecialDateAdapter extends BaseQuickAdapter<SpecialDateBean, BaseViewHolder> {
    /**
     * Holds the adapter's data list, refreshed from getData() each time a row binds. setSelect
     * reads it, so at least one row must have been bound first.
     */
    private List<SpecialDateBean> list;

    public SpecialDateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDateBean item) {
        LinearLayout layoutBg = helper.getView(R.id.layoutBg);
        TextView textWeekName = helper.getView(R.id.textWeekName);
        TextView textDateName = helper.getView(R.id.textDateName);
        TextView textZcs = helper.getView(R.id.textZcs);
        textWeekName.setText(item.getWeekday());
        textDateName.setText(item.getDay());
        textZcs.setText(item.getSpecialNumber() + "场");

        list = getData();
        if (item.isSelect()) {
            layoutBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_red_bg));
            textWeekName.setTextColor(mContext.getResources().getColor(R.color.white));
            textDateName.setTextColor(mContext.getResources().getColor(R.color.white));
            textZcs.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            layoutBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_white));
            textWeekName.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textDateName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textZcs.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
        }
    }

    /**
     * Marks only the given position as selected. For example, setSelect(2) on five dates leaves
     * index 2 true and indexes 0, 1, 3 and 4 false. A position outside the list clears every flag.
     */
    public void setSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
