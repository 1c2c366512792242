/*
 * Shows goods that can be picked for a spike live session, each with picture, name, raw price text
 * and a selection marker. The marker mirrors the item's isSelect flag at bind time, so it only
 * changes when the row is bound again after the flag changes.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.SelectSpikeLiveGoodsBean;

public class SelectSpikeLiveGoodsAdapter extends BaseQuickAdapter<SelectSpikeLiveGoodsBean, BaseViewHolder> {
    public SelectSpikeLiveGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSpikeLiveGoodsBean item) {
        ImageView imageGoods = helper.getView(R.id.imageGoods);
        ImageLoader.loadImage(mContext,imageGoods,item.getPic());
        helper.setText(R.id.textName,item.getGoodsName());
        // The price string is shown exactly as given, without the ¥ prefix that the other adapters
        // add.
        helper.setText(R.id.textJg,item.getPrice());

        ImageView imageSelect = helper.getView(R.id.imageSelect);
        // Visibility is set on every bind, so a recycled view always shows the marker whatever an
        // earlier row left behind.
        imageSelect.setVisibility(View.VISIBLE);
        // Both branches set the selected state explicitly, so a recycled row never keeps the
        // previous item's state.
        if (item.isSelect()){
            imageSelect.setSelected(true);
        }else {
            imageSelect.setSelected(false);
        }
    }
}
