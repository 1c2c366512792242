/*
 * RecyclerView adapter over String items; rows are inflated from the constructor's layout id and
 * convert binds no content.
 */
package com.android.collectionauction.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomGoodsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RoomGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String o) {

    }
}
