/*
 * Shows each search label's hot name as a row of text; no click handling or other fields are bound
 * in this adapter.
 */
package com.android.collectionauction.ui.home.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.SearchLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchLabelAdapter extends BaseQuickAdapter<SearchLabelBean,BaseViewHolder>{


    public SearchLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabelBean item) {
        helper.setText(R.id.textSearchContent,item.getHotName());
    }

}
