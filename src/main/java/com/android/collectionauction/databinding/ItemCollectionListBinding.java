/*
 * Gives typed access to the views of the item_collection_list layout: the images imageGoods and
 * imageSelect and the texts textGoodsName and textPrice. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds the four views by ID in that order and builds the
 * binding with the root cast to RelativeLayout. Afterwards the binding just holds these final
 * references.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textPrice;

  private ItemCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGoods, @NonNull ImageView imageSelect,
      @NonNull TextView textGoodsName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.imageSelect = imageSelect;
    this.textGoodsName = textGoodsName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater choose layout params for that parent without
    // adding the view to it.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup; if imageGoods, imageSelect and textGoodsName are found but
    // textPrice is not, the block exits with R.id.textPrice.
    missingId: {
      id = R.id.imageGoods;
      ImageView imageGoods = rootView.findViewById(id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemCollectionListBinding((RelativeLayout) rootView, imageGoods, imageSelect,
          textGoodsName, textPrice);
    }
    // getResourceName turns the stored id into its resource name, so the error names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
