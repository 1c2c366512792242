/*
 * Supplies category tiles, each a picture and a name, to a BaseAutoAdapter host and tracks one
 * checked position. getItemView inflates a fresh view on every call and highlights the checked
 * position. setItemChecked moves the check and highlights the view it is given. Highlight state
 * therefore comes from mLastCheckedPosition whenever views are rebuilt.
 */
package com.android.collectionauction.widget.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.CategoryChildBean;
import com.bumptech.glide.Glide;
import com.chaopin.commoncore.widget.CircleImageView;

import java.util.List;

public class JlSortAdapter extends BaseAutoAdapter {
    private static final String TAG = "com.android.collectionauction.widget.adapter.JlSortAdapter";
    private Context context;
    /**
     * -1 means nothing has been checked yet; the value decides which view getItemView highlights.
     */
    private int mLastCheckedPosition = -1;
    private List<CategoryChildBean> list;
    private SparseBooleanArray mBooleanArray;

    public JlSortAdapter(Context context, List<CategoryChildBean> list) {
        this.context = context;
        this.list = list;
        mBooleanArray = new SparseBooleanArray(list.size());
    }

    /**
     * Records pos as checked, clears the previous entry and highlights convertView. The view
     * highlighted before is not reset here; it keeps its background until getItemView builds it
     * again.
     */
    public void setItemChecked(int pos, View convertView) {
        mBooleanArray.put(pos, true);
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
        }
        mLastCheckedPosition = pos;
        convertView.setBackgroundResource(R.drawable.shape_item_a25ff3);
    }

    public int getCounts() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    public View getItemView(int i, ViewGroup g) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pick_up_leaks, g, false);
        CircleImageView ivClassification = (CircleImageView) convertView.findViewById(R.id.iv_classification);
        TextView tvClassification = (TextView) convertView.findViewById(R.id.tv_classification);
        // For a position past the end of the list, the inflated view is returned with no picture,
        // name or background set.
        if (list.size() > i) {
            CategoryChildBean jlSortBean = list.get(i);
            if (i != mLastCheckedPosition) {
                convertView.setBackgroundResource(R.color.transparent);
            } else {
                convertView.setBackgroundResource(R.drawable.shape_item_a25ff3);
            }
            // Glide loads the picture into the circular image asynchronously, so the image can
            // appear after the view is returned.
            Glide.with(context).load(jlSortBean.getPicture()).into(ivClassification);
            tvClassification.setText(jlSortBean.getCategoryName());
        }
        return convertView;
    }

}
