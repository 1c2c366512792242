/*
 * Binds the frag_myorder_list layout, rooted in a RelativeLayout, to a SmartRefreshLayout and a
 * RecyclerView. inflate creates the view tree and passes its top view to bind, which finds each
 * view by ID and either builds the binding or throws naming the first ID missing.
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

public final class FragMyorderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragMyorderListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false sets layout params yet returns the layout root for bind;
    // a true attachToParent adds it by hand and needs parent non-null.
    View root = inflater.inflate(R.layout.frag_myorder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyorderListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      return new FragMyorderListBinding((RelativeLayout) rootView, refreshLayout, rvOrderList);
    }
    // Turns the numeric ID into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
