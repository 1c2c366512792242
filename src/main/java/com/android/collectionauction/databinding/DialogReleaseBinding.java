/*
 * Gives typed access to the dialog_release layout: a RelativeLayout root holding an ImageView
 * imageClose and six LinearLayouts. Each of the six sections is reached through its own field.
 * Both inflate overloads hand the inflated root to bind. bind searches for all seven children and
 * calls the private constructor only when every one exists, so a returned instance never carries a
 * null field.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogReleaseBinding implements ViewBinding {
    public final ImageView imageClose;
    public final LinearLayout layoutAddAuction;
    public final LinearLayout layoutPostCp;
    public final LinearLayout layoutPostGoods;
    public final LinearLayout layoutPostLt;
    public final LinearLayout layoutPostZp;
    public final LinearLayout layoutStartLive;
    /**
     * Kept private and read only through getRoot, which returns the same RelativeLayout instance
     * that was passed to bind.
     */
    private final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance; the arguments arrive in the order
     * bind looked the views up.
     */
    private DialogReleaseBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6) {
        this.rootView = relativeLayout;
        this.imageClose = imageView;
        this.layoutAddAuction = linearLayout;
        this.layoutPostCp = linearLayout2;
        this.layoutPostGoods = linearLayout3;
        this.layoutPostLt = linearLayout4;
        this.layoutPostZp = linearLayout5;
        this.layoutStartLive = linearLayout6;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params for the root, so
     * layout_ attributes on the layout's root element stay unapplied until the caller adds the
     * view somewhere.
     */
    public static DialogReleaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogReleaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching is done separately below, so the view
        // returned by inflate is always the layout root that bind expects, never the parent.
        View view = layoutInflater.inflate(R.layout.dialog_release, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogReleaseBinding bind(View view) {
        // The seven lookups are nested so each runs only after the one before succeeds, and i is
        // updated before each lookup to the id about to be checked. For example, with imageClose,
        // layoutAddAuction and layoutPostCp found but layoutPostGoods missing, i holds
        // R.id.layoutPostGoods when control falls through to the throw.
        int i = R.id.imageClose;
        // findViewById searches the root and its descendants; if a view carries this id but is not
        // of the cast type, a ClassCastException is thrown instead of the NullPointerException
        // below.
        ImageView imageView = (ImageView) view.findViewById(R.id.imageClose);
        if (imageView != null) {
            i = R.id.layoutAddAuction;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutAddAuction);
            if (linearLayout != null) {
                i = R.id.layoutPostCp;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.layoutPostCp);
                if (linearLayout2 != null) {
                    i = R.id.layoutPostGoods;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.layoutPostGoods);
                    if (linearLayout3 != null) {
                        i = R.id.layoutPostLt;
                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.layoutPostLt);
                        if (linearLayout4 != null) {
                            i = R.id.layoutPostZp;
                            LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.layoutPostZp);
                            if (linearLayout5 != null) {
                                i = R.id.layoutStartLive;
                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.layoutStartLive);
                                if (linearLayout6 != null) {
                                    // Reached only when all seven lookups returned views; the root
                                    // must itself be a RelativeLayout or the cast throws.
                                    return new DialogReleaseBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, so the message
        // identifies which view the layout file lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
