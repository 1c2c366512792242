/*
 * Holds typed references for R.layout.activity_auction_doing: a button, a SmartRefreshLayout, a
 * RecyclerView and a nested LayoutPublicTopWhiteBinding for the top section. The inflate overloads
 * build the tree and pass its root to bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAuctionDoingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnReleaseAuction;

  /**
   * Holds a nested binding rather than a view, so the included top section's views are reached
   * through this field.
   */
  public final LayoutPublicTopWhiteBinding layoutTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvAuction;

  private ActivityAuctionDoingBinding(LinearLayout rootView, Button btnReleaseAuction,
      LayoutPublicTopWhiteBinding layoutTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvAuction) {
    this.rootView = rootView;
    this.btnReleaseAuction = btnReleaseAuction;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvAuction = rvAuction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAuctionDoingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuctionDoingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; with true, the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_auction_doing, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent alone decides whether addView is
      // called.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuctionDoingBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnReleaseAuction;
      Button btnReleaseAuction = rootView.findViewById(id);
      if (btnReleaseAuction == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because it is only handed on to
      // LayoutPublicTopWhiteBinding.bind.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before refreshLayout is checked, so any failure raised inside the nested bind
      // surfaces ahead of a later missing view in this layout.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAuction;
      RecyclerView rvAuction = rootView.findViewById(id);
      if (rvAuction == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed.
      return new ActivityAuctionDoingBinding((LinearLayout) rootView, btnReleaseAuction,
          binding_layoutTop, refreshLayout, rvAuction);
    }
    // The name comes from the last id assigned before the break, for example one ending in
    // id/rvAuction if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
