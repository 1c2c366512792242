/*
 * Binds one reply under a comment: avatar, nickname, text, time and a like count formatted by
 * ArithUtils.showNumber. When the reply is liked, the like icon is selected and the count is red;
 * otherwise the count is grey.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.CommentsChildBean;
import com.android.collectionauction.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * 视频评论二级
 *
*/
public class VideoCommentsChildAdapter extends BaseQuickAdapter<CommentsChildBean, BaseViewHolder> {

    public VideoCommentsChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsChildBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageChildAvatar), mContext);
        helper.setText(R.id.textNickName, item.getNickname());
        helper.setText(R.id.textContent, item.getContent());
        helper.setText(R.id.textTime, item.getCreateTime());
        TextView textViewDz = helper.getView(R.id.textDzSl);
        ImageView ivDz = helper.getView(R.id.imageLike);
        textViewDz.setText(ArithUtils.showNumber(item.getPraiseNum()));

        // Both states are set because reused rows would keep the previous icon and color.
        if (item.isLikes()) {
            ivDz.setSelected(true);
            textViewDz.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));

        } else {
            ivDz.setSelected(false);
            textViewDz.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }
        // These are the ids the listener in VideoCommentsAdapter checks to route reply, like and
        // avatar taps, so they must stay in step with it.
        helper.addOnClickListener(R.id.textHf,R.id.layoutLike,R.id.imageChildAvatar);

    }
}
