// Stand-in for TUIKit tuipusher TUIPusherViewListener: what the pusher reports.
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public interface TUIPusherViewListener {
    void onPushStarted(TUIPusherView pushView, String url);

    void onPushStoped(TUIPusherView pushView, String url);
}
