/*
 * Wraps the root LinearLayout of the item_date_special_auction layout. No child views are bound,
 * so the binding only gives access to the root. inflate creates the layout unattached and passes
 * it to bind, which checks the root and casts it.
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

public final class ItemDateSpecialAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDateSpecialAuctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSpecialAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSpecialAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root. With attachToParent true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_date_special_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSpecialAuctionBinding bind(@NonNull View rootView) {
    // With no children to look up, the root itself is the only thing checked. A null root fails
    // here with the message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemDateSpecialAuctionBinding((LinearLayout) rootView);
  }
}
