/*
 * Binds one recharge record per row: its description, its creation time and a signed amount whose
 * sign and colour follow the record's update type.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.bean.SpecialRechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 充值记录
 */
public class SpecialRechargeAdapter extends BaseQuickAdapter<SpecialRechargeBean, BaseViewHolder> {

    public SpecialRechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialRechargeBean item) {
        helper.setText(R.id.textDes, item.getChangeDesc());
        helper.setText(R.id.textTime, item.getCreateTime());
        String changeType = item.getUpdateType();


        TextView textMoney = helper.getView(R.id.textMoney);
        // Type "1" counts as money in: an amount of "50" shows "+  CNY50" in red. Any other value,
        // null included, shows "-  CNY50" in dark grey.
        if ("1".equals(changeType)) {
            helper.setText(R.id.textMoney, "+  CNY" + item.getChangeMoney());
            textMoney.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
        } else {
            helper.setText(R.id.textMoney, "-  CNY" + item.getChangeMoney());
            textMoney.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

}
