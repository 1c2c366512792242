/*
 * Shows each appraiser category tag string in textJdTc. AppraiserListAdapter creates one per row
 * and feeds it the category names split on '|'.
 */
package com.android.collectionauction.ui.collection.adapter;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述:鉴定人分类标签
 */

public class JdTcAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JdTcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textJdTc,item);
    }
}
