/*
 * Binds one refund or return order row: time, a label and up to three buttons chosen by the
 * returnMoneySts code, the total, and a non-scrolling nested list of the order's goods. The state
 * codes are listed in the block comment below, and applyType also decides whether the right button
 * appears in state "2". Button taps reach the host through the base adapter's item-child click
 * listener, and each button's meaning varies with the state.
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

public class MyOrderListRefundAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {


    public MyOrderListRefundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.textOrderTime, item.getCreateTime());//时间

        item.getStatus();

        TextView textOrderStatus = helper.getView(R.id.textOrderStatus);
        Button btnLeft = helper.getView(R.id.btnLeft);
        Button btnMid = helper.getView(R.id.btnMid);
        Button btnRight = helper.getView(R.id.btnRight);
        RecyclerView rvOrderGoodsList = helper.getView(R.id.rvOrderGoodsList);

        // returnMoneySts must not be null. States "3", "4" and "-1" set the label and hide
        // all the buttons.
        String returnMoneySts = item.getReturnMoneySts();
        /*退货状态
                         * 1 买家申请
                         * 2 卖家接受
                         * 3 买家发货
                         * 4 卖家收货
                         * 5 退款成功
                         * 6 买家撤回
                         * 7 商家拒绝
                         * -1 退款关闭*/

        if (returnMoneySts.equals("1")) {
            textOrderStatus.setText("买家申请");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnMid.setText("撤销申请");
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("2")) {
            textOrderStatus.setText("卖家接受");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.VISIBLE);
            btnMid.setText("撤销申请");
            // applyType must be non-null here; "1" hides the right button, and any other value
            // shows it as "寄回商品".
            if (item.getApplyType().equals("1")) {
                btnRight.setVisibility(View.GONE);
            } else {
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("寄回商品");
            }
        } else if (returnMoneySts.equals("3")) {
            textOrderStatus.setText("买家发货");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("4")) {
            textOrderStatus.setText("卖家收货");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("5")) {
            // States "5", "6" and "7" end the same way: only the left button shows, labelled "删除".
            textOrderStatus.setText("退款成功");
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText("删除");
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("6")) {
            textOrderStatus.setText("买家撤回");
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText("删除");
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("7")) {
            textOrderStatus.setText("商家拒绝");
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText("删除");
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (returnMoneySts.equals("-1")) {
            textOrderStatus.setText("退款关闭");
            btnLeft.setVisibility(View.GONE);
            btnMid.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        }

        // A code not in the list matches no branch, so the label and buttons keep whatever a
        // recycled row last showed; the total is set either way.
        helper.setText(R.id.textOrderMoney, "¥" + item.getActualTotal());

        // Vertical scrolling is disabled so the outer list does the scrolling, and a new manager
        // is set on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //子列表不单独滚动
                return false;
            }
        };

        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvOrderGoodsList.setLayoutManager(layoutManager);

        // Passing an empty status keeps OrderChildListAdapter from changing btnTk visibility on
        // these goods rows.
        OrderChildListAdapter mAdapter = new OrderChildListAdapter(R.layout.item_confirm_order_goods, "");
        rvOrderGoodsList.setAdapter(mAdapter);

        // The goods shown come from this order's children, replacing those of any previous order
        // bound to the row.
        mAdapter.setNewData(item.getChildren());

        // All three ids are registered even when a button is hidden for this state.
        helper.addOnClickListener(R.id.btnLeft, R.id.btnMid, R.id.btnRight);
    }
}
