/*
 * Gives typed access to the views of the activity_mybidding_account layout, so callers skip their
 * own findViewById calls. Both inflate overloads build the layout from its resource and hand the
 * root to bind. bind looks up each required id in a fixed order, wraps the included top bar in a
 * LayoutPublicTopWhiteBinding, and passes everything to the private constructor. That constructor
 * is reached only from bind, so each public field of a returned instance is non-null. A missing id
 * among those bind checks ends in a NullPointerException that names it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMybiddingAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View LineJxz;

  @NonNull
  public final View LineYjs;

  @NonNull
  public final RelativeLayout layoutJxz;

  /**
   * Held as the included layout's own binding rather than a bare View, so the top bar's children
   * are reached through this field.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutYjs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textJxz;

  @NonNull
  public final TextView textYjs;

  private ActivityMybiddingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull View LineJxz, @NonNull View LineYjs, @NonNull RelativeLayout layoutJxz,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RelativeLayout layoutYjs,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textJxz, @NonNull TextView textYjs) {
    this.rootView = rootView;
    this.LineJxz = LineJxz;
    this.LineYjs = LineYjs;
    this.layoutJxz = layoutJxz;
    this.layoutTop = layoutTop;
    this.layoutYjs = layoutYjs;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textJxz = textJxz;
    this.textYjs = textYjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybiddingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybiddingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root; with true it would return the
    // parent, and bind would then search and cast the wrong view. Giving parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.activity_mybidding_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument overload
      // passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybiddingAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.LineJxz;
      View LineJxz = rootView.findViewById(id);
      if (LineJxz == null) {
        break missingId;
      }

      id = R.id.LineYjs;
      View LineYjs = rootView.findViewById(id);
      if (LineYjs == null) {
        break missingId;
      }

      id = R.id.layoutJxz;
      RelativeLayout layoutJxz = rootView.findViewById(id);
      if (layoutJxz == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar is wrapped as soon as it is found, before any later id is checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutYjs;
      RelativeLayout layoutYjs = rootView.findViewById(id);
      if (layoutYjs == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textJxz;
      TextView textJxz = rootView.findViewById(id);
      if (textJxz == null) {
        break missingId;
      }

      id = R.id.textYjs;
      TextView textYjs = rootView.findViewById(id);
      if (textYjs == null) {
        break missingId;
      }

      return new ActivityMybiddingAccountBinding((LinearLayout) rootView, LineJxz, LineYjs,
          layoutJxz, binding_layoutTop, layoutYjs, refreshLayout, rvList, textJxz, textYjs);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so a missing list reports a name ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
