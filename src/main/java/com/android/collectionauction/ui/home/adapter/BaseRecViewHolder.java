/*
 * Plain RecyclerView holder that wraps the item view and adds no fields or binding of its own.
 */
package com.android.collectionauction.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
