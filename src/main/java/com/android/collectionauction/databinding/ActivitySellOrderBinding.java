/*
 * Wraps the activity_sell_order layout, a LinearLayout holding the included top bar, an XTabLayout
 * and a ViewPager. The inflate overloads delegate to bind. bind finds each view by ID and builds
 * the top bar's own binding. If a view is missing, it throws naming the first missing ID instead
 * of returning a partial object.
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

public final class ActivitySellOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * tabLayout and viewPagerSellOrder are separate references; this class does not connect the tabs
   * to the pager.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerSellOrder;

  private ActivitySellOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPagerSellOrder) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPagerSellOrder = viewPagerSellOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so the throw after the block names the view that
    // caused the break. With layoutTop and tabLayout present but no viewPagerSellOrder, the
    // message names viewPagerSellOrder.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      // Assigned to an XTabLayout, so a view of another class under this ID fails the assignment's
      // cast.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerSellOrder;
      ViewPager viewPagerSellOrder = rootView.findViewById(id);
      if (viewPagerSellOrder == null) {
        break missingId;
      }

      return new ActivitySellOrderBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPagerSellOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
