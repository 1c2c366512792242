/*
 * Fills each store revenue row with the order number, the buyer's mobile and the actual total. All
 * three values are shown as the bean gives them, with no formatting or currency sign.
 */
package com.android.collectionauction.ui.mine.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.RevenueListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreRevenueListAdapter extends BaseQuickAdapter<RevenueListBean, BaseViewHolder> {

    public StoreRevenueListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueListBean item) {
        helper.setText(R.id.textDdBh,item.getOrderNumber());
        helper.setText(R.id.textMjDh,item.getMobile());
        helper.setText(R.id.textDdJe,item.getActualTotal());
    }

}
