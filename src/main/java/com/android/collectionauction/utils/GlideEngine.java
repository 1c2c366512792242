/*
 * Adapts PictureSelector's image-loading hooks to Glide through one shared instance. Grid cells
 * and album covers are decoded at fixed small sizes with a placeholder, and the plain load uses
 * Glide's defaults. The preview load decodes a bitmap first, so that its proportions decide
 * between the zoomable long-image view and the ordinary ImageView. Its callback is told when
 * loading begins and when it ends, whether the image arrived or failed.
 */
package com.android.collectionauction.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads PictureSelector's images (grid, album covers, preview) with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Holds no state, so one eagerly created instance is handed to every caller of
     * createGlideEngine().
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /**
     * Loads at Glide's default size and transformation, with no placeholder and no callback.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview: a long image goes into the zoomable longImageView, any other into imageView. The
     * callback hears when loading starts and ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap() gives the decoded width and height, which the shape test below needs.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The super call puts the placeholder on imageView before the callback
                        // shows the loading state.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failure also ends the loading state, so the loading indicator is not
                        // left showing.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Runs on success; the loading state ends before the null check, so it
                        // ends even when there is no bitmap to show.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // The bitmap's width and height decide the shape, and exactly one of the
                        // two views is made visible.
                        boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                        if (isLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            // Double-tap zoom animates over 100 ms.
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            // A normal image goes straight into the ordinary ImageView.
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Album cover: a small rounded square.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded at 180 by 180, centre-cropped and then rounded with 8-pixel corners; the
        // transforms run in that order, so the corners round the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Grid cell of the picker.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A fixed 200 by 200 decode keeps the grid's bitmaps small, and centerCrop fills the
        // square cell.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
