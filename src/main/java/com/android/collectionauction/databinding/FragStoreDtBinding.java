/*
 * Binds the frag_store_dt layout, a LinearLayout root, to typed fields for its SmartRefreshLayout
 * and its rvStoreDt RecyclerView. inflate creates the tree and passes it to bind, which looks up
 * both views by id. bind returns a binding only when both are present and otherwise throws, naming
 * the first id it could not find.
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

public final class FragStoreDtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStoreDt;

  private FragStoreDtBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStoreDt) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvStoreDt = rvStoreDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStoreDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStoreDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_store_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStoreDtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // refreshLayout is looked up before rvStoreDt, so a layout missing both reports
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvStoreDt;
      RecyclerView rvStoreDt = rootView.findViewById(id);
      if (rvStoreDt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, although both
      // lookups succeeded.
      return new FragStoreDtBinding((LinearLayout) rootView, refreshLayout, rvStoreDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
