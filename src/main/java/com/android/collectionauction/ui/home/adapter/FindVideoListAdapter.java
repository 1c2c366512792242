/*
 * Lists video covers: each row loads its cover image and registers imageDelete so that taps on it
 * reach the adapter's child-click callback rather than being handled here.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class FindVideoListAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {
    public FindVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {
        ImageUtils.getPic(item.getCover(), (ImageView) helper.getView(R.id.imageVideoCover), mContext);
        helper.addOnClickListener(R.id.imageDelete);
    }
}
