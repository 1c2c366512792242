/*
 * Wraps the item_myauction_list layout, exposing its LinearLayout root and fourteen children: a
 * Button, an ImageView, five nested layouts and seven TextViews. Either inflate overload creates
 * the view tree and hands the root to bind, which resolves the fourteen children one by one in a
 * fixed order. An instance is built only when every lookup succeeds; otherwise the first missing
 * child is named in a NullPointerException and no instance results.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ItemMyauctionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQrFk;

  @NonNull
  public final ImageView goodsImage;

  /**
   * Named after its id R.id.layout; it is a RelativeLayout distinct from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutBkJe;

  @NonNull
  public final LinearLayout layoutBzj;

  @NonNull
  public final RelativeLayout layoutDoing;

  @NonNull
  public final RelativeLayout layoutStatusBg;

  @NonNull
  public final TextView textBkJe;

  @NonNull
  public final TextView textBzj;

  @NonNull
  public final TextView textDqj;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textHpZt;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Parameters arrive in the order bind resolves them; several share a type, so swapping arguments
   * in that call would assign the wrong view without any error.
   */
  private ItemMyauctionListBinding(@NonNull LinearLayout rootView, @NonNull Button btnQrFk,
      @NonNull ImageView goodsImage, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutBkJe, @NonNull LinearLayout layoutBzj,
      @NonNull RelativeLayout layoutDoing, @NonNull RelativeLayout layoutStatusBg,
      @NonNull TextView textBkJe, @NonNull TextView textBzj, @NonNull TextView textDqj,
      @NonNull TextView textGoodsName, @NonNull TextView textHpZt, @NonNull TextView textStatus,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnQrFk = btnQrFk;
    this.goodsImage = goodsImage;
    this.layout = layout;
    this.layoutBkJe = layoutBkJe;
    this.layoutBzj = layoutBzj;
    this.layoutDoing = layoutDoing;
    this.layoutStatusBg = layoutStatusBg;
    this.textBkJe = textBkJe;
    this.textBzj = textBzj;
    this.textDqj = textDqj;
    this.textGoodsName = textGoodsName;
    this.textHpZt = textHpZt;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyauctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, and the caller adds it to a parent
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyauctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attachment happens solely in the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_myauction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyauctionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each stores its id first; if layoutDoing is missing, for
    // example, the five views before it have been found, the eight after it are skipped, and the
    // message names layoutDoing.
    missingId: {
      id = R.id.btnQrFk;
      Button btnQrFk = rootView.findViewById(id);
      if (btnQrFk == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.layout;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBkJe;
      LinearLayout layoutBkJe = rootView.findViewById(id);
      if (layoutBkJe == null) {
        break missingId;
      }

      id = R.id.layoutBzj;
      LinearLayout layoutBzj = rootView.findViewById(id);
      if (layoutBzj == null) {
        break missingId;
      }

      id = R.id.layoutDoing;
      RelativeLayout layoutDoing = rootView.findViewById(id);
      if (layoutDoing == null) {
        break missingId;
      }

      id = R.id.layoutStatusBg;
      RelativeLayout layoutStatusBg = rootView.findViewById(id);
      if (layoutStatusBg == null) {
        break missingId;
      }

      id = R.id.textBkJe;
      TextView textBkJe = rootView.findViewById(id);
      if (textBkJe == null) {
        break missingId;
      }

      id = R.id.textBzj;
      TextView textBzj = rootView.findViewById(id);
      if (textBzj == null) {
        break missingId;
      }

      id = R.id.textDqj;
      TextView textDqj = rootView.findViewById(id);
      if (textDqj == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textHpZt;
      TextView textHpZt = rootView.findViewById(id);
      if (textHpZt == null) {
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

      // Reached only when all fourteen lookups succeeded, so every field of the new instance is
      // non-null.
      return new ItemMyauctionListBinding((LinearLayout) rootView, btnQrFk, goodsImage, layout,
          layoutBkJe, layoutBzj, layoutDoing, layoutStatusBg, textBkJe, textBzj, textDqj,
          textGoodsName, textHpZt, textStatus, textTime);
    }
    // The last id assigned is the one that failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
