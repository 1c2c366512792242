/*
 * Shows identification videos as cover images with a play count. The cover is loaded through
 * ImageUtils, and the count is passed through ArithUtils.showNumber before display.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.widget.ImageView;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;
import com.android.collectionauction.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class VideoListAdapter extends BaseQuickAdapter<IdentificationVideoBean, BaseViewHolder> {

    public VideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentificationVideoBean item) {
        ImageUtils.getPic(item.getCover(),(ImageView)helper.getView(R.id.imageVideoCover),mContext);
        // Formatting of the raw play number is left entirely to showNumber; the adapter adds no
        // unit or label.
        helper.setText(R.id.textPlayNum, ArithUtils.showNumber(item.getPlayNumber()));
    }
}
