/*
 * Binds a list of banks, showing only each item's bank name in textName.
 */
package com.android.collectionauction.ui.mine.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.BankNameListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankNameAdapter extends BaseQuickAdapter<BankNameListBean, BaseViewHolder> {
    public BankNameAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankNameListBean item) {
        helper.setText(R.id.textName, item.getBankName());
    }
}
