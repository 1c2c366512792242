/*
 * Fills a logistics tracking list, where each row shows one tracking entry's context text and its
 * time, with no click handling or state of its own.
 */
package com.android.collectionauction.ui.mine.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.ViewLogisticsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description: 查看物流
 */
public class ViewLogisticsAdapter extends BaseQuickAdapter<ViewLogisticsListBean, BaseViewHolder> {


    public ViewLogisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewLogisticsListBean bean) {
        helper.setText(R.id.textContent, bean.getContext());
        helper.setText(R.id.textTime, bean.getTime());
    }
}
