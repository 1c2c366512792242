/*
 * Binds featured goods to rows showing the picture, name, description and price, with a yuan sign
 * in front of the price. No click targets are registered here.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.PickUpLeaksBoutiqueBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class PickUpLeaksBoutiqueAdapter extends BaseQuickAdapter<PickUpLeaksBoutiqueBean, BaseViewHolder> {

    public PickUpLeaksBoutiqueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickUpLeaksBoutiqueBean item) {
        ImageUtils.getPic(item.getPic(),helper.getView(R.id.iv_goods_img), mContext);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_des, item.getDes());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
    }
}
