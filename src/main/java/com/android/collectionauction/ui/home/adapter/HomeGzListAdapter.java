/*
 * Binds followed-user video cards showing the cover, the poster's avatar, nickname and video
 * description, with the live badge hidden.
 */
package com.android.collectionauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.widget.CircleImageView;

public class HomeGzListAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {
    public HomeGzListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {
        TextView tvLiving=helper.getView(R.id.tv_living);
        // Set to GONE on every bind, so a recycled row never shows the live label through this
        // adapter.
        tvLiving.setVisibility(View.GONE);
        ImageView ivVideoBg=helper.getView(R.id.iv_video_bg);
        ImageUtils.getPic(item.getCover(), ivVideoBg, mContext);
        CircleImageView civVideoUser=helper.getView(R.id.civ_video_user);
        ImageUtils.getPic(item.getAvatar(), civVideoUser, mContext);
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.textDes, item.getVideoDes());
    }
}
