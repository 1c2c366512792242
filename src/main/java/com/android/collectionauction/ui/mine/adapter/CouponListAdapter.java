/*
 * Binds coupon rows of two kinds, reduce-amount and discount, and checks each coupon's cash
 * condition against the order total. The total is given at construction; when it is empty no check
 * runs, and colors and click state stay as laid out. The status value then decides whether the
 * used button, the expired image or neither is shown. btnZf and btnQsy are registered for child
 * clicks on every row.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.StringUtils;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Order total as text, fixed at construction. It is compared as a float with each coupon's
     * cash condition.
     */
    private String actualTotal;
    /**
     * Reassigned to the current row's top layout on each convert.
     */
    private RelativeLayout layoutTop;

    public CouponListAdapter(int mData, String actualTotal) {
        super(mData);
        this.actualTotal = actualTotal;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        //1=满减券，2=折扣券
        String couponType = item.getCouponType();
        TextView textValueSign = helper.getView(R.id.textValueSign);
        TextView textValue = helper.getView(R.id.textValue);
        layoutTop = helper.getView(R.id.layoutTop);
        // Only type "1" is treated as reduce-amount; any other type is shown as a discount. For
        // example, condition 100 with reduce 20 shows sign ¥, value 20 and 满100减20.
        if (couponType.equals("1")) {
            helper.setText(R.id.textValueSign, "¥");//优惠券金额标志
            helper.setText(R.id.textValue, item.getReduceAmount());//优惠券金额
            helper.setText(R.id.textMjJe, "满" + item.getCashCondition() + "减" + item.getReduceAmount());//优惠券信息
            helper.setText(R.id.textDqSj, item.getUserEndTime() + "到期");//到期时间
            helper.setText(R.id.textUseRule, "满" + item.getCashCondition() + "可用");//使用规则
        } else {
            helper.setText(R.id.textValueSign, "折");//优惠券金额标志
            helper.setText(R.id.textValue, item.getCouponDiscount());//优惠券金额
            helper.setText(R.id.textMjJe, "满" + item.getCashCondition() + "享" + item.getCouponDiscount() + "折");//优惠券信息
            helper.setText(R.id.textDqSj, item.getUserEndTime() + "到期");//到期时间
            helper.setText(R.id.textUseRule, "满" + item.getCashCondition() + "可用");//使用规则
        }

        //判断是否达到可用条件
        String cashCondition = item.getCashCondition();
        // Example: a total of 150 against a condition of 100 passes, so the value turns red and
        // the top layout is enabled and registered for clicks. A condition of 200 turns it grey
        // and disabled. Both strings must parse as floats, or parseFloat throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(actualTotal)) {
            if (Float.parseFloat(actualTotal) >= Float.parseFloat(cashCondition)) {
                // 达到条件
                textValueSign.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                textValue.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
                layoutTop.setEnabled(true);
                // Only coupons whose condition is reached register the top layout for child
                // clicks.
                helper.addOnClickListener(R.id.layoutTop);
            } else {
                //未达到条件
                textValueSign.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                textValue.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                layoutTop.setEnabled(false);
            }
        }

        Button btnQsy = helper.getView(R.id.btnQsy);
        Button btnYsy = helper.getView(R.id.btnYsy);
        ImageView imageYgq = helper.getView(R.id.imageYgq);

        String status = item.getStatus();
        // 1=可用，2=已使用，3=已过期
        if (status.equals("1")) {
            btnQsy.setVisibility(View.GONE);
            btnYsy.setVisibility(View.GONE);
            imageYgq.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            btnQsy.setVisibility(View.GONE);
            btnYsy.setVisibility(View.VISIBLE);
            imageYgq.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            btnQsy.setVisibility(View.GONE);
            btnYsy.setVisibility(View.GONE);
            imageYgq.setVisibility(View.VISIBLE);
        }
        // Registered on every row, regardless of status or whether the condition is reached.
        helper.addOnClickListener(R.id.btnZf,R.id.btnQsy);
    }
}
