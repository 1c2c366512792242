/*
 * Binds the activity_coupon layout, whose children are a nested LayoutPublicTopWhiteBinding, an
 * XTabLayout and a ViewPager. inflate produces the view tree and bind resolves the three children
 * by id, either throwing with the resource name of the first absent one or wrapping them in a
 * binding whose root is the LinearLayout.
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

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * findViewById's result is cast to XTabLayout on assignment, so the layout element must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerCoupon;

  private ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerCoupon) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerCoupon = viewPagerCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the new root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // Reached only once layoutTop and its nested binding are resolved; if tabLayout is missing,
      // id now holds R.id.tabLayout and that name is reported.
      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerCoupon;
      ViewPager viewPagerCoupon = rootView.findViewById(id);
      if (viewPagerCoupon == null) {
        break missingId;
      }

      return new ActivityCouponBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPagerCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
