/*
 * Gives typed access to the dialog_parameter_show layout, whose root is a RelativeLayout holding a
 * Button btnConfirm and a TextView textCs. Both inflate overloads end in bind, and the private
 * constructor is called only from bind. Because bind first finds both children, every instance has
 * non-null fields.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogParameterShowBinding implements ViewBinding {
    public final Button btnConfirm;
    private final RelativeLayout rootView;
    public final TextView textCs;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogParameterShowBinding(RelativeLayout relativeLayout, Button button, TextView textView) {
        this.rootView = relativeLayout;
        this.btnConfirm = button;
        this.textCs = textView;
    }

    public static DialogParameterShowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogParameterShowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed so the inflater can build the root's layout params, but
        // attachToRoot stays false so the root itself is returned; when z is true the parent must
        // not be null, because addView is then called on it.
        View view = layoutInflater.inflate(R.layout.dialog_parameter_show, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogParameterShowBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first view not found;
        // with btnConfirm present and textCs absent, the message ends with a name of the form
        // package:id/textCs.
        int i = R.id.btnConfirm;
        Button button = (Button) view.findViewById(R.id.btnConfirm);
        if (button != null) {
            i = R.id.textCs;
            TextView textView = (TextView) view.findViewById(R.id.textCs);
            if (textView != null) {
                return new DialogParameterShowBinding((RelativeLayout) view, button, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
