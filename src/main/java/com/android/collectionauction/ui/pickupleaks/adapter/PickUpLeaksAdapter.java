/*
 * Binds child categories to grid cells, each showing the category picture and name.
 * GoodsSortActivity replaces its data whenever a different top-level menu row is chosen.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class PickUpLeaksAdapter extends BaseQuickAdapter<CategoryChildBean, BaseViewHolder> {

    public PickUpLeaksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryChildBean item) {
        ImageUtils.getPic(item.getPicture(),helper.getView(R.id.iv_classification), mContext);
        helper.setText(R.id.tv_classification, item.getCategoryName());
    }
}
