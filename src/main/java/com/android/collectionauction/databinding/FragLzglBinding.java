/*
 * Binds the frag_lzgl layout to three child views under its RelativeLayout root. inflate builds
 * the tree and passes its top view to bind, which finds all three by ID or throws naming the first
 * absent one; the result holds them in final fields set once by the private constructor.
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

public final class FragLzglBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutUploadVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecordingVideoList;

  private FragLzglBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutUploadVideo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecordingVideoList) {
    this.rootView = rootView;
    this.layoutUploadVideo = layoutUploadVideo;
    this.refreshLayout = refreshLayout;
    this.rvRecordingVideoList = rvRecordingVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLzglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLzglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so root stays the layout's top view for
    // bind; a true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_lzgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLzglBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order is layoutUploadVideo, refreshLayout, rvRecordingVideoList; e.g. with the last
    // two missing, id is still R.id.refreshLayout when the block is left, so only refreshLayout is
    // named.
    missingId: {
      id = R.id.layoutUploadVideo;
      RelativeLayout layoutUploadVideo = rootView.findViewById(id);
      if (layoutUploadVideo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecordingVideoList;
      RecyclerView rvRecordingVideoList = rootView.findViewById(id);
      if (rvRecordingVideoList == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of frag_lzgl; another view type makes this cast
      // throw a ClassCastException.
      return new FragLzglBinding((RelativeLayout) rootView, layoutUploadVideo, refreshLayout,
          rvRecordingVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
