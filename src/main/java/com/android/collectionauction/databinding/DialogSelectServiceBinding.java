/*
 * Gives typed access to the dialog_select_service layout: a RelativeLayout root with two
 * ImageViews imageFirst and imageSecond, two RelativeLayouts layoutFirst and layoutSecond, and a
 * TextView textConfirm. Either inflate overload inflates the layout and hands the root to bind.
 * bind also accepts an already inflated view. It locates all five children before calling the
 * private constructor, so every field of a returned instance is set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogSelectServiceBinding implements ViewBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    private final RelativeLayout rootView;
    public final TextView textConfirm;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogSelectServiceBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView) {
        this.rootView = relativeLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.layoutFirst = relativeLayout2;
        this.layoutSecond = relativeLayout3;
        this.textConfirm = textView;
    }

    public static DialogSelectServiceBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent the root is returned unattached and its layout_ attributes have no
        // ViewGroup to become layout params, so this overload suits content set directly on a
        // dialog.
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z chooses whether the root is added to the parent after inflation; z true with a null
        // parent throws at addView.
        View view = layoutInflater.inflate(R.layout.dialog_select_service, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSelectServiceBinding bind(View view) {
        // The lookups run imageFirst, imageSecond, layoutFirst, layoutSecond, textConfirm; i
        // follows that order so the exception reports the earliest missing one, e.g. layoutSecond
        // when only it and textConfirm are missing.
        int i = R.id.imageFirst;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageFirst);
        if (imageView != null) {
            i = R.id.imageSecond;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.imageSecond);
            if (imageView2 != null) {
                i = R.id.layoutFirst;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layoutFirst);
                if (relativeLayout != null) {
                    i = R.id.layoutSecond;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.layoutSecond);
                    if (relativeLayout2 != null) {
                        i = R.id.textConfirm;
                        TextView textView = (TextView) view.findViewById(R.id.textConfirm);
                        if (textView != null) {
                            // Needs a RelativeLayout root; a different root type throws
                            // ClassCastException after all five children were found.
                            return new DialogSelectServiceBinding((RelativeLayout) view, imageView, imageView2, relativeLayout, relativeLayout2, textView);
                        }
                    }
                }
            }
        }
        // The error is reported as NullPointerException carrying the id's resource name, not as a
        // null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
