/*
 * Wraps the dialog_ltp_goodsset layout, whose root is a NestedScrollView, and exposes only that
 * root. No child views are looked up, so bind reduces to a null check and a cast.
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

public final class DialogLtpGoodssetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private DialogLtpGoodssetBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLtpGoodssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout parameters are left for the
    // caller's container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLtpGoodssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; false keeps the return value the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_ltp_goodsset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLtpGoodssetBinding bind(@NonNull View rootView) {
    // This is the only validation bind makes; a null root throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new DialogLtpGoodssetBinding((NestedScrollView) rootView);
  }
}
