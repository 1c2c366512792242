/*
 * Gives typed access to the dialog_select_sort layout: a LinearLayout root with two RecyclerViews,
 * rvChildSort and rvSort, and two TextViews, textCancel and textConfirm. Inflating through either
 * overload ends in bind. bind also accepts an already inflated root, finds the four children by id
 * and builds the object only when all are present.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogSelectSortBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Fields are assigned once in the constructor and, being final, keep pointing at the same
     * views for the life of the binding.
     */
    public final RecyclerView rvChildSort;
    public final RecyclerView rvSort;
    public final TextView textCancel;
    public final TextView textConfirm;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private DialogSelectSortBinding(LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.rvChildSort = recyclerView;
        this.rvSort = recyclerView2;
        this.textCancel = textView;
        this.textConfirm = textView2;
    }

    public static DialogSelectSortBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectSortBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is left to the z check below instead of the inflater, so the returned view is
        // always the layout root that bind expects; z true requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.dialog_select_sort, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSelectSortBinding bind(View view) {
        // The lookup order is rvChildSort, rvSort, textCancel, textConfirm, and i records the id
        // currently searched; a missing rvSort with everything else present produces a message
        // naming rvSort.
        int i = R.id.rvChildSort;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvChildSort);
        if (recyclerView != null) {
            i = R.id.rvSort;
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rvSort);
            if (recyclerView2 != null) {
                i = R.id.textCancel;
                TextView textView = (TextView) view.findViewById(R.id.textCancel);
                if (textView != null) {
                    i = R.id.textConfirm;
                    TextView textView2 = (TextView) view.findViewById(R.id.textConfirm);
                    if (textView2 != null) {
                        // The root must be a LinearLayout; any other root type throws
                        // ClassCastException.
                        return new DialogSelectSortBinding((LinearLayout) view, recyclerView, recyclerView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
