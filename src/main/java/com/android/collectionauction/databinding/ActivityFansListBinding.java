/*
 * Binds the activity_fans_list layout: the shared top bar, a SmartRefreshLayout and a RecyclerView
 * under a LinearLayout root. Both inflate overloads inflate that layout and delegate to bind. bind
 * resolves each ID under the root in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it returns a binding whose fields are all non-null.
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

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Typed as the SmartRefreshLayout from the scwang library, so the view with this ID must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFansList;

  private ActivityFansListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFansList) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvFansList = rvFansList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned; the separate addView
    // attaches it on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view's ID, which the
    // throw below turns into a name.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFansList;
      RecyclerView rvFansList = rootView.findViewById(id);
      if (rvFansList == null) {
        break missingId;
      }

      // All three children were found; the remaining requirement is that the root is a
      // LinearLayout.
      return new ActivityFansListBinding((LinearLayout) rootView, binding_layoutTop, refreshLayout,
          rvFansList);
    }
    // Example: if rvFansList is missing, id is R.id.rvFansList and the message ends with
    // package:id/rvFansList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
