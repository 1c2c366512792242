/*
 * Gives typed access to the dialog_room_notice layout: a RelativeLayout root with an EditText
 * editContent and a TextView textConfirm. inflate parses the layout and passes its root to bind.
 * bind checks both ids and returns an instance only when both views exist, otherwise it throws.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogRoomNoticeBinding implements ViewBinding {
    public final EditText editContent;
    private final RelativeLayout rootView;
    public final TextView textConfirm;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogRoomNoticeBinding(RelativeLayout relativeLayout, EditText editText, TextView textView) {
        this.rootView = relativeLayout;
        this.editContent = editText;
        this.textConfirm = textView;
    }

    public static DialogRoomNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogRoomNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand only when z is true, which needs a non-null parent; with z
        // false the parent only supplies layout params.
        View view = layoutInflater.inflate(R.layout.dialog_room_notice, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogRoomNoticeBinding bind(View view) {
        // editContent is checked first, so when both views are missing the exception names
        // editContent, not textConfirm.
        int i = R.id.editContent;
        EditText editText = (EditText) view.findViewById(R.id.editContent);
        if (editText != null) {
            i = R.id.textConfirm;
            TextView textView = (TextView) view.findViewById(R.id.textConfirm);
            if (textView != null) {
                // The root view doubles as rootView and must be a RelativeLayout, or the cast
                // fails with ClassCastException.
                return new DialogRoomNoticeBinding((RelativeLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
