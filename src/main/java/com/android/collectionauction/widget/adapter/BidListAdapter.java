/*
 * RecyclerView adapter over String items; each row comes from the layout id passed in, and convert
 * fills no views.
 */
package com.android.collectionauction.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BidListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BidListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String o) {

    }
}
