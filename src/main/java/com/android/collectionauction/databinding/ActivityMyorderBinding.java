/*
 * Binds the activity_myorder layout: a LinearLayout root holding an included header, an XTabLayout
 * and a ViewPager. inflate builds the tree and passes its root to bind, which finds each view by
 * id. The header view is handed to LayoutPublicTopWhiteBinding.bind, so callers reach it as a
 * nested binding instead of a raw view. If any view is missing, bind throws with that view's
 * resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, built from the view found under R.id.layoutTop
   * rather than stored as a widget.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerMyOrder;

  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerMyOrder) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerMyOrder = viewPagerMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root and not the parent.
    // Passing parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Found as a plain View because only the nested binding is kept. A null here breaks out
      // before the nested bind is attempted.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMyOrder;
      ViewPager viewPagerMyOrder = rootView.findViewById(id);
      if (viewPagerMyOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. All three lookups must have succeeded
      // to get here.
      return new ActivityMyorderBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPagerMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
