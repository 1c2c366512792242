/*
 * Shows a grid of picked image paths in which a blank entry acts as the add-image tile. A blank
 * entry gets a fixed placeholder icon and no delete button. Any other entry loads its image and
 * shows the delete icon, whose clicks go to the adapter's child-click listener.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.collectionauction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * These fields are overwritten on every convert call, so they only hold the views of the row
     * bound last.
     */
    private ImageView imageCertificate;
    private ImageView imageDelete;

    public SelectImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        imageCertificate=helper.getView(R.id.imageCertificate);
        imageDelete=helper.getView(R.id.imageDelete);
        if (StringUtils.isBlank(item)){
            imageCertificate.setImageResource(R.mipmap.image_tjcp);
            imageDelete.setVisibility(View.GONE);
        }else {
            ImageUtils.getPic(item,imageCertificate,mContext);
            imageDelete.setVisibility(View.VISIBLE);
        }
        // The listener is registered for blank entries too, even though the delete icon is hidden
        // on them.
        helper.addOnClickListener(R.id.imageDelete);
    }
}
