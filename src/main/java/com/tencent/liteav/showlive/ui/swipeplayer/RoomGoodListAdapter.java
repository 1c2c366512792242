/*
 * Binds goods rows for the host-side room list with picture, name and ¥ price. Each row also has
 * one listing button whose caption depends on the status string fixed at construction, and clicks
 * on that button go through the adapter's child-click listener.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.GoodsListBean;

public class RoomGoodListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and shared by every row, so all buttons in one adapter show the
     * same caption.
     */
    private String status;
    public RoomGoodListAdapter(int layoutResId,String s) {
        super(layoutResId);
        this.status = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        ImageView goodsImg = helper.getView(R.id.goodsImg);
        ImageLoader.loadImage(mContext, goodsImg, item.getPic());
        helper.setText(R.id.textTitle,item.getGoodsName());
        helper.setText(R.id.textPrice,"¥" + item.getPrice());

        Button btnSj = helper.getView(R.id.btnSj);
        // A status of "0" selects the 上架 (put on sale) caption, and any other value selects 下架
        // (take off sale). The status must not be null, or equals throws.
        if (status.equals("0")){
            btnSj.setText("上架");
        }else {
            btnSj.setText("下架");
        }
        // The host tells rows apart by the position delivered to its item-child-click listener.
        helper.addOnClickListener(R.id.btnSj);
    }
}
