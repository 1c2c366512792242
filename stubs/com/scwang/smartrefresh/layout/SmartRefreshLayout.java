// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a FrameLayout whose pull down / pull up
// (or autoRefresh / autoLoadMore) calls its refresh and load-more listeners until the caller finishes them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshHeader mRefreshHeader;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return this;
    }

    /**
     * Starts a refresh as a pull down does: calls the OnRefreshListener. false when refresh is
     * disabled, has no listener, or a refresh or load-more is still running.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshListener == null || mRefreshing || mLoading) {
            return false;
        }
        setRefreshing(true);
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more as a pull up does: calls the OnLoadMoreListener. false when load-more is
     * disabled, has no listener, there is no more data, or a refresh or load-more is still running.
     */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mNoMoreData || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /**
     * Also clears the no-more-data state, so load-more works again after a refresh.
     */
    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        mNoMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    private void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    /**
     * Takes over a vertical drag when the content cannot scroll further that way.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            return (dy > mTouchSlop && !canContentScroll(-1)) || (dy < -mTouchSlop && !canContentScroll(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (dy > mTriggerDistance) {
                    autoRefresh();
                } else if (dy < -mTriggerDistance) {
                    autoLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
