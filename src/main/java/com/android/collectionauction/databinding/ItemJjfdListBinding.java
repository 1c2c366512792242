/*
 * Wraps the item_jjfd_list layout, exposing its RelativeLayout root, the same root again as
 * layoutJjBg, and a price TextView. inflate creates the view and bind fills the fields, checking
 * only the TextView by id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemJjfdListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one and the
   * same view.
   */
  @NonNull
  public final RelativeLayout layoutJjBg;

  @NonNull
  public final TextView textJjPrice;

  private ItemJjfdListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutJjBg, @NonNull TextView textJjPrice) {
    this.rootView = rootView;
    this.layoutJjBg = layoutJjBg;
    this.textJjPrice = textJjPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJjfdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJjfdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_jjfd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJjfdListBinding bind(@NonNull View rootView) {
    int id;
    // The cast here happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException ahead of the missing-view check.
    missingId: {
      // The background layout is the root view itself.
      RelativeLayout layoutJjBg = (RelativeLayout) rootView;

      id = R.id.textJjPrice;
      TextView textJjPrice = rootView.findViewById(id);
      if (textJjPrice == null) {
        break missingId;
      }

      return new ItemJjfdListBinding((RelativeLayout) rootView, layoutJjBg, textJjPrice);
    }
    // Only the textJjPrice lookup can break here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
