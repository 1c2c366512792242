package com.android.collectionauction.ui.pickupleaks.adapter;

import androidx.fragment.app.FragmentActivity;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

/**
 * Page adapter of the top banners: each item is an image url shown in bannerImg
 * (item_top_banner_image).
 */
public class TopBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final FragmentActivity activity;

    public TopBannerAdapter(FragmentActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.getPic(item, helper.getView(R.id.bannerImg), activity);
    }
}
