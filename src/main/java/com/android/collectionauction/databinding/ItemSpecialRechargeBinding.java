/*
 * Binds the item_special_recharge layout: three text views, textDes, textMoney and textTime, under
 * a RelativeLayout root. Each inflate overload inflates the layout and passes it to bind. bind
 * finds the three views by id and wraps them, or throws NullPointerException naming the first one
 * that is absent.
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

public final class ItemSpecialRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTime;

  /**
   * Called only from bind with three views that have already been checked against null.
   */
  private ItemSpecialRechargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView textDes,
      @NonNull TextView textMoney, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textDes = textDes;
    this.textMoney = textMoney;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent being true triggers addView instead,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_special_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run textDes, textMoney, textTime. With textMoney absent, id is R.id.textMoney at the
    // break, textTime is skipped, and the message names textMoney.
    missingId: {
      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise ClassCastException is thrown here,
      // once all three ids have resolved.
      return new ItemSpecialRechargeBinding((RelativeLayout) rootView, textDes, textMoney,
          textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
