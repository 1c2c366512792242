/*
 * Binds one goods line inside an order: picture, name, price after ¥ and count after ×, plus a
 * btnTk button whose visibility depends on the status given at construction.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.OrderListChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class OrderChildListAdapter extends BaseQuickAdapter<OrderListChildBean, BaseViewHolder> {


    private String status;

    public OrderChildListAdapter(int layoutResId, String status) {
        super(layoutResId);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListChildBean item) {

        ImageUtils.getPic(item.getPic(), (ImageView) holder.getView(R.id.imageGoodsPic), mContext);

        holder.setText(R.id.textGoodsName, item.getGoodsName());
        holder.setText(R.id.textGoodsPrice, "¥" + item.getPrice());
        holder.setText(R.id.textGoodsNum, "×" + item.getGoodsCount());

        // Status "3" shows btnTk and any other non-empty status hides it. Null or empty leaves its
        // visibility as the layout or a recycled row had it.
        if (!StringUtils.isEmpty(status)) {
            if (status.equals("3")) {
                holder.setVisible(R.id.btnTk, true);
            } else {
                holder.setVisible(R.id.btnTk, false);
            }
        }

        // Registered regardless of visibility; taps go to this nested adapter's own child-click
        // listener.
        holder.addOnClickListener(R.id.btnTk);
    }
}
