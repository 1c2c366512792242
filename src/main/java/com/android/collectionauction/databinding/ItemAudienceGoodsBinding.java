/*
 * Wraps the root of the item_audience_goods layout, which has no child views with IDs to bind. The
 * inflate overloads inflate the layout and pass the root to bind, which only casts it to
 * LinearLayout.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemAudienceGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAudienceGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; when attachToParent is true parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_audience_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceGoodsBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but the check still gives a named NullPointerException if
    // null gets through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemAudienceGoodsBinding((LinearLayout) rootView);
  }
}
