package com.android.collectionauction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Full-page feed player: plays in a loop, a tap pauses or resumes, and the fullscreen and back
 * buttons are hidden since the player already fills its page.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void onClickUiToggle() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else {
            super.onClickUiToggle();
        }
    }

    /**
     * Called when the video reaches its end: instead of going to the completed state, it plays
     * again from the beginning.
     */
    @Override
    public void onCompletion() {
        mediaInterface.seekTo(0);
        mediaInterface.start();
    }
}
