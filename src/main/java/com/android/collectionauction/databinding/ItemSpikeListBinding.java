/*
 * Inflates or wraps the item_spike_list layout and exposes its LinearLayout root plus six child
 * views: two buttons, an inner LinearLayout and three text views. Each inflate overload inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind checks each id
 * in declaration order and throws at the first one missing, so a returned binding always has all
 * six fields set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemSpikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnStop;

  /**
   * Held as a LinearLayout, so the view with this id in the layout must be a LinearLayout or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDjs;

  @NonNull
  public final TextView textHdLx;

  @NonNull
  public final TextView textHdMc;

  @NonNull
  public final TextView textStatus;

  private ItemSpikeListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull Button btnStop, @NonNull LinearLayout layoutDjs, @NonNull TextView textHdLx,
      @NonNull TextView textHdMc, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnStop = btnStop;
    this.layoutDjs = layoutDjs;
    this.textHdLx = textHdLx;
    this.textHdMc = textHdMc;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root rather than the parent, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_spike_list, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Breaking out of this block jumps past the return to the code that reports the missing id.
    missingId: {
      id = R.id.btnDetails;
      Button btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.layoutDjs;
      LinearLayout layoutDjs = rootView.findViewById(id);
      if (layoutDjs == null) {
        break missingId;
      }

      id = R.id.textHdLx;
      TextView textHdLx = rootView.findViewById(id);
      if (textHdLx == null) {
        break missingId;
      }

      id = R.id.textHdMc;
      TextView textHdMc = rootView.findViewById(id);
      if (textHdMc == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSpikeListBinding((LinearLayout) rootView, btnDetails, btnStop, layoutDjs,
          textHdLx, textHdMc, textStatus);
    }
    // If btnStop and textStatus are both absent, lookups stop at btnStop, so the message names
    // btnStop and textStatus is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
