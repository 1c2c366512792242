// Stand-in for TUIKit tuipusher TUIPusherView: the live pusher view (no live SDK here), an empty container.
package com.tencent.qcloud.tuikit.tuipusher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIPusherView extends FrameLayout {

    public TUIPusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
