/*
 * Binds fan rows with avatar, nickname and a follow button whose text shows whether the follow is
 * mutual. Taps on the button go to the child click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.FollowfansBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class FansListAdapter extends BaseQuickAdapter<FollowfansBean, BaseViewHolder> {
    public FansListAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowfansBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textName, item.getNickname());
        // 2=没有互相关注   1=互相关注
        if (item.getIsAttention().equals("1")) {
            helper.setText(R.id.btnFollow, "互关");
        } else {
            helper.setText(R.id.btnFollow, "回关");
        }
        helper.addOnClickListener(R.id.btnFollow);
    }
}
