/*
 * Binds the frag_storerevenue_list layout, a LinearLayout root, to typed fields for its
 * SmartRefreshLayout and its rvRevenueList RecyclerView. inflate builds the tree and delegates to
 * bind, which finds each view by id. bind stops at the first missing view and throws with that
 * view's resource name, so a binding exists only when both views were found.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragStorerevenueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRevenueList;

  private FragStorerevenueListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRevenueList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRevenueList = rvRevenueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStorerevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStorerevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_storerevenue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStorerevenueListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Because refreshLayout is looked up before rvRevenueList, it is the name reported when
      // neither view is present.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRevenueList;
      RecyclerView rvRevenueList = rootView.findViewById(id);
      if (rvRevenueList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException here.
      return new FragStorerevenueListBinding((LinearLayout) rootView, refreshLayout, rvRevenueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
