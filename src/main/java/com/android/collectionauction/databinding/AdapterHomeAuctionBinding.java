/*
 * Binds the adapter_home_auction layout: a ConstraintLayout root with one goods image and seven
 * TextViews, among them separate hour, minute and second fields. Callers get an instance from
 * either inflate overload or by passing an already-inflated view to bind. bind resolves the eight
 * children in a fixed order and stops at the first one that is missing. After construction the
 * fields never change, so one instance can be reused for the life of its view tree.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class AdapterHomeAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMinute;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNowPriceName;

  /**
   * Only bind calls this, after every argument has been checked for null, so no field of a live
   * instance is null.
   */
  private AdapterHomeAuctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView textHour, @NonNull TextView textMinute, @NonNull TextView textSecond,
      @NonNull TextView textTime, @NonNull TextView tvGoodsName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNowPriceName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.textHour = textHour;
    this.textMinute = textMinute;
    this.textSecond = textSecond;
    this.textTime = textTime;
    this.tvGoodsName = tvGoodsName;
    this.tvNewPrice = tvNewPrice;
    this.tvNowPriceName = tvNowPriceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // Passing parent only lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.adapter_home_auction, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true flag with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The lookups run top to bottom, and each break skips the remaining ones. Views found before
    // the break are discarded, and id is left at the failing lookup.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.textHour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.textMinute;
      TextView textMinute = rootView.findViewById(id);
      if (textMinute == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_price_name;
      TextView tvNowPriceName = rootView.findViewById(id);
      if (tvNowPriceName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout. It is
      // only reached after all eight lookups succeed.
      return new AdapterHomeAuctionBinding((ConstraintLayout) rootView, ivGoods, textHour,
          textMinute, textSecond, textTime, tvGoodsName, tvNewPrice, tvNowPriceName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
