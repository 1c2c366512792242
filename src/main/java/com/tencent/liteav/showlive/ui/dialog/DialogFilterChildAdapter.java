/*
 * Binds subcategory rows to show each name. A selected row gets the selected state and 16sp text,
 * and the others 14sp. setSelectItem uses the list captured by convert, so it relies on a row
 * having been bound first.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;

import java.util.List;

public class DialogFilterChildAdapter extends BaseQuickAdapter<CategoryChildBean, BaseViewHolder> {

    private TextView textName;
    private List<CategoryChildBean> list;

    public DialogFilterChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryChildBean item) {
        list = getData();
        textName = (TextView) helper.getView(R.id.textName);
        textName.setText(item.getCategoryName());
        if (item.isSelect()) {
            textName.setSelected(true);
            textName.setTextSize(16);
        } else {
            textName.setSelected(false);
            textName.setTextSize(14);
        }
    }

    /**
     * Leaves exactly one child flagged at position and unflags the rest. An out-of-range position
     * unflags all of them. notifyDataSetChanged then redraws the rows with their new text sizes.
     */
    public void setSelectItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                //当前选中的Item改变背景颜色
                list.get(position).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
