package com.tencent.liteav.showlive.model.services.room.im.impl;

import com.tencent.liteav.showlive.ui.ShowLiveAudienceActivity;

/**
 * Holds the app's callbacks for the live room. The app sets them just before it opens a room; the
 * room reads them back to open the app's goods, cart and order screens.
 */
public class IMRoomManager {

    private static IMRoomManager mInstance;
    private ShowLiveAudienceActivity.DoingOnClick clickListener;

    public static synchronized IMRoomManager getInstance() {
        if (mInstance == null) {
            mInstance = new IMRoomManager();
        }
        return mInstance;
    }

    /**
     * Replaces the listener set before, so the room always routes to the screen that opened it last.
     */
    public void setClickListener(ShowLiveAudienceActivity.DoingOnClick clickListener) {
        this.clickListener = clickListener;
    }

    public ShowLiveAudienceActivity.DoingOnClick getClickListener() {
        return clickListener;
    }
}
