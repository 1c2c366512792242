/*
 * Holds typed references to the five views of the activity_appraiser_list layout, found once so
 * callers can use them directly. inflate creates the tree and passes it to bind. bind looks up
 * each id in order and throws for the first one absent, so every field of a returned holder is
 * non-null.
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

public final class ActivityAppraiserListBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. It must be a RelativeLayout, because bind casts its
   * argument to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAppraiserList;

  @NonNull
  public final View viewTop;

  private ActivityAppraiserListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAppraiserList,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvAppraiserList = rvAppraiserList;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's XML layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the layout's own view. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appraiser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiserListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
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

      id = R.id.rvAppraiserList;
      RecyclerView rvAppraiserList = rootView.findViewById(id);
      if (rvAppraiserList == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Kept as a plain View, so whatever class the layout uses for this id passes.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityAppraiserListBinding((RelativeLayout) rootView, imageBack, layoutTop,
          refreshLayout, rvAppraiserList, viewTop);
    }
    // For example, when refreshLayout is absent, id is R.id.refreshLayout at this point, and the
    // exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
