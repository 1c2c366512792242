/*
 * Binds the activity_selectscp layout: a LinearLayout root with the included top bar, a
 * SmartRefreshLayout and a RecyclerView named rvCpList. Both inflate overloads end in bind, which
 * verifies the three views in order and wraps the top bar in a LayoutPublicTopWhiteBinding before
 * building this holder.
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

public final class ActivitySelectscpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Typed as the SmartRefreshLayout class, so the view under this ID must be that class or a
   * subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCpList;

  private ActivitySelectscpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCpList) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvCpList = rvCpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectscpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectscpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectscp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectscpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run layoutTop, refreshLayout, then rvCpList. id holds whichever one was being
    // checked when a break happens, so the error names the first view absent.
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

      id = R.id.rvCpList;
      RecyclerView rvCpList = rootView.findViewById(id);
      if (rvCpList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivitySelectscpBinding((LinearLayout) rootView, binding_layoutTop, refreshLayout,
          rvCpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
