/*
 * Binds each appraisal row: avatar, name, time, the user's question, the appraiser's name and
 * result, and a nine-image grid that opens a full-screen ImageWatcher viewer on tap. The
 * comma-separated pictures string becomes the list given to the grid adapter and, as URIs, to the
 * viewer. Every convert call replaces the adapter-level fields list, the Glide options and
 * iwHelper, so they hold the values from the latest bound row.
 */
package com.android.collectionauction.ui.mine.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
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

public class MyIdentificationListAdapter extends BaseQuickAdapter<ImageTextCollectionBean, BaseViewHolder> {
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    private List<String> list;
    /**
     * Never changed in this class, so the viewer always receives the status-bar height as its
     * translucent offset.
     */
    boolean isTranslucentStatus = false;
    /**
     * Public and replaced on each bind; click handlers read it at tap time.
     */
    public ImageWatcherHelper iwHelper;

    public MyIdentificationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTextCollectionBean item) {

        ImageUtils.getPic(item.getAvatar(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textName, item.getNickname());
        helper.setText(R.id.textTime, item.getAfterTime());//时间
        helper.setText(R.id.textQuestion, "用户问题:" + item.getDes());//问题

        helper.setText(R.id.textJdsName, item.getAppraisalMemberRealName());
        helper.setText(R.id.textJdResult, item.getAppraisalResult());

        String pictures = item.getPictures();
        NineGridView rvImages = helper.getView(R.id.rvImages);

        list = new ArrayList<>();
        if (!StringUtils.isEmpty(pictures)) {

            // Example: "a.jpg,b.jpg,c.jpg" yields three entries, in the order they appear.
            String[] mList = pictures.split(",");

            // list is an adapter field; it is reset on every bind and filled only when this row has pictures.
            // Otherwise the grid and the viewer get an empty list.
            list = new ArrayList<>();

            for (int i = 0; i < mList.length; i++) {
                list.add(mList[i]);
            }
        }

        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        // The cast requires the adapter's context to be an Activity.
        iwHelper = ImageWatcherHelper.with((Activity) mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0)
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


        NineImageAdapter mAdapter = new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, list);
        rvImages.setAdapter(mAdapter);

        // Computed once at bind time into a local, so this row's listener keeps its own URIs even
        // after the list field is overwritten by later binds.
        List<Uri> imageUriList = getImageUriList(list);

        rvImages.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                // iwHelper is the field, not a local, so the viewer used is the one created by the
                // most recent convert call, whichever row that was.
                if (iwHelper != null)
                    iwHelper.show((ImageView) view, rvImages.getImageViews(), imageUriList);
            }

        });
    }

    /**
     * Parses each string with Uri.parse, keeping order; null or empty input yields an empty list,
     * which is what rows without pictures pass in.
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
