/*
 * Binds the item_special_goods_child layout: a QMUIRadiusImageView cover and three text views
 * inside a LinearLayout root. inflate creates the tree and delegates to bind, which can also wrap
 * a view inflated elsewhere. bind looks up the four children in order and returns an instance
 * holding them, or throws NullPointerException naming the first id that is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSpecialGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageCover;

  @NonNull
  public final TextView textBh;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQpj;

  /**
   * Private, so the only way to get an instance is through bind after every child has been found.
   */
  private ItemSpecialGoodsChildBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imageCover, @NonNull TextView textBh, @NonNull TextView textName,
      @NonNull TextView textQpj) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textBh = textBh;
    this.textName = textName;
    this.textQpj = textQpj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialGoodsChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageCover, textBh, textName, textQpj, and id is updated before each one. If only
    // textQpj is missing, the first three succeed and id is R.id.textQpj when the block breaks.
    missingId: {
      id = R.id.imageCover;
      QMUIRadiusImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.textBh;
      TextView textBh = rootView.findViewById(id);
      if (textBh == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textQpj;
      TextView textQpj = rootView.findViewById(id);
      if (textQpj == null) {
        break missingId;
      }

      // The root cast happens only on this success path, so a non-LinearLayout root passes every
      // id check and then fails here with ClassCastException.
      return new ItemSpecialGoodsChildBinding((LinearLayout) rootView, imageCover, textBh, textName,
          textQpj);
    }
    // Converts the failed integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
