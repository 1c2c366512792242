/*
 * A NestedScrollView that adds nothing of its own: it scrolls its single child vertically and
 * joins nested scrolling with the views inside and around it.
 */
package com.android.collectionauction.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scrolling container of the special-auction detail screens.
 */
public class MyConsecutiveScrollerLayout extends NestedScrollView {

    public MyConsecutiveScrollerLayout(Context context) {
        super(context);
    }

    public MyConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
