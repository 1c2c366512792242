/*
 * Wraps the item_pm_list layout and gives callers its root LinearLayout plus seven child views:
 * two buttons, the layoutDjs LinearLayout and four TextViews. The inflate methods inflate the
 * layout and hand the result to bind, which is the only place the private constructor is called.
 * bind finds every child by id before building the instance, so a layout without one of these ids
 * fails at bind time rather than later.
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

public final class ItemPmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final LinearLayout layoutDjs;

  @NonNull
  public final TextView textHdLx;

  @NonNull
  public final TextView textHdMc;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  private ItemPmListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull Button btnStop, @NonNull LinearLayout layoutDjs, @NonNull TextView textHdLx,
      @NonNull TextView textHdMc, @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnStop = btnStop;
    this.layoutDjs = layoutDjs;
    this.textHdLx = textHdLx;
    this.textHdMc = textHdMc;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the row itself instead of the parent, while the parent
    // still supplies layout params. Attachment happens separately below.
    View root = inflater.inflate(R.layout.item_pm_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each search, id is set to the id being looked up, so the code after the block knows
    // which view was absent. For example, if btnDetails and btnStop are found but layoutDjs is
    // not, id is R.id.layoutDjs when the break happens.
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

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The root cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPmListBinding((LinearLayout) rootView, btnDetails, btnStop, layoutDjs,
          textHdLx, textHdMc, textStatus, textTime);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
