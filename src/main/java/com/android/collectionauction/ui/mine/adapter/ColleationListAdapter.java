/*
 * Binds linked lot rows with image, name, price and a select image, and keeps a single selection
 * through setSelect. setSelect sets one position's flag and clears all others, then redraws so
 * each row's image follows its flag.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CpGlGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

/**
 * 拍品关联列表
 */

public class ColleationListAdapter extends BaseQuickAdapter<CpGlGoodsBean, BaseViewHolder> {
    /**
     * Reassigned to the adapter's data list on every convert; setSelect walks this list.
     */
    private List<CpGlGoodsBean> list;

    public ColleationListAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpGlGoodsBean item) {
        list = getData();
        ImageView imageSelect = helper.getView(R.id.imageSelect);

        ImageUtils.getPic(item.getPic(), (ImageView) helper.getView(R.id.imageGoods), mContext);
        helper.setText(R.id.textGoodsName, item.getGoodsName());
        helper.setText(R.id.textPrice, item.getPrice());

        helper.addOnClickListener(R.id.imageSelect);
        imageSelect.setSelected(item.isSelect());
    }

    public void setSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            // Example with three items and position 1: the flags become false, true, false.
            list.get(i).setSelect(i == position ? true : false);
        }
        notifyDataSetChanged();
    }
}
