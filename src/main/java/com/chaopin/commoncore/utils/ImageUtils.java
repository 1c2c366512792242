package com.chaopin.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    /**
     * Loads the picture at url into imageView with Glide.
     */
    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }
}
