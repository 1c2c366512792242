/*
 * Lays out a BaseAutoAdapter's item views row by row, five to a row. setAdapter rebuilds the
 * children and gives each one a click listener that passes its position. onMeasure and onLayout
 * both divide the inner width by COLUMNS and walk the children in order, so they agree on where
 * each child goes. onMeasure adds up the height of each row's tallest child, and onLayout places
 * each child at the top of its row and moves down by that same tallest height.
 */
package com.android.collectionauction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.collectionauction.widget.adapter.BaseAutoAdapter;

/**
 * Shows every item view of a BaseAutoAdapter in a grid of five equal columns; each row is as
 * tall as its tallest item.
 */
public class AutoMaticPageGridView1 extends ViewGroup {

    /**
     * Shared by onMeasure and onLayout; any change to the column count applies to both.
     */
    private static final int COLUMNS = 5;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * view is the item view at position, e.g. for JlSortAdapter.setItemChecked(position, view).
         */
        void onItemClick(int position, View view);
    }

    public AutoMaticPageGridView1(Context context) {
        super(context);
    }

    public AutoMaticPageGridView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the grid's views with the adapter's item views, positions 0 to getCounts() - 1.
     */
    public void setAdapter(BaseAutoAdapter adapter) {
        // Any earlier children and their click listeners are dropped first, so a second call does
        // not add to the old items.
        removeAllViews();
        for (int i = 0; i < adapter.getCounts(); i++) {
            View itemView = adapter.getItemView(i, this);
            // position is copied into a final local so each listener keeps its own index rather
            // than the loop variable.
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division leaves the remainder unused at the right, e.g. an inner width of 1003
        // gives five columns of 200 and 3 spare pixels.
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        // With an UNSPECIFIED height each child reports its own natural height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row ends after every fifth child or at the last one, e.g. 7 children form rows 0
            // to 4 and 5 to 6; with no children the height is just the padding.
            if (i % COLUMNS == COLUMNS - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        // resolveSize keeps the summed height within an AT_MOST limit and gives way to an EXACTLY
        // size.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * columnWidth;
            // Each child keeps its own measured height and is aligned to the top of its row, so
            // shorter items leave a gap below them.
            child.layout(left, top, left + columnWidth, top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // Only a full row moves top down; a partial last row needs no move because nothing is
            // laid out after it.
            if (i % COLUMNS == COLUMNS - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
