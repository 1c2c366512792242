/*
 * Binds each shopping-cart item to one row: its picture, name, price with a ¥ prefix, quantity and
 * selected mark. The select icon and the reduce and add buttons are registered as child-click
 * targets, so taps on them go to the item-child-click listener the owner sets on this adapter.
 */
package com.android.collectionauction.ui.home.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.home.bean.ShopCartChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<ShopCartChildBean, BaseViewHolder> {


    private int parseInt;

    public ShopCarGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartChildBean item) {
        ImageUtils.getPic(item.getPic(), (ImageView) helper.getView(R.id.imageGoodPic), mContext);
        helper.setText(R.id.textGoodsName, item.getGoodsName());
        helper.setText(R.id.textGoodsPrice, "¥" + item.getPrice());
        helper.setText(R.id.etNum, item.getGoodsNumber());
        helper.addOnClickListener(R.id.imageGoodsSelect,R.id.btnReduce,R.id.btnAdd);

        ImageView ivGoodsSelect = helper.getView(R.id.imageGoodsSelect);

        // Both branches set the state because row views are reused, so a row that last showed a
        // selected item must be reset.
        if (item.isSelect()) {
            ivGoodsSelect.setSelected(true);
        } else {
            ivGoodsSelect.setSelected(false);

        }
    }
}
