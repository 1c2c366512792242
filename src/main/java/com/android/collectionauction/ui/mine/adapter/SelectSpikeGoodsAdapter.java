/*
 * Lists goods with picture, name and price. A selection marker appears only when the adapter was
 * built with the mode string "zb", and in that case the marker reflects each item's select flag.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.SelectSpikeGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class SelectSpikeGoodsAdapter extends BaseQuickAdapter<SelectSpikeGoodsBean, BaseViewHolder> {

    /**
     * The mode string is fixed at construction. Only the exact value "zb" enables the marker;
     * null, empty or any other value hides it on every row.
     */
    private String data;

    public SelectSpikeGoodsAdapter(int layoutResId, String data) {
        super(layoutResId);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSpikeGoodsBean item) {
        ImageUtils.getPic(item.getPic(),(ImageView) helper.getView(R.id.imageGoods),mContext);
        helper.setText(R.id.textName,item.getGoodsName());
        // The price string from the bean is shown as it is, with no currency sign added.
        helper.setText(R.id.textJg,item.getPrice());
        ImageView imageSelect=helper.getView(R.id.imageSelect);
        // The isEmpty check runs first, so a null mode never reaches equals and falls into the
        // hidden branch.
        if (!StringUtils.isEmpty(data)&&data.equals("zb")){
            imageSelect.setVisibility(View.VISIBLE);
            if (item.isSelect()){
                imageSelect.setSelected(true);
            }else {
                imageSelect.setSelected(false);
            }
        }else {
            imageSelect.setVisibility(View.GONE);
        }
    }
}
