/*
 * Fills the rows of a bid record list shown in a dialog, using the same avatar, nickname and
 * trimmed-price layout as BidRecordsAdapter. The trimmed price is computed inline rather than kept
 * in a field.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;

public class BidRecordsDialogAdapter extends BaseQuickAdapter<BidListBean, BaseViewHolder> {
    public BidRecordsDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListBean item) {
        ImageView imageAvatar = helper.getView(R.id.imageAvatar);
        ImageLoader.loadImage(mContext,imageAvatar,item.getAvatar());
        helper.setText(R.id.textName,item.getNickname());
        String auctionPrice = item.getAuctionPrice();
        // For example, "350.0" becomes "¥350", but "350.00" ends in "00" rather than ".0", so it
        // is shown unchanged as "¥350.00".
        if (auctionPrice.endsWith(".0")){
            helper.setText(R.id.textPrice,"¥" + auctionPrice.substring(0, auctionPrice.length() - 2));
        }else {
            helper.setText(R.id.textPrice,"¥" + item.getAuctionPrice());
        }
    }
}
