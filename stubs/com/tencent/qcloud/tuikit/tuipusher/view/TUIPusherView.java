// Stand-in for TUIKit tuipusher TUIPusherView: no live SDK here; it takes the push URL and reports that it pushes to it.
package com.tencent.qcloud.tuikit.tuipusher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;

public class TUIPusherView extends FrameLayout {

    private TUIPusherViewListener listener;
    private String url;

    public TUIPusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTUIPusherViewListener(TUIPusherViewListener listener) {
        this.listener = listener;
    }

    /** Starts pushing to the URL; the listener hears onPushStarted on the main thread. */
    public boolean start(final String url) {
        this.url = url;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && url.equals(TUIPusherView.this.url)) {
                    listener.onPushStarted(TUIPusherView.this, url);
                }
            }
        });
        return true;
    }

    public void stop() {
        String stopped = url;
        url = null;
        if (listener != null && stopped != null) {
            listener.onPushStoped(this, stopped);
        }
    }

    /** The URL pushed to now, or null. */
    public String getPushingUrl() {
        return url;
    }
}
