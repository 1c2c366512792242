/*
 * Binds reply rows nested under a comment: each CommentsChildBean supplies an avatar loaded
 * through ImageUtils, a nickname, a creation time and content text. CommentsListAdapter builds one
 * instance per parent row with the item_twjd_comments_child layout.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.CommentsChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * 功能描述:评论的子评论列表适配
 */

public class CommentsChildListAdapter extends BaseQuickAdapter<CommentsChildBean, BaseViewHolder> {
    public CommentsChildListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsChildBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageChildAvatar),mContext);
        helper.setText(R.id.textChildName,item.getNickname());
        helper.setText(R.id.textChildTime,item.getCreateTime());
        helper.setText(R.id.textChildContent,item.getContent());
    }
}
