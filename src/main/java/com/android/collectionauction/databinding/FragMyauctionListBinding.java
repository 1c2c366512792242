/*
 * Binds the frag_myauction_list layout, rooted in a RelativeLayout, to its SmartRefreshLayout and
 * RecyclerView. bind finds both children by ID in a fixed order and returns a binding holding them
 * in final fields, or throws with the resource name of the first ID not found; both inflate
 * overloads end in bind.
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

public final class FragMyauctionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuctionList;

  private FragMyauctionListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAuctionList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAuctionList = rvAuctionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyauctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyauctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params and keeps the layout root as the
    // view bind receives; a true attachToParent adds it afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_myauction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyauctionListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup; e.g. with only rvAuctionList absent,
    // refreshLayout is found first and rvAuctionList is named.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAuctionList;
      RecyclerView rvAuctionList = rootView.findViewById(id);
      if (rvAuctionList == null) {
        break missingId;
      }

      return new FragMyauctionListBinding((RelativeLayout) rootView, refreshLayout, rvAuctionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
