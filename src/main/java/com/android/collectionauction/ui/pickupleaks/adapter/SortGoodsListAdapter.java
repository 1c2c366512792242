package com.android.collectionauction.ui.pickupleaks.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SortGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * Goods card of a category or search result list (the boutique card layout): picture, name,
 * description and price prefixed with ¥.
 */
public class SortGoodsListAdapter extends BaseQuickAdapter<SortGoodsListBean, BaseViewHolder> {

    public SortGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortGoodsListBean item) {
        ImageUtils.getPic(item.getPic(), helper.getView(R.id.iv_goods_img), mContext);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_des, item.getDes());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
    }
}
