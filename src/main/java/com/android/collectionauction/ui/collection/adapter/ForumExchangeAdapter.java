/*
 * Binds image-text appraisal rows but only toggles the finished-appraisal badge, showing or hiding
 * it the same way on every row according to showFinish.
 */
package com.android.collectionauction.ui.collection.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述:鉴定图文
 */

public class ForumExchangeAdapter extends BaseQuickAdapter<ImageTextCollectionBean, BaseViewHolder> {
    /**
     * Set only in the constructor and never changed, so a different badge setting needs a new
     * adapter.
     */
    private boolean showFinish;
    public ForumExchangeAdapter(int layoutResId, boolean showFinish) {
        super(layoutResId);
        this.showFinish = showFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTextCollectionBean item) {
        if(showFinish){
            helper.setVisible(R.id.iv_collection_finish_identified,true);
        }else {
            helper.setVisible(R.id.iv_collection_finish_identified,false);
        }
    }
}
