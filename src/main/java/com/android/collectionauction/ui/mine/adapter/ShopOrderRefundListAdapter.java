/*
 * Lists buyers' refund requests for a shop. Each row shows the order number, the buyer's avatar
 * and nickname, the apply time and reason, a status label mapped from returnMoneySts, and the
 * refunded order's goods in a nested non-scrolling list. No click listeners are registered on
 * these rows.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.OrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * 买家申请退款列表
 */
public class ShopOrderRefundListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public ShopOrderRefundListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // The view named textOrderTime is reused to show the order number with its label.
        helper.setText(R.id.textOrderTime, "订单号:"+item.getOrderNumber());
        TextView textOrderStatus = helper.getView(R.id.textOrderStatus);
        RecyclerView rvOrderGoodsList = helper.getView(R.id.rvOrderGoodsList);
        // The mapping is "5" success, "-1" failed, "7" merchant refused and "6" buyer withdrew.
        // Any other code, for example "1", shows as in progress, and a null value throws at
        // equals.
        String returnMoneySts = item.getReturnMoneySts();
        if (returnMoneySts.equals("5")){
            textOrderStatus.setText("退款成功");
        }else if (returnMoneySts.equals("-1")){
            textOrderStatus.setText("退款失败");
        }else if (returnMoneySts.equals("7")){
            textOrderStatus.setText("商家拒绝");
        }else if (returnMoneySts.equals("6")){
            textOrderStatus.setText("买家撤回申请");
        }else {
            textOrderStatus.setText("申请中");
        }
        ImageUtils.getPic(item.getAvatar(),(ImageView)helper.getView(R.id.civUserAvatar),mContext);
        helper.setText(R.id.textUserName,item.getNickname());
        helper.setText(R.id.textApplyTime,item.getCreateTime());
        helper.setText(R.id.textApplyReason,item.getBuyerReason());
        // Scrolling is turned off so that every refunded good is laid out inside the row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderGoodsList.setLayoutManager(manager);
        OrderChildListAdapter orderListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        rvOrderGoodsList.setAdapter(orderListAdapter);
        orderListAdapter.setNewData(item.getChildren());
    }
}
