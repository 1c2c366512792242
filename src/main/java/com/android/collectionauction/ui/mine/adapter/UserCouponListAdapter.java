/*
 * Renders a user's coupons. Type "1" is a fixed-amount coupon with the ¥ sign, the reduce amount
 * and a "满X减Y" rule; any other type is treated as a discount with the 折 sign and a "满X享Y折" rule.
 * Both kinds show the end time followed by 到期 and the same usage threshold. The status then
 * chooses which of three markers is shown, and only btnQsy reports clicks.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserCouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public UserCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // For example, cashCondition "100" and reduceAmount "20" give 满100减20 and 满100可用. A
        // discount of "8.5" gives 满100享8.5折 instead.
        if (item.getCouponType().equals("1")){
            helper.setText(R.id.textValueSign,"¥");
            helper.setText(R.id.textValue,item.getReduceAmount());
            helper.setText(R.id.textMjJe,"满"+item.getCashCondition()+"减"+item.getReduceAmount());
            helper.setText(R.id.textDqSj,item.getEndTime()+"到期");
            helper.setText(R.id.textUseRule,"满"+item.getCashCondition()+"可用");
        }else {
            helper.setText(R.id.textValueSign,"折");
            helper.setText(R.id.textValue,item.getCouponDiscount());
            helper.setText(R.id.textMjJe,"满"+item.getCashCondition()+"享"+item.getCouponDiscount()+"折");
            helper.setText(R.id.textDqSj,item.getEndTime()+"到期");
            helper.setText(R.id.textUseRule,"满"+item.getCashCondition()+"可用");
        }

        Button btnQsy=helper.getView(R.id.btnQsy);
        Button btnYsy=helper.getView(R.id.btnYsy);
        ImageView imageYgq=helper.getView(R.id.imageYgq);
        // "1" shows only btnQsy, "2" only btnYsy and "3" only imageYgq. Other codes leave the
        // visibilities as the recycled row had them, and a null status throws at equals.
        String status=item.getStatus();
        if (status.equals("1")){
            btnQsy.setVisibility(View.VISIBLE);
            btnYsy.setVisibility(View.GONE);
            imageYgq.setVisibility(View.GONE);
        }else if (status.equals("2")){
            btnQsy.setVisibility(View.GONE);
            btnYsy.setVisibility(View.VISIBLE);
            imageYgq.setVisibility(View.GONE);
        }else if (status.equals("3")){
            btnQsy.setVisibility(View.GONE);
            btnYsy.setVisibility(View.GONE);
            imageYgq.setVisibility(View.VISIBLE);
        }
        // The listener is registered on every row, even where btnQsy is hidden (statuses 2 and 3).
        helper.addOnClickListener(R.id.btnQsy);
    }

}
