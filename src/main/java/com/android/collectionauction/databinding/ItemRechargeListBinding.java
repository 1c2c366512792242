/*
 * Wraps the item_recharge_list layout, whose root is a RelativeLayout holding the textJdSl and
 * textMoney TextViews. Callers inflate it through inflate, or pass an existing view to bind. bind
 * checks only the two TextViews by id, because the layoutChargeBg field is the root view itself.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemRechargeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutChargeBg;

  @NonNull
  public final TextView textJdSl;

  @NonNull
  public final TextView textMoney;

  private ItemRechargeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutChargeBg, @NonNull TextView textJdSl,
      @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.layoutChargeBg = layoutChargeBg;
    this.textJdSl = textJdSl;
    this.textMoney = textMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row and not the parent. Attaching,
    // if asked for, is done with addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup here: layoutChargeBg is rootView cast to RelativeLayout, so the two fields hold
      // the same object and this view can never be reported missing.
      RelativeLayout layoutChargeBg = (RelativeLayout) rootView;

      // If textJdSl is absent, id stays R.id.textJdSl at the break. textMoney is then not
      // searched, and its absence would be reported only after textJdSl exists.
      id = R.id.textJdSl;
      TextView textJdSl = rootView.findViewById(id);
      if (textJdSl == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      return new ItemRechargeListBinding((RelativeLayout) rootView, layoutChargeBg, textJdSl,
          textMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
