/*
 * Wraps the root of the item_bid_history layout, which has no child views with IDs to bind. The
 * inflate overloads inflate the layout and pass its root to bind, which only casts it to
 * RelativeLayout.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemBidHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemBidHistoryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidHistoryBinding bind(@NonNull View rootView) {
    // Despite the @NonNull marking, the check gives an explicit NullPointerException if a null
    // root gets in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a RelativeLayout root; any other root type throws ClassCastException.
    return new ItemBidHistoryBinding((RelativeLayout) rootView);
  }
}
