/*
 * Binds one lot per row: the first image of a comma-separated picture list, the goods name, the
 * lot number, and a starting price taken from getStairPrice.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialAuctionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class SpecialAuctionListChildAdapter extends BaseQuickAdapter<SpecialAuctionBean, BaseViewHolder> {
    public SpecialAuctionListChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialAuctionBean item) {
        String picture = item.getPicture();
        // The image is loaded only when the string is not empty. For "a.jpg,b.jpg", only a.jpg is
        // loaded into the cover.
        if (!StringUtils.isEmpty(picture)) {
            String[] split = picture.split(",");
            ImageUtils.getPic(split[0], (ImageView) holder.getView(R.id.imageCover), mContext);
        }
        holder.setText(R.id.textName, item.getGoodsName());
        holder.setText(R.id.textBh, "编号:  " + item.getAuctionNumber());
        holder.setText(R.id.textQpj, "起拍价:  " + item.getStairPrice());
    }
}
