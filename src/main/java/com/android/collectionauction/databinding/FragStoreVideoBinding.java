/*
 * Binds the frag_store_video layout, a LinearLayout root, to typed fields for its
 * SmartRefreshLayout and its rvStoreVideo RecyclerView. inflate produces the view tree and passes
 * it to bind. bind either returns a binding holding both views or throws NullPointerException
 * naming the first missing id, so callers can use the fields without null checks.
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

public final class FragStoreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreVideo;

  private FragStoreVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStoreVideo) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvStoreVideo = rvStoreVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes produce no container layout params, so the
   * caller attaches getRoot() later.
   */
  @NonNull
  public static FragStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_store_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStoreVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked before rvStoreVideo, so this id is the one reported if both views are missing.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvStoreVideo;
      RecyclerView rvStoreVideo = rootView.findViewById(id);
      if (rvStoreVideo == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new FragStoreVideoBinding((LinearLayout) rootView, refreshLayout, rvStoreVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
