/*
 * Gives typed access to the dialog_select_gender layout: a RelativeLayout root holding two
 * ImageViews, two RelativeLayouts and a TextView textConfirm. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the five children by id and builds the object
 * through the private constructor only when all five exist, so none of the public fields is ever
 * null.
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

public final class DialogSelectGenderBinding implements ViewBinding {
    public final ImageView imageMan;
    public final ImageView imageWomen;
    public final RelativeLayout layoutMan;
    public final RelativeLayout layoutWomen;
    /**
     * Private and exposed only by getRoot, which returns the layout root that was handed to bind.
     */
    private final RelativeLayout rootView;
    public final TextView textConfirm;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first argument is the root and the rest are the children in lookup order; only bind
     * calls this.
     */
    private DialogSelectGenderBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView) {
        this.rootView = relativeLayout;
        this.imageMan = imageView;
        this.imageWomen = imageView2;
        this.layoutMan = relativeLayout2;
        this.layoutWomen = relativeLayout3;
        this.textConfirm = textView;
    }

    public static DialogSelectGenderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectGenderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToRoot false returns the layout root with the
        // parent's layout params; a true z then adds it, which requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.dialog_select_gender, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogSelectGenderBinding bind(View view) {
        // Each lookup sets i to its id before searching, so the throw reports exactly the first id
        // that returned null. Example: with imageMan and imageWomen present and layoutMan absent,
        // i is R.id.layoutMan and the later lookups never run.
        int i = R.id.imageMan;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageMan);
        if (imageView != null) {
            i = R.id.imageWomen;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.imageWomen);
            if (imageView2 != null) {
                i = R.id.layoutMan;
                // findViewById also matches the root itself and returns the first view with this
                // id; a match that is not a RelativeLayout throws ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layoutMan);
                if (relativeLayout != null) {
                    i = R.id.layoutWomen;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.layoutWomen);
                    if (relativeLayout2 != null) {
                        i = R.id.textConfirm;
                        TextView textView = (TextView) view.findViewById(R.id.textConfirm);
                        if (textView != null) {
                            return new DialogSelectGenderBinding((RelativeLayout) view, imageView, imageView2, relativeLayout, relativeLayout2, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message appends the full resource name of
        // the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
