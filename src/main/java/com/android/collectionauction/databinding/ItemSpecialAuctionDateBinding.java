/*
 * Binds the item_special_auction_date layout: a rounded cover image, a status image, a circular
 * shop logo and four text views, all under a LinearLayout root. The two inflate overloads create
 * the view tree and hand it to bind. bind resolves each child by id in a fixed order, stopping at
 * the first id that is absent. A successful run produces an instance whose final fields point
 * straight at the views; a failed run throws NullPointerException naming that id.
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
import com.chaopin.commoncore.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSpecialAuctionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageCover;

  @NonNull
  public final ImageView imagePmStatus;

  @NonNull
  public final CircleImageView imageShopLogo;

  @NonNull
  public final TextView textPpSl;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind creates instances, so every field here has already been found in the tree.
   */
  private ItemSpecialAuctionDateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imageCover, @NonNull ImageView imagePmStatus,
      @NonNull CircleImageView imageShopLogo, @NonNull TextView textPpSl,
      @NonNull TextView textShopName, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imagePmStatus = imagePmStatus;
    this.imageShopLogo = imageShopLogo;
    this.textPpSl = textPpSl;
    this.textShopName = textShopName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialAuctionDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialAuctionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; a true attachToParent leads to an explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_special_auction_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialAuctionDateBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow the order imageCover, imagePmStatus, imageShopLogo, textPpSl,
    // textShopName, textTime, textTitle. With textPpSl absent, the block breaks with id equal to
    // R.id.textPpSl, and textShopName, textTime and textTitle are never searched.
    missingId: {
      id = R.id.imageCover;
      QMUIRadiusImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imagePmStatus;
      ImageView imagePmStatus = rootView.findViewById(id);
      if (imagePmStatus == null) {
        break missingId;
      }

      id = R.id.imageShopLogo;
      CircleImageView imageShopLogo = rootView.findViewById(id);
      if (imageShopLogo == null) {
        break missingId;
      }

      id = R.id.textPpSl;
      TextView textPpSl = rootView.findViewById(id);
      if (textPpSl == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextView textShopName = rootView.findViewById(id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast can still throw
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemSpecialAuctionDateBinding((LinearLayout) rootView, imageCover, imagePmStatus,
          imageShopLogo, textPpSl, textShopName, textTime, textTitle);
    }
    // id is the one that failed, so the message names exactly one view even if later ones are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
