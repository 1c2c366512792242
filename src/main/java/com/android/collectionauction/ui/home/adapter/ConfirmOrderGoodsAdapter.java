/*
 * Binds each line of the order-confirmation goods list: picture, goods name, price and count, all
 * taken straight from OrderItemListBean.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.OrderItemListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<OrderItemListBean, BaseViewHolder> {
    public ConfirmOrderGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemListBean item) {
        ImageUtils.getPic(item.getPic(), (ImageView) helper.getView(R.id.imageGoodsPic), mContext);
        helper.setText(R.id.textGoodsName,item.getGoodsName());
        // Price and count get text prefixes only; a price of "12.5" and a count of 2 show as
        // "¥12.5" and "×2".
        helper.setText(R.id.textGoodsPrice,"¥"+item.getPrice());
        helper.setText(R.id.textGoodsNum,"×"+item.getGoodsCount());
    }
}
