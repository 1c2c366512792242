/*
 * Binds each MsgListBean to one row: avatar, nickname, creation time and title text, plus a read
 * marker that shows only while the message is unread. A full bind goes through convert. A rebind
 * that carries a payload goes through convertPayloads, which refreshes only the marker.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.MsgListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {
    public MsgListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {
        ImageUtils.getPic(item.getAvatar(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textName, item.getNickname());
        helper.setText(R.id.textTime, item.getCreateTime());
        helper.setText(R.id.textContent, item.getEsTitle());

        boolean read = item.isRead();
        ImageView imageView = helper.getView(R.id.imageRead);
        // INVISIBLE rather than GONE keeps the marker's space, so text in a read row does not
        // shift.
        if (read) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached when notifyItemChanged is called with a payload, as the fragment does after a
     * message is marked read, so the avatar is not loaded again.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, MsgListBean item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        boolean read = item.isRead();
        ImageView imageView = helper.getView(R.id.imageRead);
        if (read) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

}
