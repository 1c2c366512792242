package com.android.collectionauction.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bars. Both methods are called after setContentView.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent; the content stays below it, so the window background shows
     * through the status bar.
     */
    public static void setTransparent(Activity activity) {
        transparentStatusBar(activity, Color.TRANSPARENT);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View rootView = content.getChildAt(0);
            rootView.setFitsSystemWindows(true);
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).setClipToPadding(true);
            }
            rootView.requestApplyInsets();
        }
    }

    /**
     * Lets the content (e.g. a header image) run under the status bar, which is tinted black at the
     * given alpha (0 = fully transparent). needOffsetView, usually the title bar, is moved down by
     * the status bar height so it is not covered.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        transparentStatusBar(activity, Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
                layoutParams.topMargin += Utils.calcStatusBarHeight(activity);
                needOffsetView.setLayoutParams(layoutParams);
            }
        }
    }

    private static void transparentStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Keeps flags set earlier, such as the light status bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}
