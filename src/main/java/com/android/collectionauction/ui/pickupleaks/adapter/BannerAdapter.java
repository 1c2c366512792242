/*
 * Binds a list of image address strings to banner rows. Each row loads its string into bannerImg
 * through ImageUtils and registers that view as a child-click target, so taps reach the host's
 * child-click listener.
 */
package com.android.collectionauction.ui.pickupleaks.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;

    public BannerAdapter(FragmentActivity fragmentActivity, int layoutResId) {
        super(layoutResId);
        this.activity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.getPic(item, helper.getView(R.id.bannerImg),mContext);
        helper.addOnClickListener(R.id.bannerImg);
    }
}
