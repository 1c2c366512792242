/*
 * Binds recommended appraiser cards from AppraiserListBean: an avatar loaded through ImageUtils,
 * the real name and the category name. Unlike AppraiserListAdapter, the category text is shown
 * whole, without splitting it on '|'.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.AppraiserListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * 功能描述:鉴定推荐
 */

public class GemmologistAdapter extends BaseQuickAdapter<AppraiserListBean, BaseViewHolder> {

    public GemmologistAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiserListBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.iv_goods_img),mContext);
        helper.setText(R.id.tv_user_name, item.getRealname());
        helper.setText(R.id.tv_user_type, item.getCategoryName());

    }
}
