/*
 * Gives typed access to one item_txjl_list row: a RelativeLayout root holding one ImageView and
 * three TextViews. The inflate overloads create the tree and route its root through bind. bind
 * finds each child by ID in a fixed order and passes them to the private constructor. A missing
 * child stops the process with a NullPointerException that names its resource.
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

public final class ItemTxjlListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTxType;

  @NonNull
  public final TextView textTxMoney;

  @NonNull
  public final TextView textTxTime;

  @NonNull
  public final TextView textTxType;

  private ItemTxjlListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTxType,
      @NonNull TextView textTxMoney, @NonNull TextView textTxTime, @NonNull TextView textTxType) {
    this.rootView = rootView;
    this.imageTxType = imageTxType;
    this.textTxMoney = textTxMoney;
    this.textTxTime = textTxTime;
    this.textTxType = textTxType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxjlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this row's root. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_txjl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxjlListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup's
    // ID. With both imageTxType and textTxMoney missing, only imageTxType is reported.
    missingId: {
      id = R.id.imageTxType;
      ImageView imageTxType = rootView.findViewById(id);
      if (imageTxType == null) {
        break missingId;
      }

      id = R.id.textTxMoney;
      TextView textTxMoney = rootView.findViewById(id);
      if (textTxMoney == null) {
        break missingId;
      }

      id = R.id.textTxTime;
      TextView textTxTime = rootView.findViewById(id);
      if (textTxTime == null) {
        break missingId;
      }

      id = R.id.textTxType;
      TextView textTxType = rootView.findViewById(id);
      if (textTxType == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; a different root element throws
      // ClassCastException.
      return new ItemTxjlListBinding((RelativeLayout) rootView, imageTxType, textTxMoney,
          textTxTime, textTxType);
    }
    // Turns the integer ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
