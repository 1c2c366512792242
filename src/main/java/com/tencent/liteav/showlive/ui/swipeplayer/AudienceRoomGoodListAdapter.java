/*
 * Binds each goods item of an audience-side room list into a RecyclerView row. BaseQuickAdapter
 * calls convert once per bound item, which loads the picture, writes the name and the price with a
 * ¥ prefix, and registers the two action buttons for child clicks.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.GoodsListBean;

public class AudienceRoomGoodListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private String status;
    public AudienceRoomGoodListAdapter(int layoutResId, String s) {
        super(layoutResId);
        this.status = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        ImageView goodsImg = helper.getView(R.id.goodsImg);
        ImageLoader.loadImage(mContext, goodsImg, item.getPic());
        helper.setText(R.id.textTitle,item.getGoodsName());
        helper.setText(R.id.textPrice,"¥" + item.getPrice());

        // Clicks on these two views reach the host only through the adapter's item-child-click
        // listener, which the host must set.
        helper.addOnClickListener(R.id.imageAddGwc,R.id.btnQqg);
    }
}
