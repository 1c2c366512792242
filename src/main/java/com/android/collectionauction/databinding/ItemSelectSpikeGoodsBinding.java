/*
 * Wraps the item_select_spike_goods layout, whose RelativeLayout root holds a rounded
 * QMUIRadiusImageView, a plain ImageView and two TextViews. Both inflate methods inflate the row
 * and delegate to bind, the only caller of the private constructor. bind finds the four children
 * in field order and throws on the first one it cannot find, so every field of a returned binding
 * is set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSelectSpikeGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageGoods;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textJg;

  @NonNull
  public final TextView textName;

  private ItemSelectSpikeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imageGoods, @NonNull ImageView imageSelect,
      @NonNull TextView textJg, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.imageSelect = imageSelect;
    this.textJg = textJg;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSpikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSpikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row and not the parent. Attachment, if
    // requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_spike_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSpikeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break carries the id of the missing view. For
    // example, if imageGoods and imageSelect exist but textJg does not, id is R.id.textJg when
    // control leaves the block.
    missingId: {
      id = R.id.imageGoods;
      // The generic findViewById result is cast to QMUIRadiusImageView here, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      QMUIRadiusImageView imageGoods = rootView.findViewById(id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textJg;
      TextView textJg = rootView.findViewById(id);
      if (textJg == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemSelectSpikeGoodsBinding((RelativeLayout) rootView, imageGoods, imageSelect,
          textJg, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
