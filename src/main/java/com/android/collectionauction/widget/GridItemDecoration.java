package com.android.collectionauction.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a list or grid, painted in one color.
 * <p>
 * The horizontal span is the height of the horizontal lines between rows; the vertical span is
 * the width of the vertical lines between columns (for a horizontal list, between items). No
 * gap is put around the outer edges, and none below the last row unless showLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        this.showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            boolean lastRow = lookup.getSpanGroupIndex(position, spanCount)
                    == lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            // Splits each vertical gap between the two neighbours so all columns keep one width.
            outRect.left = column * verticalSpan / spanCount;
            outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount;
            outRect.bottom = lastRow && !showLastLine ? 0 : horizontalSpan;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            boolean last = position == itemCount - 1;
            outRect.right = last && !showLastLine ? 0 : verticalSpan;
        } else {
            boolean last = position == itemCount - 1;
            outRect.bottom = last && !showLastLine ? 0 : horizontalSpan;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (Color.alpha(paint.getColor()) == 0) {
            return;
        }
        // Paints each child's offset area: the strips between its decorated bounds and itself.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            int left = child.getLeft() - lp.leftMargin + tx;
            int top = child.getTop() - lp.topMargin + ty;
            int right = child.getRight() + lp.rightMargin + tx;
            int bottom = child.getBottom() + lp.bottomMargin + ty;
            bounds.offset(tx, ty);
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private final Resources resources;
        private int horizontalSpan;
        private int verticalSpan;
        private int color = Color.TRANSPARENT;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Row gap as a dimension resource (R.dimen.*). A plain number that is not a resource id
         * (e.g. 8) is taken as pixels.
         */
        public Builder setHorizontalSpan(int dimenResOrPx) {
            this.horizontalSpan = toPixels(dimenResOrPx);
            return this;
        }

        /**
         * Row gap in pixels.
         */
        public Builder setHorizontalSpan(float px) {
            this.horizontalSpan = Math.round(px);
            return this;
        }

        /**
         * Column gap as a dimension resource (R.dimen.*). A plain number that is not a resource
         * id (e.g. 8) is taken as pixels.
         */
        public Builder setVerticalSpan(int dimenResOrPx) {
            this.verticalSpan = toPixels(dimenResOrPx);
            return this;
        }

        /**
         * Column gap in pixels.
         */
        public Builder setVerticalSpan(float px) {
            this.verticalSpan = Math.round(px);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }

        // Resource ids carry a package id in their top byte; small literal numbers do not.
        private int toPixels(int value) {
            return (value >>> 24) != 0 ? resources.getDimensionPixelSize(value) : value;
        }
    }
}
