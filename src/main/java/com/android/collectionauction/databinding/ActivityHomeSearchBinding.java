/*
 * Holds typed references to the views of the activity_home_search layout, so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree and end in bind; bind can also be called
 * on a tree already built from this layout. bind looks up all seven required children by ID and
 * only then builds the object, so a binding never holds a partial set of views. getRoot returns
 * the top-level RelativeLayout, for example to pass as an activity's content view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchUser;

  @NonNull
  public final TextView textConfirm;

  private ActivityHomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchUser,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvSearchUser = rvSearchUser;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached; the caller must add
    // getRoot() to a container or set it as content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent's layout
    // params without adding the view, so the result is always the layout's own root, which bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchUser;
      RecyclerView rvSearchUser = rootView.findViewById(id);
      if (rvSearchUser == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Every lookup above returned non-null by this point, which is what lets each field carry
      // @NonNull; the cast still throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityHomeSearchBinding((RelativeLayout) rootView, editSearch, imageBack,
          imageTop, layoutTop, refreshLayout, rvSearchUser, textConfirm);
    }
    // id still holds the ID whose lookup failed. If editSearch is found but imageBack is not, id
    // is R.id.imageBack and the message ends with a name of the form package:id/imageBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
