/*
 * Binds each CouponBean into a coupon row. The coupon type picks between a fixed-amount reduction
 * and a discount, and the claimed flag swaps which of two buttons is visible. Taps on the claim
 * button go to the adapter's child-click listener.
 */
package com.android.collectionauction.widget.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DialogCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public DialogCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean o) {
        // Type "1" is a fixed reduction shown with a ¥ sign; e.g. condition 100 and amount 10 give
        // 满100减10. Every other type is shown as a discount, e.g. 满100享8折. getCouponType must not
        // be null, since equals is called on it.
        if (o.getCouponType().equals("1")) {
            holder.setText(R.id.textValueSign, "¥");
            holder.setText(R.id.textValue, o.getReduceAmount());//优惠券面额
            holder.setText(R.id.textMjJe, "满" + o.getCashCondition() + "减" + o.getReduceAmount());
            holder.setText(R.id.textDqSj, o.getEndTime() + "到期");
            holder.setText(R.id.textUseRule, "满" + o.getCashCondition() + "可用");
        } else {
            holder.setText(R.id.textValueSign, "折");
            holder.setText(R.id.textValue, o.getCouponDiscount());//优惠券面额
            holder.setText(R.id.textMjJe, "满" + o.getCashCondition() + "享" + o.getCouponDiscount() + "折");
            holder.setText(R.id.textDqSj, o.getEndTime() + "到期");
            holder.setText(R.id.textUseRule, "满" + o.getCashCondition() + "可用");
        }
        // A claimed coupon shows btnYlq and hides btnLq; an unclaimed one shows btnLq, the only
        // button given a click listener.
        if (o.isCoupon()) {
            holder.setVisible(R.id.btnLq, false);
            holder.setVisible(R.id.btnYlq, true);
        } else {
            holder.setVisible(R.id.btnLq, true);
            holder.setVisible(R.id.btnYlq, false);
        }
        holder.addOnClickListener(R.id.btnLq);
    }
}
