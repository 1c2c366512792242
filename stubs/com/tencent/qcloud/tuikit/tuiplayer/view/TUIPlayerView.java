// Stand-in for TUIKit tuiplayer TUIPlayerView: no live SDK here; it takes the stream URL and reports that it plays it.
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public class TUIPlayerView extends FrameLayout {

    private TUIPlayerViewListener listener;
    private String url;

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }

    /** Starts playing the URL; the listener hears onPlayStarted on the main thread. Returns 0 (no error). */
    public int startPlay(final String url) {
        this.url = url;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && url.equals(TUIPlayerView.this.url)) {
                    listener.onPlayStarted(TUIPlayerView.this, url);
                }
            }
        });
        return 0;
    }

    public void stopPlay() {
        String stopped = url;
        url = null;
        if (listener != null && stopped != null) {
            listener.onPlayStoped(this, stopped);
        }
    }

    /** The URL playing now, or null (what a viewer of the stand-in would see). */
    public String getPlayingUrl() {
        return url;
    }
}
