/*
 * Binds flash-sale goods to rows showing the picture, name, description, sale price and original
 * price. Each item is logged as JSON every time a row is bound.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import com.alibaba.fastjson.JSON;
import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.PickUpLeaksSeckillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.LogUtils;

public class PickUpLeaksSeckillAdapter extends BaseQuickAdapter<PickUpLeaksSeckillBean, BaseViewHolder> {

    public PickUpLeaksSeckillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickUpLeaksSeckillBean item) {
        LogUtils.Longi("code2022", JSON.toJSONString(item) + "----------秒杀列表----------------");
        ImageUtils.getPic(item.getPic(), helper.getView(R.id.iv_goods_img),mContext);
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.textDes, item.getDes());
        // The sale price comes from seckillPrice and the original price from price, each with a
        // yuan sign in front.
        helper.setText(R.id.tv_price, "¥" + item.getSeckillPrice());
        helper.setText(R.id.tv_old_price, "¥" + item.getPrice());
    }
}
