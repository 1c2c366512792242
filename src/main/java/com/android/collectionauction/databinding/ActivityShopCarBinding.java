/*
 * Binds the activity_shop_car layout to typed fields covering two buttons, a select-all icon and
 * row, a sub row, a goods RecyclerView, two text views and the nested top bar. Both inflate
 * overloads funnel into bind. bind checks each ID in turn, stops at the first view that is
 * missing, and reports that one by its resource name. The instance is immutable once constructed.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this is set once by the private constructor and is never null after
   * bind succeeds.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvShopCarGoods;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsPrice;

  private ActivityShopCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnPay, @NonNull ImageView ivSelectAll,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llSub, @NonNull RecyclerView rvShopCarGoods, @NonNull TextView tvEdit,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.ivSelectAll = ivSelectAll;
    this.layoutTop = layoutTop;
    this.llSelectAll = llSelectAll;
    this.llSub = llSub;
    this.rvShopCarGoods = rvShopCarGoods;
    this.tvEdit = tvEdit;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens on the next line, and it requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the throw after the block can name the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // findViewById returns a generic type, so a view with this ID but of an incompatible class
      // fails with ClassCastException at this assignment rather than through the missing-ID path.
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // XML IDs written in snake case map to camelCase fields, so iv_select_all becomes
      // ivSelectAll.
      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar view is wrapped in its own binding before ll_select_all is checked, so that
      // wrapping happens even if a later view turns out to be missing.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rvShopCarGoods;
      RecyclerView rvShopCarGoods = rootView.findViewById(id);
      if (rvShopCarGoods == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityShopCarBinding((LinearLayout) rootView, btnDelete, btnPay, ivSelectAll,
          binding_layoutTop, llSelectAll, llSub, rvShopCarGoods, tvEdit, tvGoodsPrice);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
