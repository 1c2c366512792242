/*
 * Lists logistics companies by name and highlights the one whose select flag is set, using the
 * selected state and larger text. setSelectItem rewrites the flags across the adapter data and
 * redraws the whole list.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.LogisticsCompanyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 物流公司列表
 */
public class WlGsListAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> {
    private TextView textName;
    private List<LogisticsCompanyBean> list;

    public WlGsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean bean) {
        // The data list is captured during binding, so setSelectItem needs at least one row to
        // have been bound first.
        list = getData();
        textName = helper.getView(R.id.textName);
        textName.setText(bean.getDvyName());
        if (bean.isSelect()) {
            textName.setSelected(true);
            textName.setTextSize(16);
        } else {
            textName.setSelected(false);
            textName.setTextSize(14);
        }
    }

    // 设置选中项
    public void setSelectItem(int position) {
        // Exactly one item ends up selected; a position outside the list clears every flag.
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
