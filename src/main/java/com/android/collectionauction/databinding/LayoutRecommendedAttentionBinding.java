/*
 * Gives typed access to the layout_recommended_attention layout, whose root is a LinearLayout.
 * bind looks up the button and the RecyclerView by ID and throws at the first absent one. The root
 * is exposed twice, once through getRoot and once as the public layoutTjView field. inflate builds
 * the tree and delegates to bind.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutRecommendedAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final LinearLayout layoutTjView;

  @NonNull
  public final RecyclerView rvTjList;

  private LayoutRecommendedAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJump, @NonNull LinearLayout layoutTjView,
      @NonNull RecyclerView rvTjList) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.layoutTjView = layoutTjView;
    this.rvTjList = rvTjList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutRecommendedAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's own root, which bind
    // needs, whether or not parent is given.
    View root = inflater.inflate(R.layout.layout_recommended_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedAttentionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnJump;
      Button btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      // layoutTjView is not looked up by ID: it is the root itself, so it can never be missing and
      // is the same object that getRoot returns. If the root is not a LinearLayout, this cast
      // throws ClassCastException before rvTjList is searched.
      LinearLayout layoutTjView = (LinearLayout) rootView;

      // Only two IDs are checked; if both are absent, btnJump is the one reported because it is
      // tried first.
      id = R.id.rvTjList;
      RecyclerView rvTjList = rootView.findViewById(id);
      if (rvTjList == null) {
        break missingId;
      }

      return new LayoutRecommendedAttentionBinding((LinearLayout) rootView, btnJump, layoutTjView,
          rvTjList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
