/*
 * Binds the activity_minevideo_list layout: an included header, a tab strip and a ViewPager under
 * a LinearLayout root. inflate delegates to bind, which checks the three IDs in order, wraps the
 * header in its own binding, and throws an exception naming the first missing ID.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMinevideoListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Nested header binding, built from the included view during bind.
     */
    public final LayoutPublicTopWhiteBinding layoutTop;

    public final XTabLayout tabLayout;

    public final ViewPager viewPager;

    private ActivityMinevideoListBinding(LinearLayout rootView,
                                         LayoutPublicTopWhiteBinding layoutTop, XTabLayout tabLayout,
                                         ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMinevideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMinevideoListBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent, because attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.activity_minevideo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMinevideoListBinding bind(View rootView) {
        int id;
        missingId: {
            // The header is checked first, so a layout lacking it fails here before the tab strip
            // or pager is looked up.
            id = R.id.layoutTop;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Built right after its null check and before the remaining lookups. If a later lookup
            // fails, this object is simply discarded when the exception is thrown.
            LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

            id = R.id.tabLayout;
            XTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a LinearLayout for
            // the cast.
            return new ActivityMinevideoListBinding((LinearLayout) rootView, binding_layoutTop,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
