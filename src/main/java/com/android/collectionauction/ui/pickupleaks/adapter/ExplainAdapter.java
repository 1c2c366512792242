/*
 * Shows each string in the list as the text of its row's name view, with no other binding and no
 * click handling.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExplainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
