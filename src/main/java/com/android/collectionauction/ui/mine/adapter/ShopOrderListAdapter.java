/*
 * Renders the shop's order list. Each row shows the order time, the buyer's avatar and nickname,
 * the total prefixed with ¥, and the order's child goods in a nested non-scrolling list. The
 * status code chooses the status label, which buttons are shown and whether the buyer block
 * layoutUser is visible. Button clicks go to the adapter's child-click listener, which tells them
 * apart by view id.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.OrderListBean;
import com.chaopin.commoncore.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class ShopOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public ShopOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.textOrderTime, item.getCreateTime());
        // The codes handled are "1" awaiting payment, "2" awaiting shipment, "3" awaiting buyer
        // receipt, "4" awaiting reply, "5" completed and "0" cancelled. Any other code leaves the
        // label, buttons and layouts as the recycled view last had them, and a null status throws
        // at equals.
        String status = item.getStatus();
        TextView textOrderStatus = helper.getView(R.id.textOrderStatus);
        Button btnLeft = helper.getView(R.id.btnLeft);
        Button btnMid = helper.getView(R.id.btnMid);
        Button btnRight = helper.getView(R.id.btnRight);
        LinearLayout layoutUserComment = helper.getView(R.id.layoutUserComment);
        RecyclerView rvOrderGoodsList = helper.getView(R.id.rvOrderGoodsList);
        LinearLayout layoutUser=helper.getView(R.id.layoutUser);
        CircleImageView civUserAvatar = helper.getView(R.id.civUserAvatar);
        TextView textUserName = helper.getView(R.id.textUserName);
        ImageUtils.getPic(item.getAvatar(), civUserAvatar, mContext);
        textUserName.setText(item.getNickname());
        // Every branch hides btnLeft, so each row shows at most the middle contact button and the
        // right button.
        if (status.equals("1")) {//待付款
            textOrderStatus.setText("待付款");
            btnLeft.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setVisibility(View.GONE);
            layoutUser.setVisibility(View.GONE);
        } else if (status.equals("2")) {//待发货
            textOrderStatus.setText("待发货");
            btnLeft.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("立即发货");
            layoutUser.setVisibility(View.VISIBLE);
        } else if (status.equals("4")) {// 待回复
            textOrderStatus.setText("待回复");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            layoutUserComment.setVisibility(View.GONE);
            layoutUser.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setText("回复");
        } else if (status.equals("3")) {//待用户确认收货
            textOrderStatus.setText("待用户收货");
            btnLeft.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("查看物流");
            layoutUser.setVisibility(View.VISIBLE);
        } else if (status.equals("5")) {//已完成
            textOrderStatus.setText("已完成");
            btnLeft.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            layoutUser.setVisibility(View.GONE);
        } else if (status.equals("0")) {//已取消
            textOrderStatus.setText("已取消");
            btnLeft.setVisibility(View.GONE);
            btnMid.setText("联系买家");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            layoutUser.setVisibility(View.GONE);
        }
        helper.setText(R.id.textOrderMoney, "¥" + item.getActualTotal());
        // Vertical scrolling is turned off so that every child good shows inside the row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderGoodsList.setLayoutManager(manager);
        // A fresh child adapter is built on each bind, replacing the one left on a recycled row.
        OrderChildListAdapter orderListAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        rvOrderGoodsList.setAdapter(orderListAdapter);
        orderListAdapter.setNewData(item.getChildren());
        helper.addOnClickListener(R.id.btnLeft, R.id.btnMid, R.id.btnRight);
    }
}
