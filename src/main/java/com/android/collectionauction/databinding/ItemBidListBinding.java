/*
 * Gives typed access to the four TextViews of the item_bid_list layout: textCj, textJjZt, textName
 * and textPm. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * the views by ID in that order and builds the binding with the root cast to RelativeLayout. The
 * binding keeps only these final references.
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

public final class ItemBidListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCj;

  @NonNull
  public final TextView textJjZt;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPm;

  private ItemBidListBinding(@NonNull RelativeLayout rootView, @NonNull TextView textCj,
      @NonNull TextView textJjZt, @NonNull TextView textName, @NonNull TextView textPm) {
    this.rootView = rootView;
    this.textCj = textCj;
    this.textJjZt = textJjZt;
    this.textName = textName;
    this.textPm = textPm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build matching layout params while leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.item_bid_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The first null lookup ends the block, so if textJjZt and textPm are both absent only
    // textJjZt is reported, because it is checked first.
    missingId: {
      id = R.id.textCj;
      TextView textCj = rootView.findViewById(id);
      if (textCj == null) {
        break missingId;
      }

      id = R.id.textJjZt;
      TextView textJjZt = rootView.findViewById(id);
      if (textJjZt == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPm;
      TextView textPm = rootView.findViewById(id);
      if (textPm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemBidListBinding((RelativeLayout) rootView, textCj, textJjZt, textName, textPm);
    }
    // Only reached after a break, with id holding the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
