/*
 * Binds the adapter_pick_up_leaks_seckill layout, whose root is a LinearLayout holding one goods
 * image and five TextViews, including both an old and a current price. Callers obtain an instance
 * from either inflate overload, or from bind for a view they inflated themselves. bind resolves
 * the six children in a fixed order and throws at the first absent one, so any instance it returns
 * has every field set.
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

public final class AdapterPickUpLeaksSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeckillTip;

  /**
   * Private, so each instance comes from bind, after all six views have been checked for null.
   */
  private AdapterPickUpLeaksSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView textDes, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSeckillTip) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.textDes = textDes;
    this.tvGoodsName = tvGoodsName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSeckillTip = tvSeckillTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPickUpLeaksSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPickUpLeaksSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the LinearLayout root, which bind
    // then casts. When attaching is requested, it is done by the block below.
    View root = inflater.inflate(R.layout.adapter_pick_up_leaks_seckill, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPickUpLeaksSeckillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The first null result breaks out of the block. The views already found are dropped, and id
    // is left at the ID that failed.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_tip;
      TextView tvSeckillTip = rootView.findViewById(id);
      if (tvSeckillTip == null) {
        break missingId;
      }

      // After all six lookups pass, this cast still throws a ClassCastException if the root view
      // is not a LinearLayout.
      return new AdapterPickUpLeaksSeckillBinding((LinearLayout) rootView, ivGoodsImg, textDes,
          tvGoodsName, tvOldPrice, tvPrice, tvSeckillTip);
    }
    // getResourceName expands the failing id into its full resource name. For example, a missing
    // tv_seckill_tip is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
