/*
 * Binds the fragment_find layout, a LinearLayout root, to typed fields for its SmartRefreshLayout
 * and its rvFindVideoList RecyclerView. inflate creates the tree and passes it to bind, and bind
 * also accepts a tree that already exists. bind looks up both views and either returns them in a
 * binding or throws, naming the first id that was absent.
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

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFindVideoList;

  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFindVideoList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFindVideoList = rvFindVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // These lookups use the refresh_layout and rv_find_video_list ids, and refresh_layout comes
      // first, so it is the one reported if both are missing.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_find_video_list;
      RecyclerView rvFindVideoList = rootView.findViewById(id);
      if (rvFindVideoList == null) {
        break missingId;
      }

      // Even with both views found, a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentFindBinding((LinearLayout) rootView, refreshLayout, rvFindVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
