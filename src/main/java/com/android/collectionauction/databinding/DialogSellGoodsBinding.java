package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

/**
 * Gives typed access to the dialog_sell_goods layout: a RelativeLayout root with an ImageView
 * imageClose, two LinearLayouts, a RecyclerView rvGoodsList and a TextView textCpGl. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children by id
 * and calls the private constructor only when each lookup succeeds, so a binding never holds a
 * null view.
 */
public final class DialogSellGoodsBinding implements ViewBinding {
    public final ImageView imageClose;
    public final LinearLayout layoutLtp;
    public final LinearLayout layoutSdg;
    public final RecyclerView rvGoodsList;
    /**
     * Private, returned only by getRoot as the same RelativeLayout passed into bind.
     */
    private final RelativeLayout rootView;
    public final TextView textCpGl;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogSellGoodsBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = relativeLayout;
        this.imageClose = imageView;
        this.layoutLtp = linearLayout;
        this.layoutSdg = linearLayout2;
        this.rvGoodsList = recyclerView;
        this.textCpGl = textView;
    }

    public static DialogSellGoodsBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogSellGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params for the root while attachToRoot stays false; attaching
        // happens afterwards only when z is true, which needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.dialog_sell_goods, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSellGoodsBinding bind(View view) {
        // Lookups are nested and i is set before each one, so the throw names the first absent id.
        // Example: with imageClose, layoutLtp and layoutSdg found and rvGoodsList missing, i is
        // R.id.rvGoodsList and textCpGl is never searched.
        int i = R.id.imageClose;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageClose);
        if (imageView != null) {
            i = R.id.layoutLtp;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutLtp);
            if (linearLayout != null) {
                i = R.id.layoutSdg;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.layoutSdg);
                if (linearLayout2 != null) {
                    i = R.id.rvGoodsList;
                    // findViewById returns the first view with this id in the root's tree; a match
                    // of another class throws ClassCastException instead of the
                    // NullPointerException below.
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvGoodsList);
                    if (recyclerView != null) {
                        i = R.id.textCpGl;
                        TextView textView = (TextView) view.findViewById(R.id.textCpGl);
                        if (textView != null) {
                            return new DialogSellGoodsBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Missing views surface as a NullPointerException with the id's full resource name
        // appended.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
