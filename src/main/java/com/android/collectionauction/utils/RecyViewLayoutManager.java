/*
 * Turns a LinearLayoutManager into a pager. A PagerSnapHelper and a child attach listener are
 * hooked up while the RecyclerView is on screen and taken off when it leaves. The attach listener
 * reports the first layout and each page that is released, and every scroll step stores its delta
 * in mDrift, so a release knows whether the scroll was moving forward. When scrolling comes to
 * rest, the snap helper's view gives the selected position, and that position is compared with the
 * item count to tell whether it is the last page.
 */
package com.android.collectionauction.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one full-screen item at a time and reports, by adapter
 * position, the first layout, pages left and pages settled on to an {@link OnRecyViewListener}.
 */
public class RecyViewLayoutManager extends LinearLayoutManager {

    /**
     * One snap helper per manager; it is attached and detached together with the RecyclerView.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnRecyViewListener mOnRecyViewListener;
    /**
     * Sign of the last scroll step: positive while moving on to later items.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // The first page is in place once the only child is attached.
                    if (mOnRecyViewListener != null && getChildCount() == 1) {
                        // Fires on any attach that leaves exactly one child, such as the first
                        // page of a fresh layout; while scrolling, a second page is attached so
                        // the count is above 1.
                        mOnRecyViewListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnRecyViewListener != null) {
                        // A zero drift counts as forward, e.g. after dy = 30 the released page
                        // reports isNext true, and after dy = -30 false.
                        mOnRecyViewListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public RecyViewLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnRecyViewListener listener) {
        this.mOnRecyViewListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Hooked up here rather than in the constructor because the RecyclerView exists only from
        // this point.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Passing null takes the snap helper's listeners off the view, so a later attach can hook
        // it up again.
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnRecyViewListener != null) {
            // Only an idle state selects a page; the snap view is the page the helper has centred,
            // and it is null when there are no children.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // With 5 items, position 4 reports isBottom true.
                mOnRecyViewListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign of the requested delta matters; it is recorded before super scrolls, even
        // if less is actually consumed.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
