// Stand-in for LiteAV com.tencent.liteav.basic.ImageLoader: loads an image URL into an ImageView with Glide.
package com.tencent.liteav.basic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
