/*
 * Binds rows of recommended users showing an avatar, a nickname and a selection mark driven by
 * each item's select flag.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.FindVideoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class RecommendedListAdapter extends BaseQuickAdapter<FindVideoListBean, BaseViewHolder> {
    public RecommendedListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindVideoListBean item) {
        ImageUtils.getPic(item.getAvatar(),(ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textNickName,item.getNickname());
        ImageView imageSelect=helper.getView(R.id.imageSelect);
        // Both branches set the state, so a recycled row never keeps the previous item's mark; the
        // flag is only read here, never changed.
        if (item.isSelect()){
            imageSelect.setSelected(true);
        }else {
            imageSelect.setSelected(false);
        }
    }
}
