/*
 * Holds the views of the activity_zx_store layout: the top bar, wrapped as
 * LayoutPublicTopWhiteBinding, and two TextViews, textZxDh and textZxDp. bind checks layoutTop
 * first and wraps it before looking up the text views. The private constructor runs only after all
 * three are found.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityZxStoreBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a layout with another top element fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textZxDh;

  @NonNull
  public final TextView textZxDp;

  private ActivityZxStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textZxDh,
      @NonNull TextView textZxDp) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.textZxDh = textZxDh;
    this.textZxDp = textZxDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_zx_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxStoreBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // layoutTop comes first, so a missing top bar is reported even if the text views are also
      // absent. An exception from the nested bind propagates before they are checked.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textZxDh;
      TextView textZxDh = rootView.findViewById(id);
      if (textZxDh == null) {
        break missingId;
      }

      id = R.id.textZxDp;
      TextView textZxDp = rootView.findViewById(id);
      if (textZxDp == null) {
        break missingId;
      }

      return new ActivityZxStoreBinding((LinearLayout) rootView, binding_layoutTop, textZxDh,
          textZxDp);
    }
    // For example, if textZxDp is missing, layoutTop and textZxDh pass, id is left at
    // R.id.textZxDp, and the message ends in id/textZxDp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
