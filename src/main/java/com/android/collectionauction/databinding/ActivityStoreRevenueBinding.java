/*
 * Gives typed references to the views of the activity_store_revenue layout: a button, an
 * XTabLayout, a TextView, a ViewPager and an included top bar. inflate builds the tree from the
 * layout and passes it to bind. bind finds each view by id in a fixed order, wraps the top bar in
 * its own LayoutPublicTopWhiteBinding, and throws a NullPointerException naming the first id not
 * found. The root view must be a LinearLayout.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityStoreRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTx;

  /**
   * Nested binding for the included bar; its inner views are fields of that object, not of this
   * class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final ViewPager viewStoreRevenue;

  /**
   * Called only from bind once every view is found, so no argument is null.
   */
  private ActivityStoreRevenueBinding(@NonNull LinearLayout rootView, @NonNull Button btnTx,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull TextView textMoney, @NonNull ViewPager viewStoreRevenue) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.textMoney = textMoney;
    this.viewStoreRevenue = viewStoreRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the tree is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRevenueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnTx;
      Button btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Kept as a plain View because it is only handed to the nested bind on the next step.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      // Declared as XTabLayout, so the element with this id must be that type; another type throws
      // ClassCastException at this assignment.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.viewStoreRevenue;
      ViewPager viewStoreRevenue = rootView.findViewById(id);
      if (viewStoreRevenue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after every lookup
      // succeeds.
      return new ActivityStoreRevenueBinding((LinearLayout) rootView, btnTx, binding_layoutTop,
          tabLayout, textMoney, viewStoreRevenue);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
