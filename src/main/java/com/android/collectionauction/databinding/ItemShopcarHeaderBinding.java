/*
 * Inflates or wraps the item_shopcar_header layout, whose root is a RelativeLayout, and exposes
 * its three child views as final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind finds each id in turn and
 * throws, naming the id, as soon as one is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemShopcarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageShopSelect;

  @NonNull
  public final LinearLayout layoutShopSelect;

  @NonNull
  public final TextView textShopName;

  private ItemShopcarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageShopSelect, @NonNull LinearLayout layoutShopSelect,
      @NonNull TextView textShopName) {
    this.rootView = rootView;
    this.imageShopSelect = imageShopSelect;
    this.layoutShopSelect = layoutShopSelect;
    this.textShopName = textShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's RelativeLayout itself instead of the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_shopcar_header, parent, false);
    // A true attachToParent needs a non-null parent; with the one-argument overload this branch is
    // never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // A break from this block bypasses the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.imageShopSelect;
      ImageView imageShopSelect = rootView.findViewById(id);
      if (imageShopSelect == null) {
        break missingId;
      }

      id = R.id.layoutShopSelect;
      LinearLayout layoutShopSelect = rootView.findViewById(id);
      if (layoutShopSelect == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextView textShopName = rootView.findViewById(id);
      if (textShopName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with another root class throws
      // ClassCastException even when all three ids are present.
      return new ItemShopcarHeaderBinding((RelativeLayout) rootView, imageShopSelect,
          layoutShopSelect, textShopName);
    }
    // Lookups run imageShopSelect, layoutShopSelect, textShopName, so if the first two are both
    // missing the message names imageShopSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
