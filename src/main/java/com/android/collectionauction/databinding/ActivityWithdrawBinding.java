/*
 * Gives typed access to the activity_withdraw layout, whose root is a LinearLayout: a button, an
 * EditText, paired image and layout views for the Ali and Bank rows, their number text views and
 * the included top bar. bind resolves all of them in a fixed order, wraps the top bar in a
 * LayoutPublicTopWhiteBinding, and throws a NullPointerException naming the first missing ID; only
 * a fully resolved set reaches the private constructor.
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

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView imageAli;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final ImageView imageSelectAli;

  @NonNull
  public final ImageView imageSelectBank;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutBank;

  /**
   * A nested binding rather than a view, so the included top bar's children are reached through
   * this field's own members.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textAliNum;

  @NonNull
  public final TextView textBankNum;

  /**
   * Takes views already resolved and checked by bind; since the constructor is private and bind
   * calls it only after every lookup succeeds, no instance is built with a missing child.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnTx,
      @NonNull EditText editMoney, @NonNull ImageView imageAli, @NonNull ImageView imageBank,
      @NonNull ImageView imageSelectAli, @NonNull ImageView imageSelectBank,
      @NonNull LinearLayout layoutAli, @NonNull LinearLayout layoutBank,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textAliNum,
      @NonNull TextView textBankNum) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.editMoney = editMoney;
    this.imageAli = imageAli;
    this.imageBank = imageBank;
    this.imageSelectAli = imageSelectAli;
    this.imageSelectBank = imageSelectBank;
    this.layoutAli = layoutAli;
    this.layoutBank = layoutBank;
    this.layoutTop = layoutTop;
    this.textAliNum = textAliNum;
    this.textBankNum = textBankNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is set before each one, so a break
    // always leaves it at the first view not found: with btnTx present and editMoney absent, the
    // message names editMoney's ID.
    missingId: {
      id = R.id.btnTx;
      Button btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.editMoney;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.imageAli;
      ImageView imageAli = rootView.findViewById(id);
      if (imageAli == null) {
        break missingId;
      }

      id = R.id.imageBank;
      ImageView imageBank = rootView.findViewById(id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.imageSelectAli;
      ImageView imageSelectAli = rootView.findViewById(id);
      if (imageSelectAli == null) {
        break missingId;
      }

      id = R.id.imageSelectBank;
      ImageView imageSelectBank = rootView.findViewById(id);
      if (imageSelectBank == null) {
        break missingId;
      }

      id = R.id.layoutAli;
      LinearLayout layoutAli = rootView.findViewById(id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      LinearLayout layoutBank = rootView.findViewById(id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Kept as a View because the next line wraps it; the wrapping happens before textAliNum and
      // textBankNum are searched.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textAliNum;
      TextView textAliNum = rootView.findViewById(id);
      if (textAliNum == null) {
        break missingId;
      }

      id = R.id.textBankNum;
      TextView textBankNum = rootView.findViewById(id);
      if (textBankNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even with every child
      // present.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnTx, editMoney, imageAli,
          imageBank, imageSelectAli, imageSelectBank, layoutAli, layoutBank, binding_layoutTop,
          textAliNum, textBankNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
