/*
 * Gives typed access to the dialog_privacy layout: a LinearLayout root with three TextViews found
 * under the ids textXy, tv_goto and tv_know. Callers inflate through either inflate overload, or
 * pass an already inflated root straight to bind. Both paths build the object only when bind has
 * found all three views.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogPrivacyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textXy;
    public final TextView tvGoto;
    public final TextView tvKnow;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private DialogPrivacyBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.textXy = textView;
        this.tvGoto = textView2;
        this.tvKnow = textView3;
    }

    public static DialogPrivacyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPrivacyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent gives the root that parent's layout params without
        // attaching it; a true z adds the view by hand, so z true with a null parent fails at
        // addView.
        View view = layoutInflater.inflate(R.layout.dialog_privacy, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogPrivacyBinding bind(View view) {
        // Lookups run in the order textXy, tv_goto, tv_know and stop at the first null, so if both
        // tv_goto and tv_know are missing only tv_goto is named in the exception.
        int i = R.id.textXy;
        TextView textView = (TextView) view.findViewById(R.id.textXy);
        if (textView != null) {
            i = R.id.tv_goto;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_goto);
            if (textView2 != null) {
                i = R.id.tv_know;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_know);
                if (textView3 != null) {
                    // The cast requires the root to be a LinearLayout; a root of any other type
                    // throws ClassCastException here even when all three children were found.
                    return new DialogPrivacyBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
