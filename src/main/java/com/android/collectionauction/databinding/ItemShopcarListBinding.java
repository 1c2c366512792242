/*
 * Inflates or wraps the item_shopcar_list layout and exposes its LinearLayout root plus four child
 * views, one of them a RecyclerView. The inflate overloads build the view tree, optionally attach
 * it, and pass it to bind, which resolves the ids in declaration order. Any id that cannot be
 * found stops the binding with a NullPointerException that names it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemShopcarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShopSelect;

  @NonNull
  public final LinearLayout layoutShopSelect;

  /**
   * The RecyclerView is only looked up here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textShopName;

  private ItemShopcarListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageShopSelect, @NonNull LinearLayout layoutShopSelect,
      @NonNull RecyclerView rvList, @NonNull TextView textShopName) {
    this.rootView = rootView;
    this.imageShopSelect = imageShopSelect;
    this.layoutShopSelect = layoutShopSelect;
    this.rvList = rvList;
    this.textShopName = textShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's LinearLayout root, not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_shopcar_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // The labeled block lets every failed lookup share one exit path, with id still set to the
    // view that was not found.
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

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextView textShopName = rootView.findViewById(id);
      if (textShopName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemShopcarListBinding((LinearLayout) rootView, imageShopSelect, layoutShopSelect,
          rvList, textShopName);
    }
    // If rvList is the first id missing, the earlier two views were found and textShopName is
    // never searched, so rvList is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
