/*
 * Binds one order row: creation time, a status label with up to three action buttons whose texts
 * and visibility follow the status code, the total, and a non-scrolling nested list of the order's
 * goods. Taps on the three buttons are reported through the base adapter's item-child click
 * listener. The button id alone does not identify the action, since each button's text varies with
 * the status.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.OrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


    public MyOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        String status;

        helper.setText(R.id.textOrderTime, item.getCreateTime());//时间

        // status must be non-null. A code outside "0" to "6" sets neither the label nor any
        // button, so a recycled row keeps its old ones.
        status = item.getStatus();

        TextView textOrderStatus = helper.getView(R.id.textOrderStatus);
        Button btnLeft = helper.getView(R.id.btnLeft);
        Button btnMid = helper.getView(R.id.btnMid);
        Button btnRight = helper.getView(R.id.btnRight);
        RecyclerView rvOrderGoodsList = helper.getView(R.id.rvOrderGoodsList);

        // Status "0" is cancelled, "1" awaiting payment, "2" awaiting shipment, "3" awaiting
        // receipt, "4" awaiting review, "5" completed, "6" failed. Every branch sets all three
        // button visibilities, so a recycled row shows only this order's buttons.
        if (status.equals("0")) { //订单取消
            textOrderStatus.setText("已取消");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnMid.setText("删除");
            btnRight.setVisibility(View.GONE);
        } else if (status.equals("1")) { //代付款
            textOrderStatus.setText("待付款");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnMid.setText("取消订单");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("立即支付");
        } else if (status.equals("2")) {//待发货
            textOrderStatus.setText("待发货");
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText("取消订单");
            btnMid.setVisibility(View.VISIBLE);
            btnMid.setText("提醒发货");
            btnRight.setVisibility(View.GONE);
        } else if (status.equals("3")) {//代收货
            textOrderStatus.setText("待收货");
            btnLeft.setVisibility(View.VISIBLE);
            btnMid.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setText("查看物流");
            btnMid.setText("申请退款");
            btnRight.setText("确认收货");
        } else if (status.equals("4")) {//待评价
            textOrderStatus.setText("待评价");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            // btnMid is hidden in this state, so this text is not shown.
            btnMid.setText("申请退款");
            btnRight.setText("评价");
        } else if (status.equals("5")) {//已完成
            textOrderStatus.setText("已完成");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            btnMid.setText("删除订单");
        } else if (status.equals("6")) {//失败
            textOrderStatus.setText("失败");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);

        }

        // actualTotal is printed as given, after a ¥ sign, with no formatting.
        helper.setText(R.id.textOrderMoney, "¥" + item.getActualTotal());

        // A new manager is built on each bind, so the nested list gets a fresh vertical layout
        // every time the row is reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //子列表不单独滚动
                return false;
            }
        };

        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvOrderGoodsList.setLayoutManager(layoutManager);

        // The empty status string makes OrderChildListAdapter skip its btnTk visibility logic, so
        // the goods rows here never toggle that button.
        OrderChildListAdapter mAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        rvOrderGoodsList.setAdapter(mAdapter);

        // A fresh adapter per bind holds only this order's goods, replacing those of any order the
        // recycled row showed before.
        mAdapter.setNewData(item.getChildren());

        helper.addOnClickListener(R.id.btnLeft, R.id.btnMid, R.id.btnRight);
    }
}
