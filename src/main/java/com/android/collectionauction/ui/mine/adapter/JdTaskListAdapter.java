/*
 * Binds each task row: avatar, name, time, description, a nine-image grid that opens in a
 * full-screen ImageWatcher viewer, a voice button and a confirm button. The voice button reports
 * its row position through the OnClick interface set by setOnClickListener, while btnConfirm goes
 * through the base adapter's child-click listener. The comma-separated pictures string is split
 * into a list that feeds both the grid adapter and, through getImageUriList, the viewer.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.mine.bean.JdRwListBean;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.widget.NineGridView;
import com.android.collectionauction.widget.adapter.NineImageAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class JdTaskListAdapter extends BaseQuickAdapter<JdRwListBean, BaseViewHolder> {
    /**
     * Null until setOnClickListener is called, and it must be set before any voice button is
     * tapped, because the click handler calls it without a check.
     */
    private JdTaskListAdapter.OnClick onClick;

    public JdTaskListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdRwListBean item) {
        String pictures;
        // Local to this bind, so the grid adapter and the click listener below share this row's
        // own list rather than one held by the adapter.
        List<String> stringList = new ArrayList<>();

        ImageUtils.getPic(item.getAvatar(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textName, item.getNickname());
        helper.setText(R.id.textTime, item.getAfterTime());//时间
        helper.setText(R.id.textContent, item.getDes());//问题
        Button btnYyHf = helper.getView(R.id.btnYyHf);

        pictures = item.getPictures();//鉴定图片
        Log.i("code2023", pictures + "------------------鉴定图片---------------------");

        //显示图片
        NineGridView rvImages = helper.getView(R.id.rvImages);

        RequestOptions mRequestOptions = new RequestOptions().centerCrop();
        DrawableTransitionOptions mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // A new viewer helper is built on every bind, and the cast requires the adapter's context
        // to be an Activity. The status-bar height is passed as the translucent-status offset.
        ImageWatcherHelper iwHelper = ImageWatcherHelper.with((Activity) mContext, new GlideSimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(mContext))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickView, int position, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                });

        if (!StringUtils.isEmpty(pictures)) {
            // Example: "a.jpg,b.jpg" splits into two paths; String.split drops trailing empty
            // pieces, so "a.jpg," yields one.
            String[] mList = pictures.split(",");
            stringList.clear();
            for (int i = 0; i < mList.length; i++) {
                stringList.add(mList[i]);
            }

            NineImageAdapter mAdapter = new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, stringList);
            rvImages.setAdapter(mAdapter);
            rvImages.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {

                    // Built at tap time from the list captured for this row, so it matches the
                    // grid's images one to one and in order.
                    List<Uri> imageUriList = getImageUriList(stringList);

                    Log.i("code2023", position + "------------------鉴定图片位置---------------------");

                    if (iwHelper != null)
                        iwHelper.show((ImageView) view, rvImages.getImageViews(), imageUriList);
                }
            });
        } else {
            // An empty grid adapter and a null click listener replace whatever a recycled row held
            // from a previous item with pictures.
            rvImages.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, stringList));
            rvImages.setOnImageClickListener(null);
        }

        btnYyHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read when the button is tapped, so the reported position
                // stays current if rows shift after binding.
                onClick.voice(helper.getLayoutPosition());
            }
        });

        // Taps on btnConfirm go to the base adapter's item-child click listener, not to OnClick.
        helper.addOnClickListener(R.id.btnConfirm);
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void voice(int postion);
    }

    /**
     * Parses each string with Uri.parse, keeping list order; a null or empty list gives an empty
     * list.
     */
    public List<Uri> getImageUriList(List<String> stringList) {
        List<Uri> imageUriList = new ArrayList<>();

        if (stringList != null && stringList.size() > 0) {
            for (String value : stringList) {
                imageUriList.add(Uri.parse(value));
            }
        }

        return imageUriList;
    }
}
