// Stand-in for TUIKit tuiplayer TUIPlayerViewListener: what the player reports.
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public interface TUIPlayerViewListener {
    void onPlayStarted(TUIPlayerView playView, String url);

    void onPlayStoped(TUIPlayerView playView, String url);
}
