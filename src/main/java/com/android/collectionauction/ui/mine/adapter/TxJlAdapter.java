/*
 * Shows withdrawal history rows with an icon and a label for the withdrawal method, the time, and
 * the changed balance prefixed with "+".
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.WithdrawHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TxJlAdapter extends BaseQuickAdapter<WithdrawHistoryBean, BaseViewHolder> {

    public TxJlAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawHistoryBean item) {
        ImageView imageTxType=helper.getView(R.id.imageTxType);
        TextView textTxType=helper.getView(R.id.textTxType);
        // Only the exact type name "银行卡提现" picks the bank icon; every other name is shown as an
        // Alipay withdrawal. The label is written from constants rather than copied from the bean,
        // and a null type name throws.
        if (item.getTypeName().equals("银行卡提现")){
            imageTxType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_bank));
            textTxType.setText("银行卡提现");
        }else {
            imageTxType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_ali));
            textTxType.setText("支付宝提现");
        }
        helper.setText(R.id.textTxTime,item.getCreateTime());
        // The sign is added as plain text, so a balance of "100" shows as "+100".
        helper.setText(R.id.textTxMoney,"+"+item.getChangeBalance());
    }

}
