/*
 * Binds each followed-user row with avatar, nickname and a button whose taps go to the child click
 * listener. The search string given at construction picks the mode. Without it the row shows the
 * introduction; with it the button text follows the follow state.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.FollowfansBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class AttentionListAdapter extends BaseQuickAdapter<FollowfansBean, BaseViewHolder> {
    /**
     * Fixed at construction. Empty means list mode; anything else means search mode.
     */
    private String search;

    public AttentionListAdapter(int mData, String search) {
        super(mData);
        this.search = search;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowfansBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textNickname, item.getNickname());
        Button btnQxGz = helper.getView(R.id.btnQxGz);
        helper.addOnClickListener(R.id.btnQxGz);

        TextView textDes = helper.getView(R.id.textDes);
        String introduction = item.getIntroduction();
        // In list mode the button keeps its layout text, and in search mode the description keeps
        // its previous text.
        if (StringUtils.isEmpty(search)) {
            if (StringUtils.isEmpty(introduction)) {
                textDes.setText("");
            } else {
                textDes.setText(introduction);
            }
        } else {
            // isAttention "2" shows 关注 (follow); any other value shows 取消关注 (unfollow).
            if (item.getIsAttention().equals("2")){
                btnQxGz.setText("关注");
            }else {
                btnQxGz.setText("取消关注");
            }
        }
    }
}
