/*
 * Binds each shipping address row with the receiver name and phone, a default marker and the full
 * address. Taps on the edit icon go to the adapter's child click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.AddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public AddressListAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.addOnClickListener(R.id.imageEdit);
        helper.setText(R.id.textName, item.getReciverName());
        helper.setText(R.id.textPhone, item.getReciverTelephone());
        ImageView imageDefault = helper.getView(R.id.imageDefault);
        String defaultFlag = item.getDefaultFlag();
        // Only a defaultFlag of "0" hides the marker; any other value shows it.
        if (defaultFlag.equals("0")) {
            imageDefault.setVisibility(View.GONE);
        } else {
            imageDefault.setVisibility(View.VISIBLE);
        }
        // The three area parts and the detailed address are joined with no separator between them.
        helper.setText(R.id.textAddress,
                item.getAreap() + item.getAreac() + item.getAreax() + item.getDetailedAddress());
    }
}
