// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): no local proxy or cache; players get the
// original url.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    /**
     * Would download the first part of the video ahead; with no cache there is nothing to do.
     */
    public void preLoad(String url, int percentsPreLoad) {
    }
}
