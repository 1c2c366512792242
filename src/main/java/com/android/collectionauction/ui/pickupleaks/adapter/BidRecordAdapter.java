/*
 * Renders a ranked bid list. Each row shows its rank, the bidder's nickname, the bid price and a
 * status badge: the first row gets the red leading badge and every other row gets the grey outbid
 * badge.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BidRecordAdapter extends BaseQuickAdapter<BidListBean, BaseViewHolder> {

    public BidRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListBean item) {
        // The rank comes from the row's layout position, so the order of the data is the ranking.
        // Position 0 is shown as rank 1 with the red badge, and position 3 as rank 4 with the grey
        // one.
        int position = helper.getLayoutPosition();
        TextView textPm = helper.getView(R.id.textPm);
        TextView textJjZt = helper.getView(R.id.textJjZt);
        textPm.setText((position + 1) + "");
        if (position == 0) {
            textJjZt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2radius_red_trim));
            textJjZt.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            textJjZt.setText("领先");

        } else {
            textJjZt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2radius_666666_trim));
            textJjZt.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            textJjZt.setText("被超越");
        }
        helper.setText(R.id.textName, item.getNickname());
        helper.setText(R.id.textCj, "出价:  ¥" + item.getAuctionPrice());
    }
}
