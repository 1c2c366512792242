/*
 * Inflates or wraps the item_shopcar_goods layout and keeps typed references to its seven child
 * views and its LinearLayout root. Both inflate overloads end in bind, which looks each view up by
 * id in a fixed order and only then calls the private constructor. A layout missing any of these
 * ids fails inside bind with the missing id named, not later when a field is first used.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemShopcarGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imageGoodPic;

  @NonNull
  public final ImageView imageGoodsSelect;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  private ItemShopcarGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduce, @NonNull EditText etNum, @NonNull ImageView imageGoodPic,
      @NonNull ImageView imageGoodsSelect, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.etNum = etNum;
    this.imageGoodPic = imageGoodPic;
    this.imageGoodsSelect = imageGoodsSelect;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes have no parent to
    // resolve against, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent,
    // which is the view bind must receive; the parent is still passed so the root's layout params
    // are built from it.
    View root = inflater.inflate(R.layout.item_shopcar_goods, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the error path
    // holding the id of the first view not found.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.imageGoodPic;
      ImageView imageGoodPic = rootView.findViewById(id);
      if (imageGoodPic == null) {
        break missingId;
      }

      id = R.id.imageGoodsSelect;
      ImageView imageGoodsSelect = rootView.findViewById(id);
      if (imageGoodsSelect == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textGoodsPrice;
      TextView textGoodsPrice = rootView.findViewById(id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemShopcarGoodsBinding((LinearLayout) rootView, btnAdd, btnReduce, etNum,
          imageGoodPic, imageGoodsSelect, textGoodsName, textGoodsPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // because lookups stop at the first null, a layout lacking both etNum and textGoodsPrice
    // reports only etNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
