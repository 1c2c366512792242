/*
 * Binds a category menu. The selected row gets a white background and shows its line and mark;
 * other rows get a grey background with both hidden. setSelect leaves at most one row selected and
 * redraws the whole list.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分类菜单
 */

public class ColleationMenuAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Reassigned to the adapter's data list on every convert; setSelect walks this list.
     */
    private List<CategoryBean> list;

    public ColleationMenuAdapter(int mData) {
        super(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        list = getData();
        RelativeLayout layoutBg = helper.getView(R.id.layoutBg);
        View viewLine = helper.getView(R.id.viewLine);
        TextView textName = helper.getView(R.id.textName);
        ImageView imageSelect = helper.getView(R.id.imageSelect);
        textName.setText(item.getCategoryName());
        // Each branch sets all three views, so a reused row never keeps another row's look.
        if (item.isSelect()) {
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewLine.setVisibility(View.VISIBLE);
            imageSelect.setVisibility(View.VISIBLE);
        } else {
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F8F8));
            viewLine.setVisibility(View.GONE);
            imageSelect.setVisibility(View.GONE);
        }
    }

    public void setSelect(int position) {
        // A position outside the list clears every flag; for example, -1 leaves no row selected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position ? true : false);
        }
        notifyDataSetChanged();
    }
}
