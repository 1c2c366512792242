/*
 * Adapter over IdentificationVideoBean items whose convert sets no views, so each row renders only
 * its layout's default content.
 */
package com.android.collectionauction.ui.collection.adapter;

import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述:鉴定视频
 */

public class IdentificationVideoAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {
    public IdentificationVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {

    }
}
