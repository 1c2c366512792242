/*
 * Supplies gift rows to a BaseAutoAdapter from a list given at construction. getCounts and getItem
 * read that list directly. Each getItemView call inflates a new row and loads the gift picture
 * with Glide. It also fills in the name and the coin price with a unit suffix. One checked
 * position is tracked in mLastCheckedPosition, and rows are highlighted when built if they match
 * it. setItemChecked moves that mark and highlights the view it is given right away.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.collectionauction.widget.adapter.BaseAutoAdapter;
import com.bumptech.glide.Glide;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.common.GiftListBean;

import java.util.List;

/**
 * Module:   DialogGiftRVAdapter
 *
 * Function: 直播礼物列表适配器
 *
 */
public class DialogGiftRVAdapter extends BaseAutoAdapter {

    private static final String TAG = DialogGiftRVAdapter.class.getName();
    private Context context;
    private List<GiftListBean> list;

    private LinearLayout ll_item_gift;

    private SparseBooleanArray mBooleanArray;

    /**
     * Index of the checked gift, or -1 while none has been checked.
     */
    private int mLastCheckedPosition = -1;

    public DialogGiftRVAdapter(Context context, List<GiftListBean> list) {
        this.context = context;
        this.list = list;
        // Capacity is sized to the gift count at construction.
        mBooleanArray = new SparseBooleanArray(list.size());
    }

    /**
     * Marks position checked, unmarks the earlier one, and highlights the passed view at once.
     * Other rows change background only when getItemView builds them again.
     */
    public void setItemChecked(int position, View view) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1)
            mBooleanArray.put(mLastCheckedPosition, false);
        mLastCheckedPosition = position;
        view.setBackgroundResource(R.drawable.shape_item_a25ff3);
    }


    @Override
    public int getCounts() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getItemView(int position, ViewGroup parent) {
        // A new row view is inflated on every call, with no reuse.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_gift_dialog, parent, false);
        ll_item_gift = view.findViewById(R.id.ll_item_gift);
        ImageView iv_gift = view.findViewById(R.id.iv_gift);
        TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
        TextView tv_gift_price = view.findViewById(R.id.tv_gift_price);

        // A position past the end of the list returns the inflated row unfilled.
        if (list.size() > position){
            GiftListBean bean = list.get(position);

            //互斥
            if (position != mLastCheckedPosition) {
                view.setBackgroundResource(R.color.transparent);
            } else {
                view.setBackgroundResource(R.drawable.shape_item_a25ff3);
            }
            Glide.with(context).load(bean.getPicture()).into(iv_gift);
            tv_gift_name.setText(bean.getGiftName());
            tv_gift_price.setText(bean.getCoin()+"金豆");

        }
        return view;
    }
}
