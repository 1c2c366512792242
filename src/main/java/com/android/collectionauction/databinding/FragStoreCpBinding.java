/*
 * Binds the frag_store_cp layout, a LinearLayout root with one required RecyclerView that is
 * exposed as rvStoreGoods. A caller either inflates the layout fresh or wraps an existing tree
 * with bind, and both paths end in bind's single lookup.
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

public final class FragStoreCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStoreGoods;

  private FragStoreCpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStoreGoods) {
    this.rootView = rootView;
    this.rvStoreGoods = rvStoreGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params, and the caller adds getRoot()
   * to a container afterward.
   */
  @NonNull
  public static FragStoreCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStoreCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_store_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStoreCpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // With only one required view, a failed bind can only name rvStoreGoods in its exception.
      id = R.id.rvStoreGoods;
      RecyclerView rvStoreGoods = rootView.findViewById(id);
      if (rvStoreGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragStoreCpBinding((LinearLayout) rootView, rvStoreGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
