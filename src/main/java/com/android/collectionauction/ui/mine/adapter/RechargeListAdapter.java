/*
 * Binds gold-bean recharge options to list rows and keeps a single chosen option. convert labels
 * each row with its price in yuan and its gold-bean count, and copies the item's select flag onto
 * the row background. setSelect rewrites every flag so that only the given position is set, then
 * redraws the whole list.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.RelativeLayout;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.GoldRechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeListAdapter extends BaseQuickAdapter<GoldRechargeBean, BaseViewHolder> {

    /**
     * Points at the adapter's own item list. It is filled in by convert, so setSelect relies on at
     * least one row having been bound first.
     */
    private List<GoldRechargeBean> data;

    public RechargeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldRechargeBean item) {
        data = getData();
        helper.setText(R.id.textMoney,item.getPrice()+"元");
        helper.setText(R.id.textJdSl,item.getGoldNum()+"金豆");
        RelativeLayout layoutChargeBg=helper.getView(R.id.layoutChargeBg);
        if (item.isSelect()){
            layoutChargeBg.setSelected(true);
        }else {
            layoutChargeBg.setSelected(false);
        }
    }

    /**
     * A position outside the list matches no index, so every flag is cleared and nothing stays
     * selected.
     */
    public void setSelect(int position){
        for (int i=0;i<data.size();i++){
            if (i==position){
                data.get(i).setSelect(true);
            }else {
               data.get(i).setSelect(false);
            }
        }
        // A full refresh is used because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

}
