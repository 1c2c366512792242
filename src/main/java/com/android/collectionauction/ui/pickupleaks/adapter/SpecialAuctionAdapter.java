/*
 * Binds one auction lot per row: its image, goods name, number and starting price, plus a status
 * badge. Status "0", "1" and "2" each show their own badge drawable. Status "3" hides the badge
 * but keeps its space. Any other value leaves the badge as it was last set on that view.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionAccountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class SpecialAuctionAdapter extends BaseQuickAdapter<SpecialAuctionAccountBean, BaseViewHolder> {
    public SpecialAuctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialAuctionAccountBean item) {
        //拍卖名称
        ImageUtils.getPic(item.getPicture(), (ImageView) holder.getView(R.id.imageGoods), mContext);
        holder.setText(R.id.textName, item.getGoodsName());

        String status = item.getStatus();
        ImageView view = holder.getView(R.id.imageStatus);
        // Status is compared as a string, with the literal on the left, so a null status falls
        // through every branch without error.
        if ("0".equals(status)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_zc_bcj));
        } else if ("1".equals(status)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_zc_lx));
        } else if ("2".equals(status)) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_zc_jp));
        } else if ("3".equals(status)){
            view.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.textBh,"编号:"+item.getAuctionNumber());
        // The starting price is shown as plain text after a fixed currency prefix; no number
        // formatting is applied.
        holder.setText(R.id.textQpj,"起拍价:  CNY"+item.getStartPrice());
    }
}
