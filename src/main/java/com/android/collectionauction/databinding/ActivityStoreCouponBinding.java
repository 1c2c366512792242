/*
 * Gives typed references to the views of the activity_store_coupon layout: a button, a
 * SmartRefreshLayout, a RecyclerView and an included top bar. inflate builds the tree and hands it
 * to bind, which finds each view by id in order and throws a NullPointerException naming the first
 * one missing. The top bar is kept as a LayoutPublicTopWhiteBinding made from the found view, so
 * its children are reached through that object.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStoreCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateCoupon;

  /**
   * Holds the nested binding made from the included bar, not the bar's view itself.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreCoupon;

  private ActivityStoreCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateCoupon, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStoreCoupon) {
    this.rootView = rootView;
    this.btnCreateCoupon = btnCreateCoupon;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvStoreCoupon = rvStoreCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked for, happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCreateCoupon;
      Button btnCreateCoupon = rootView.findViewById(id);
      if (btnCreateCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because it is only passed on to the nested bind.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before refreshLayout or
      // rvStoreCoupon are checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvStoreCoupon;
      RecyclerView rvStoreCoupon = rootView.findViewById(id);
      if (rvStoreCoupon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStoreCouponBinding((LinearLayout) rootView, btnCreateCoupon,
          binding_layoutTop, refreshLayout, rvStoreCoupon);
    }
    // id still holds the value set just before the failed lookup, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
