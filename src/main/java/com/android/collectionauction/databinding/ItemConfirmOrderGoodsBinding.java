/*
 * Binds the item_confirm_order_goods layout, with a LinearLayout root, to a button, a goods image
 * and three text views for the goods' name, count and price. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each view by id in declaration order and either
 * returns a binding holding all five or throws a NullPointerException. The exception names the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemConfirmOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTk;

  @NonNull
  public final ImageView imageGoodsPic;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsNum;

  @NonNull
  public final TextView textGoodsPrice;

  private ItemConfirmOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnTk,
      @NonNull ImageView imageGoodsPic, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsNum, @NonNull TextView textGoodsPrice) {
    this.rootView = rootView;
    this.btnTk = btnTk;
    this.imageGoodsPic = imageGoodsPic;
    this.textGoodsName = textGoodsName;
    this.textGoodsNum = textGoodsNum;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent is applied by the addView
    // below instead. That keeps root the item's own root view, which bind expects.
    View root = inflater.inflate(R.layout.item_confirm_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnTk;
      // findViewById searches the root and its descendants. Each result is checked before the next
      // lookup, so id always holds the id being tried.
      Button btnTk = rootView.findViewById(id);
      if (btnTk == null) {
        break missingId;
      }

      id = R.id.imageGoodsPic;
      ImageView imageGoodsPic = rootView.findViewById(id);
      if (imageGoodsPic == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textGoodsNum;
      TextView textGoodsNum = rootView.findViewById(id);
      if (textGoodsNum == null) {
        break missingId;
      }

      id = R.id.textGoodsPrice;
      TextView textGoodsPrice = rootView.findViewById(id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast to LinearLayout here and
      // throws ClassCastException if the layout's root is another type.
      return new ItemConfirmOrderGoodsBinding((LinearLayout) rootView, btnTk, imageGoodsPic,
          textGoodsName, textGoodsNum, textGoodsPrice);
    }
    // For example, with textGoodsNum missing but the views before it found, id is
    // R.id.textGoodsNum when the block is left, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
