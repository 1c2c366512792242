// Stand-in for pager2banner (com.to.aboomy.pager2banner.IndicatorView): a row of dots, the current page's dot in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mColor = Color.GRAY;
    private int mSelectedColor = Color.WHITE;
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 6 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectedColor = color;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        mSelected = Math.min(mSelected, Math.max(pagerCount - 1, 0));
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * 2 * mRadius + Math.max(mCount - 1, 0) * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectedColor : mColor);
            float cx = getPaddingLeft() + mRadius + i * (2 * mRadius + mSpacing);
            canvas.drawCircle(cx, getPaddingTop() + mRadius, mRadius, mPaint);
        }
    }
}
