/*
 * Arranges up to nine image views in square cells, fed by a NineImageAdapter. setAdapter trims or
 * adds child views to match the picture count, picks the column count and starts each load.
 * onMeasure and onLayout then read that shared column count and the 4dp spacing to size each cell
 * from the content width and place the children row by row. Clicks report the picture position to
 * whatever OnImageClickListener is set at the time of the click.
 */
package com.android.collectionauction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.collectionauction.widget.adapter.NineImageAdapter;

/**
 * Up to nine pictures in a grid: one picture is shown large (two cells wide), four as 2 x 2, any
 * other count three per row. Cells are square and spaced by 4dp.
 */
public class NineGridView extends ViewGroup {

    /**
     * Adapters with more pictures show only the first nine.
     */
    private static final int MAX_COUNT = 9;

    private final int spacing;
    private final SparseArray<ImageView> imageViews = new SparseArray<>();
    private OnImageClickListener onImageClickListener;
    /**
     * Set by setAdapter: 1 for one picture, 2 for four, otherwise 3; measure and layout split the
     * children into rows by it.
     */
    private int columns = 3;

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the adapter's pictures at once (the urls are read now, not later), reusing the image
     * views already in the grid.
     */
    public void setAdapter(NineImageAdapter adapter) {
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        columns = count == 1 ? 1 : (count == 4 ? 2 : 3);
        // Surplus children from an earlier, larger adapter are removed from the end, so the
        // remaining views keep their order and are reused; an empty adapter removes every child.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        imageViews.clear();
        for (int i = 0; i < count; i++) {
            ImageView imageView;
            if (i < getChildCount()) {
                imageView = (ImageView) getChildAt(i);
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(imageView);
            }
            final int position = i;
            // The listener is replaced on every call, so a reused view reports its new position.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(position, v);
                    }
                }
            });
            imageViews.put(i, imageView);
            adapter.displayImage(imageView, i);
        }
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /**
     * The image views now shown, keyed by picture position.
     */
    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    private int cellSize(int width) {
        // The base cell is a third of the width less two gaps. For example, a width of 320 px at
        // density 2 gives spacing 8 and cell (320 - 16) / 3 = 101, and a single picture gets 2 *
        // 101 + 8 = 210.
        int cell = (width - 2 * spacing) / 3;
        // A single picture takes the room of two cells and the gap between them.
        return columns == 1 ? 2 * cell + spacing : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(contentWidth);
        // Rows round up: seven pictures in three columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps are counted only between rows; the parent's height spec can still cap the height
        // through resolveSize.
        int height = rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (cell + spacing);
            int top = getPaddingTop() + row * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
