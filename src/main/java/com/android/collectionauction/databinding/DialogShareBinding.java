package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

/**
 * Gives typed access to the dialog_share layout: a RelativeLayout root containing a LinearLayout
 * with id layout, three RelativeLayouts layoutHb, layoutPyq and layoutWx, and a TextView
 * textCancel. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * all five children and builds the object through the private constructor only when each is
 * present, so no public field is ever null.
 */
public final class DialogShareBinding implements ViewBinding {
    /**
     * Bound to the id layout itself, distinct from the root, which is reached only through
     * getRoot.
     */
    public final LinearLayout layout;
    public final RelativeLayout layoutHb;
    public final RelativeLayout layoutPyq;
    public final RelativeLayout layoutWx;
    private final RelativeLayout rootView;
    public final TextView textCancel;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogShareBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView) {
        this.rootView = relativeLayout;
        this.layout = linearLayout;
        this.layoutHb = relativeLayout2;
        this.layoutPyq = relativeLayout3;
        this.layoutWx = relativeLayout4;
        this.textCancel = textView;
    }

    public static DialogShareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with the parent yields layout params for the root without attaching it; when z
        // is true the root is added here, so the parent must then be non-null.
        View view = layoutInflater.inflate(R.layout.dialog_share, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogShareBinding bind(View view) {
        // The order layout, layoutHb, layoutPyq, layoutWx, textCancel decides the reported id: if
        // layoutPyq and textCancel are both missing, the search stops at layoutPyq and only that
        // id is named.
        int i = R.id.layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout);
        if (linearLayout != null) {
            i = R.id.layoutHb;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layoutHb);
            if (relativeLayout != null) {
                i = R.id.layoutPyq;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.layoutPyq);
                if (relativeLayout2 != null) {
                    i = R.id.layoutWx;
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.layoutWx);
                    if (relativeLayout3 != null) {
                        i = R.id.textCancel;
                        TextView textView = (TextView) view.findViewById(R.id.textCancel);
                        if (textView != null) {
                            // Reached only after all five lookups succeed; a root that is not a
                            // RelativeLayout throws ClassCastException here.
                            return new DialogShareBinding((RelativeLayout) view, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, textView);
                        }
                    }
                }
            }
        }
        // The message appends the full resource name of the id in i, identifying the view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
