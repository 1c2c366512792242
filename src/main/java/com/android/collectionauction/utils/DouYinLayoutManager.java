/*
 * Turns a linear RecyclerView layout into a one-item-per-swipe pager. While the RecyclerView is
 * attached to the window, a PagerSnapHelper snaps scrolling onto an item, and each scroll step
 * records its sign as the direction. A child view that detaches is reported as released, and the
 * snapped view is reported as selected once scrolling rests. Both reports carry whether the move
 * was forward. Paging depends on attaching first, since that is where the snap helper and the
 * child listener are installed.
 */
package com.android.collectionauction.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one full-screen item at a time, like a short-video feed, and
 * reports pages left and pages settled on to an {@link OnViewPagerListener}.
 */
public class DouYinLayoutManager extends LinearLayoutManager {

    /**
     * Does the snapping and finds the view at rest; it is connected only between
     * onAttachedToWindow and onDetachedFromWindow.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Sign of the last scroll step: positive while moving on to later items.
     */
    private int mDrift;

    /**
     * A page counts as left when its view detaches; the direction comes from the last scroll step,
     * and a step of 0 counts as forward.
     */
    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, view);
                    }
                }
            };

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Passing null unhooks the helper from the RecyclerView, so it stops snapping flings.
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reported only when scrolling has stopped, after the snap has settled, so one swipe gives
        // one selection rather than one per frame.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                mOnViewPagerListener.onPageSelected(mDrift >= 0, snapView);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the raw delta before scrolling; in a non-reversed layout, dragging up gives dy >
        // 0, a move towards later items, so listeners get true.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
