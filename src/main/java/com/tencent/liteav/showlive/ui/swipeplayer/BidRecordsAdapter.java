/*
 * Renders bid records as rows showing the bidder's avatar, nickname and bid price.
 * BaseQuickAdapter invokes convert for each bound item, and the price text is trimmed of a
 * trailing ".0" before display.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.pickupleaks.bean.BidListBean;

public class BidRecordsAdapter extends BaseQuickAdapter<BidListBean, BaseViewHolder> {
    /**
     * Holds the last trimmed price and is overwritten on each row whose price ends in ".0". Rows
     * with other prices leave it unchanged.
     */
    private String substring;

    public BidRecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListBean item) {
        ImageView imageAvatar = helper.getView(R.id.imageAvatar);
        ImageLoader.loadImage(mContext,imageAvatar,item.getAvatar());
        helper.setText(R.id.textName,item.getNickname());
        String auctionPrice = item.getAuctionPrice();
        // Only the exact two-character suffix ".0" is removed, so "1200.0" shows as "¥1200" while
        // "1200.5" stays "¥1200.5".
        if (auctionPrice.endsWith(".0")){
            substring = auctionPrice.substring(0, auctionPrice.length() - 2);
            helper.setText(R.id.textPrice,"¥" + substring);
        }else {
            helper.setText(R.id.textPrice,"¥" + auctionPrice);
        }

    }
}
