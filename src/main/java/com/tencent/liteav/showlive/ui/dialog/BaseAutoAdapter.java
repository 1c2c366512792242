/*
 * Abstract adapter contract that gives an item count, the item data for a position, and a View
 * built for each position under a parent.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {

    public abstract int getCounts();

    public abstract Object getItem(int position);

    public abstract View getItemView(int position, ViewGroup parent);
}
