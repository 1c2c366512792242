/*
 * Binds the activity_special_search layout. inflate builds the tree, and bind checks five views in
 * order, editContent first and textSearch last, before the private constructor stores them as
 * final fields. The included top bar is kept as a LayoutPublicTopWhiteBinding, not a raw view. Any
 * absent id ends binding with a NullPointerException that names it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialSearchBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so this layout's top element must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textSearch;

  private ActivitySpecialSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching happens in the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_special_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      // layoutTop is checked second, so a problem with the top bar is reported before
      // refreshLayout, rvList and textSearch are examined. Any exception from the nested bind also
      // propagates from here.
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

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      return new ActivitySpecialSearchBinding((LinearLayout) rootView, editContent,
          binding_layoutTop, refreshLayout, rvList, textSearch);
    }
    // For example, a layout without rvList passes the first three lookups and leaves id at
    // R.id.rvList, so the message ends in id/rvList and textSearch is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
