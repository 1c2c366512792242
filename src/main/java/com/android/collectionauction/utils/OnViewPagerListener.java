package com.android.collectionauction.utils;

import android.view.View;

/**
 * Page events of {@link DouYinLayoutManager}: a page scrolled out, and a page settled on.
 */
public interface OnViewPagerListener {

    /**
     * The page left the screen; isNext is true when it left by scrolling on to the next page.
     */
    void onPageRelease(boolean isNext, View view);

    /**
     * Scrolling settled on this page; isNext is true when it was reached by scrolling forward.
     */
    void onPageSelected(boolean isNext, View view);
}
