/*
 * Binds saved bank card rows with a background image, the bank name, and the card number placed
 * after a fixed masked prefix.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.BankNameListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class BankCardListAdapter extends BaseQuickAdapter<BankNameListBean, BaseViewHolder> {
    public BankCardListAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankNameListBean item) {
        ImageUtils.getPic(item.getBankBackground(),(ImageView) helper.getView(R.id.imageBankBg),mContext);
        //银行卡名称
        helper.setText(R.id.textBankName,item.getBankName());
        //银行卡号
        helper.setText(R.id.textBankNum,"**** **** **** "+item.getCardNo());
    }
}
