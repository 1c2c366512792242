/*
 * Binds image-text appraisal posts: author avatar and name, relative time, a message line,
 * like/share/comment counts, a like icon, a finished-appraisal badge and a nine-cell picture grid.
 * Each bind rebuilds the Glide options and an ImageWatcherHelper tied to the host Activity. These
 * go into fields, so iwHelper and nineGridView always belong to the most recently bound row. The
 * picture URLs go from the comma-separated pictures string, through the shared stringList, into a
 * new NineImageAdapter. mContext is cast to Activity, so the adapter must be hosted by one.
 */
package com.android.collectionauction.ui.collection.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.collection.bean.ImageTextCollectionBean;
import com.android.collectionauction.utils.GlideSimpleLoader;
import com.android.collectionauction.utils.Utils;
import com.android.collectionauction.widget.GridItemDecoration;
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

/**
 * 功能描述:鉴定图文
 */

public class ImageTextCollectionAdapter extends BaseQuickAdapter<ImageTextCollectionBean, BaseViewHolder> {
    public ImageWatcherHelper iwHelper;
    /**
     * Starts false and nothing in this class changes it, so the viewer receives the status bar
     * height from Utils.calcStatusBarHeight rather than 0.
     */
    boolean isTranslucentStatus = false;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    private List<Uri> uriList;
    private CollectionIdentifiedImgAdapter collectionIdentifiedImgAdapter;
    private GridLayoutManager gridLayoutManager;
    private GridItemDecoration gridItemDecoration;
    public NineGridView nineGridView;
    /**
     * One list reused across binds and cleared on each one; every NineImageAdapter built in
     * convert is handed this same list object.
     */
    List<String> stringList=new ArrayList<>();
    private boolean showFinish;
    private String data;
    /**
     * data picks the message text ("jd" shows the description, anything else the title).
     * showFinish sets the badge default, which a non-empty appraisal status can later override.
     */
    public ImageTextCollectionAdapter(int layoutResId, boolean showFinish,String data) {
        super(layoutResId);
        this.showFinish = showFinish;
        this.data=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, ImageTextCollectionBean item) {
        mRequestOptions = new RequestOptions().centerCrop();
        //动画形式
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        //ImageWatcherHelper的配置
        iwHelper = ImageWatcherHelper.with((Activity) mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0) // 非沉浸式时传入状态栏高度
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        // Logs every animation update of the viewer at error level, with the
                        // position, URI, progress and state; onStateChanged below ignores state
                        // changes.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                });
        // This sets only the default badge visibility. The appraisal status check further down
        // overrides it whenever the status is non-empty.
        if(showFinish){
            helper.setVisible(R.id.iv_collection_finish_identified,true);
        }else {
            helper.setVisible(R.id.iv_collection_finish_identified,false);
        }
        ImageUtils.getPic(item.getAvatar(), (ImageView) helper.getView(R.id.civ_user),mContext);
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAfterTime());
        if(data.equals("jd")){
            helper.setText(R.id.tv_identified_msg, item.getDes());
        }else {
            helper.setText(R.id.tv_identified_msg, item.getTitle());
        }
        helper.setText(R.id.textLikes,item.getLikeNumber());
        helper.setText(R.id.textShares,item.getShareNumber());
        helper.setText(R.id.textComments,item.getCommentNumber());
        ImageView imageLikes=helper.getView(R.id.imageLikes);
        //根据鉴定状态控制是否展示鉴定完成标识
        if(!StringUtils.isEmpty(item.getAppraisalStatus())){
            // "0" hides the badge and any other non-empty status shows it, so "1" shows it even
            // when showFinish is false; a null or empty status leaves the showFinish default.
            if(item.getAppraisalStatus().equals("0")){
                helper.setVisible(R.id.iv_collection_finish_identified, false);
            }else {
                helper.setVisible(R.id.iv_collection_finish_identified, true);
            }
        }

        // Both branches set the icon, so a recycled row never keeps the like state of the previous
        // post.
        if(item.isLikes()){
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_red));
        }else{
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_gray));
        }
        // Pictures are comma-separated URLs, so "a.jpg,b.jpg" yields two grid cells, and an empty
        // string still yields one empty entry.
        String[] imgs=item.getPictures().split(",");

        // Cleared first because the list is a shared field; without this, images from earlier rows
        // would pile up in the grid.
        stringList.clear();
        for(int i=0;i<imgs.length;i++){
            stringList.add(imgs[i]);
        }
        nineGridView=helper.getView(R.id.rv_collection_identified_img);
        NineImageAdapter adapter= new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, stringList);
        nineGridView.setAdapter(adapter);
        // Turns the same URLs into Uri objects for the image viewer and keeps them in uriList.
        uriList = getImageUriList(stringList);

    }

    //获取图片集合的Uri
    public List<Uri> getImageUriList(List<String> pList) {
        // Returns a new list, which is empty when the input is null or empty. Otherwise each
        // string is parsed with Uri.parse in order, so duplicates stay in place.
        List<Uri> mList = new ArrayList<>();
        if(pList!=null&&pList.size()>0){
            for (String url : pList) {
                mList.add(Uri.parse(url));
            }
        }

        return mList;
    }
}
