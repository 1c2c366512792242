/*
 * Adapter over plain strings whose convert binds nothing, so each row shows only what its layout
 * itself contains.
 */
package com.android.collectionauction.ui.collection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述:鉴定评论列表适配
 */

public class CommentListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
