/*
 * Gives typed access to the views of the item_bankcard_list layout: the image imageBankBg and the
 * text views textBankName and textBankNum. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds the three views by ID and builds the binding around a
 * RelativeLayout root. The binding holds only final references and does no later lookups.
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

public final class ItemBankcardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBankBg;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textBankNum;

  private ItemBankcardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBankBg, @NonNull TextView textBankName,
      @NonNull TextView textBankNum) {
    this.rootView = rootView;
    this.imageBankBg = imageBankBg;
    this.textBankName = textBankName;
    this.textBankNum = textBankNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater pick layout params for that parent without
    // attaching the view.
    View root = inflater.inflate(R.layout.item_bankcard_list, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The three lookups run in order; if imageBankBg and textBankName are found but textBankNum is
    // not, the block exits with id equal to R.id.textBankNum.
    missingId: {
      id = R.id.imageBankBg;
      ImageView imageBankBg = rootView.findViewById(id);
      if (imageBankBg == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.textBankNum;
      TextView textBankNum = rootView.findViewById(id);
      if (textBankNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemBankcardListBinding((RelativeLayout) rootView, imageBankBg, textBankName,
          textBankNum);
    }
    // getResourceName gives the package:type/entry name of the missing ID, such as one ending in
    // :id/textBankNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
