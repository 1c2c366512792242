package com.android.collectionauction.utils;

/**
 * Page events of {@link RecyViewLayoutManager}.
 */
public interface OnRecyViewListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * The page at this adapter position left the screen; isNext is true when it left by scrolling
     * on to the next page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * Scrolling settled on the page at this position; isBottom is true when it is the last item.
     */
    void onPageSelected(int position, boolean isBottom);
}
