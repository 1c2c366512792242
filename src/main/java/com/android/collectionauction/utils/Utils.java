package com.android.collectionauction.utils;

import android.content.Context;

/**
 * Small helpers for the image viewer.
 */
public class Utils {

    /**
     * Height of the system status bar in pixels, or 0 if the system does not say.
     */
    public static int calcStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
