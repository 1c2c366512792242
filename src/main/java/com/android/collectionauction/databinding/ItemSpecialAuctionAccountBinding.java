/*
 * Holds typed references to the five children of the item_special_auction_account layout: a
 * QMUIRadiusImageView, a status image and three text views under a LinearLayout root. Both inflate
 * overloads pass their inflated view to bind. bind resolves the children in the order imageGoods,
 * imageStatus, textBh, textName, textQpj and stops at the first one that is absent. Only a fully
 * resolved tree yields an instance; otherwise a NullPointerException names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSpecialAuctionAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageGoods;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textBh;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQpj;

  /**
   * Called only from bind, which has already checked every argument against null.
   */
  private ItemSpecialAuctionAccountBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imageGoods, @NonNull ImageView imageStatus,
      @NonNull TextView textBh, @NonNull TextView textName, @NonNull TextView textQpj) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.imageStatus = imageStatus;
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
  public static ItemSpecialAuctionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialAuctionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the inflater never attaches;
    // a true flag instead triggers addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_special_auction_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialAuctionAccountBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so a child with the right id at any
    // depth passes the check. The order of these steps decides which id is reported when several
    // are absent: with both textBh and textQpj missing, only textBh is named.
    missingId: {
      id = R.id.imageGoods;
      QMUIRadiusImageView imageGoods = rootView.findViewById(id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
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

      return new ItemSpecialAuctionAccountBinding((LinearLayout) rootView, imageGoods, imageStatus,
          textBh, textName, textQpj);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
