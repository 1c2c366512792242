// Stand-in for UMeng share (com.umeng.socialize.media.UMImage): a shared link's picture, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
