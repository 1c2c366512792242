/*
 * Binds each appraisal package row from a CategoryBean: its name, plus a select image whose
 * selected state mirrors the bean's select flag. Changing the flags and refreshing the adapter is
 * how a selection becomes visible.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 鉴定套餐适配器
 */

public class AppraiserJdTcAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public AppraiserJdTcAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        ImageView imageSelect = helper.getView(R.id.imageSelect);
        TextView textJdTc = helper.getView(R.id.textJdTc);
        textJdTc.setText(item.getCategoryName());
        // Both states are set explicitly, so a reused row never keeps the previous item's
        // selection.
        if (item.isSelect()) {
            imageSelect.setSelected(true);
        } else {
            imageSelect.setSelected(false);
        }
    }
}
