/*
 * Shows one image URL per cell through ImageUtils and registers the image view as a child-click
 * target, so the owner's item-child-click listener receives taps on each picture.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * 功能描述:鉴定图片展示
 */

public class CollectionIdentifiedImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CollectionIdentifiedImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.getPic(item, (ImageView) helper.getView(R.id.imageItem), mContext);
        helper.addOnClickListener(R.id.imageItem);
    }
}
