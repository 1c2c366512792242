/*
 * Gives typed access to the nine children of the item_special_auction layout: four images, one of
 * them a CircleImageView, and five text views inside a LinearLayout root. Inflating through either
 * inflate overload, or binding an existing view, both go through bind. bind checks the children
 * one by one and builds the instance only when none is missing. After that, callers use the public
 * final fields directly, and getRoot gives back the tree's top view.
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

public final class ItemSpecialAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageGf;

  @NonNull
  public final ImageView imagePmStatus;

  @NonNull
  public final CircleImageView imageShopLogo;

  @NonNull
  public final TextView textPpSl;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private constructor that bind calls with arguments it has already checked against null; each
   * field is assigned once.
   */
  private ItemSpecialAuctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageGf, @NonNull ImageView imagePmStatus,
      @NonNull CircleImageView imageShopLogo, @NonNull TextView textPpSl,
      @NonNull TextView textShopName, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageGf = imageGf;
    this.imagePmStatus = imagePmStatus;
    this.imageShopLogo = imageShopLogo;
    this.textPpSl = textPpSl;
    this.textShopName = textShopName;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root with no parent layout params; it is the same as
    // calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. When attachToParent is true, addView then adds the view exactly
    // once, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_special_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialAuctionBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, from imageCover through textTitle, each reassigning id
    // before searching. If imageCover, imageGf and imagePmStatus resolve but imageShopLogo does
    // not, the break leaves id at R.id.imageShopLogo, and no later lookup runs.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageGf;
      ImageView imageGf = rootView.findViewById(id);
      if (imageGf == null) {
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

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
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

      // The cast comes after all nine lookups, so a wrong root type shows up as ClassCastException
      // only when every child id is present.
      return new ItemSpecialAuctionBinding((LinearLayout) rootView, imageCover, imageGf,
          imagePmStatus, imageShopLogo, textPpSl, textShopName, textStatus, textTime, textTitle);
    }
    // The numeric id is turned into its resource name so the message reads as a name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
