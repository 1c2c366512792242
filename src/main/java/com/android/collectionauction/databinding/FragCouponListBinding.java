/*
 * Binds the frag_coupon_list layout, a RelativeLayout root with a SmartRefreshLayout and a
 * RecyclerView. inflate hands the inflated root to bind, which looks up both children by ID and
 * throws naming the first one missing. The private constructor is called only from bind, so both
 * fields are non-null.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  private FragCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the right view; e.g. a missing
    // rvCouponList is named in the message once refreshLayout has been found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCouponList;
      RecyclerView rvCouponList = rootView.findViewById(id);
      if (rvCouponList == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragCouponListBinding((RelativeLayout) rootView, refreshLayout, rvCouponList);
    }
    // getResourceName gives the resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
