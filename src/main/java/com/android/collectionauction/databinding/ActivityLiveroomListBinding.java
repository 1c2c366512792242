/*
 * Binds the activity_liveroom_list layout's back image, top bar, SmartRefreshLayout and room
 * RecyclerView to final fields. inflate builds the view tree and hands it to bind. bind resolves
 * the four IDs in order and constructs the binding only when all are present. A missing ID ends in
 * a NullPointerException carrying its resource name. getRoot returns the RelativeLayout root.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiveroomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Exposed as found, with no refresh or load-more listeners attached; the caller wires those up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRoomList;

  private ActivityLiveroomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRoomList) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvRoomList = rvRoomList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned root as the layout's own top view,
    // which the RelativeLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_liveroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveroomListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRoomList;
      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment
      // rather than taking the missing-view path.
      RecyclerView rvRoomList = rootView.findViewById(id);
      if (rvRoomList == null) {
        break missingId;
      }

      return new ActivityLiveroomListBinding((RelativeLayout) rootView, imageBack, layoutTop,
          refreshLayout, rvRoomList);
    }
    // The name comes from the app's resources, so the message shows the view's ID name, such as
    // rvRoomList, rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
