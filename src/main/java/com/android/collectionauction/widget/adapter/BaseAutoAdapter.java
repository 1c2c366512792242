/*
 * Contract for adapters that report a count, return an item by position and build each item's
 * view.
 */
package com.android.collectionauction.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {
    public abstract int getCounts();

    public abstract Object getItem(int pos);

    public abstract View getItemView(int pos, ViewGroup parent);
}
