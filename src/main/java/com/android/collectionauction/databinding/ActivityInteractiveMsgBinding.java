/*
 * Keeps the five required views of the activity_interactive_msg layout: a back image, a tab strip,
 * two text views and a ViewPager. inflate builds the tree and delegates to bind, which looks up
 * each child by ID in field order and stops at the first one missing. This class only holds the
 * references; it does not link the tab strip to the pager.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityInteractiveMsgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageBack;

    public final XTabLayout tabLayout;

    public final TextView textRight;

    public final TextView textTitle;

    public final ViewPager viewPager;

    private ActivityInteractiveMsgBinding(LinearLayout rootView, ImageView imageBack,
                                          XTabLayout tabLayout, TextView textRight, TextView textTitle,
                                          ViewPager viewPager) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.tabLayout = tabLayout;
        this.textRight = textRight;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the returned root has no layout parameters derived from a
     * container.
     */
    public static ActivityInteractiveMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInteractiveMsgBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View as the layout root; the parent, if any, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_interactive_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInteractiveMsgBinding bind(View rootView) {
        int id;
        // Each check below breaks out of this block on null, which skips the constructor call at
        // the block's end.
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            XTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textRight;
            TextView textRight = rootView.findViewById(id);
            if (textRight == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All five lookups have succeeded here; the cast requires the root view to be a
            // LinearLayout.
            return new ActivityInteractiveMsgBinding((LinearLayout) rootView, imageBack, tabLayout,
                    textRight, textTitle, viewPager);
        }
        // Reports the first missing child. For example, if only viewPager is absent, the four
        // earlier lookups pass and the message ends in id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
