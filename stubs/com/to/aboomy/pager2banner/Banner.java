// Stand-in for pager2banner (com.to.aboomy.pager2banner.Banner): a ViewPager2 of the adapter's pages with an optional
// indicator and auto play.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {

    private static final long AUTO_PLAY_INTERVAL = 2500;

    private final ViewPager2 mPager;
    private Indicator mIndicator;
    private boolean mAutoPlay = true;
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicatorCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicatorCount();
        }
    };
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mPager.getAdapter();
            if (mAutoPlay && adapter != null && adapter.getItemCount() > 1) {
                // Steps from the last page back to page 0 with a plain setCurrentItem, so the
                // pager scrolls back across every page; the library's banner instead loops without
                // end past the last page.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % adapter.getItemCount());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.onPageSelected(position);
                }
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = mPager.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mDataObserver);
        }
        mPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        updateIndicatorCount();
        restartAutoPlay();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        restartAutoPlay();
        return this;
    }

    /**
     * The indicator is placed at the bottom centre, over the pages.
     */
    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getView());
        }
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator.getView(), params);
            updateIndicatorCount();
        }
        return this;
    }

    private void updateIndicatorCount() {
        if (mIndicator != null) {
            RecyclerView.Adapter<?> adapter = mPager.getAdapter();
            mIndicator.initIndicatorCount(adapter != null ? adapter.getItemCount() : 0);
            mIndicator.onPageSelected(mPager.getCurrentItem());
        }
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }
}
