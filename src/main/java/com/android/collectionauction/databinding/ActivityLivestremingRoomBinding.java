/*
 * Binds the two required children of the activity_livestreming_room layout, a top bar and a room
 * RecyclerView, to final fields. inflate delegates to bind, which looks up both IDs and throws a
 * NullPointerException naming the first one missing. getRoot returns the RelativeLayout root.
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

public final class ActivityLivestremingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvRoomList;

  private ActivityLivestremingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView rvRoomList) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvRoomList = rvRoomList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivestremingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivestremingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_livestreming_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivestremingRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvRoomList;
      RecyclerView rvRoomList = rootView.findViewById(id);
      if (rvRoomList == null) {
        break missingId;
      }

      // Only two lookups guard this return. If layoutTop is found, rvRoomList alone decides
      // between returning here and reaching the throw below.
      return new ActivityLivestremingRoomBinding((RelativeLayout) rootView, layoutTop, rvRoomList);
    }
    // For example, with layoutTop present and rvRoomList absent, id equals R.id.rvRoomList and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
