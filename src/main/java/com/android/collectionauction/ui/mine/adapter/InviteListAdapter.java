/*
 * Fills each invite-list row with the invited user's nickname and phone from an InviteListBean; no
 * click handling is registered.
 */
package com.android.collectionauction.ui.mine.adapter;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.InviteListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteListAdapter extends BaseQuickAdapter<InviteListBean, BaseViewHolder> {


    public InviteListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean item) {

        // Both fields are written on every bind, so a recycled row never keeps the previous user's
        // text.
        helper.setText(R.id.textNickname, item.getNickname());
        helper.setText(R.id.textPhone, item.getPhone());

    }
}
