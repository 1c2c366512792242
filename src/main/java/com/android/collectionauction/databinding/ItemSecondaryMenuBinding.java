/*
 * Wraps the item_secondary_menu layout: a root LinearLayout containing the rvChildMenu
 * RecyclerView. Callers inflate it through inflate or bind an existing view. bind finds the
 * RecyclerView by id and only then calls the private constructor, so the field is never null.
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

public final class ItemSecondaryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildMenu;

  private ItemSecondaryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildMenu) {
    this.rootView = rootView;
    this.rvChildMenu = rvChildMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself. When attachToParent is true, the row is then
    // added with addView, and parent must not be null.
    View root = inflater.inflate(R.layout.item_secondary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // rvChildMenu is the only required child, so a failed lookup always leaves id =
    // R.id.rvChildMenu. The method then throws with that resource name instead of returning a
    // binding.
    missingId: {
      id = R.id.rvChildMenu;
      RecyclerView rvChildMenu = rootView.findViewById(id);
      if (rvChildMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSecondaryMenuBinding((LinearLayout) rootView, rvChildMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
