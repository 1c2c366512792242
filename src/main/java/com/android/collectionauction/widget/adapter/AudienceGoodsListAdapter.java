/*
 * RecyclerView adapter over String items whose rows are inflated from the layout id given to the
 * constructor; convert sets no view content.
 */
package com.android.collectionauction.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AudienceGoodsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AudienceGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String o) {

    }
}
