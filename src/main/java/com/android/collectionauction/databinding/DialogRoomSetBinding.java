/*
 * Wraps the dialog_room_set layout, whose root is a RelativeLayout and which exposes no child
 * views. bind only checks the root and casts it, so any non-null RelativeLayout passed to it is
 * accepted.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

import java.util.Objects;

public final class DialogRoomSetBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogRoomSetBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static DialogRoomSetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogRoomSetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_room_set, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogRoomSetBinding bind(View view) {
        // With no children to look up, the only check left is on the root: a null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a RelativeLayout throws ClassCastException here.
        return new DialogRoomSetBinding((RelativeLayout) view);
    }
}
