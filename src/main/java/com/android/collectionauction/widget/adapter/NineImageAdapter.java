package com.android.collectionauction.widget.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Picture urls for a NineGridView, loaded with Glide using the given options. A null list counts
 * as empty.
 */
public class NineImageAdapter {

    private final Context context;
    private final RequestOptions requestOptions;
    private final DrawableTransitionOptions transitionOptions;
    private final List<String> urls;

    public NineImageAdapter(Context context, RequestOptions requestOptions,
                            DrawableTransitionOptions transitionOptions, List<String> urls) {
        this.context = context;
        this.requestOptions = requestOptions;
        this.transitionOptions = transitionOptions;
        this.urls = urls;
    }

    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * Starts loading the picture at position into imageView.
     */
    public void displayImage(ImageView imageView, int position) {
        Glide.with(context)
                .load(urls.get(position))
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(imageView);
    }
}
