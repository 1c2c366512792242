/*
 * Wraps the dialog_flash_buy layout, whose root is a NestedScrollView, and exposes no child views,
 * only that root through getRoot. inflate builds the layout and bind casts the root, so there is
 * no id lookup and no missing-view error.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogFlashBuyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private DialogFlashBuyBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_flash_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashBuyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    return new DialogFlashBuyBinding((NestedScrollView) rootView);
  }
}
