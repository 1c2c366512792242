/*
 * Binds the item_swjd_list layout: nine text views, textCpFl, textJdMs, textLeft, textMid,
 * textName, textPrice, textRight, textStatus and textTime, under a LinearLayout root. The two
 * inflate overloads produce the tree and delegate to bind. bind resolves every child by id before
 * building the instance. A missing child ends binding with a NullPointerException naming its id,
 * so a caller never gets a partly filled binding.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemSwjdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCpFl;

  @NonNull
  public final TextView textJdMs;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Private constructor reached only from bind; all nine text view fields are final and assigned
   * once here.
   */
  private ItemSwjdListBinding(@NonNull LinearLayout rootView, @NonNull TextView textCpFl,
      @NonNull TextView textJdMs, @NonNull TextView textLeft, @NonNull TextView textMid,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textRight,
      @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textCpFl = textCpFl;
    this.textJdMs = textJdMs;
    this.textLeft = textLeft;
    this.textMid = textMid;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textRight = textRight;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwjdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwjdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. A true
    // attachToParent then adds the view through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_swjd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwjdListBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order of the fields, and each sets id first. If textLeft and
    // textMid are found but textName is not, id equals R.id.textName at the break, and textPrice,
    // textRight, textStatus and textTime are never searched.
    missingId: {
      id = R.id.textCpFl;
      TextView textCpFl = rootView.findViewById(id);
      if (textCpFl == null) {
        break missingId;
      }

      id = R.id.textJdMs;
      TextView textJdMs = rootView.findViewById(id);
      if (textJdMs == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textMid;
      TextView textMid = rootView.findViewById(id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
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

      // All nine views are known to be non-null here; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSwjdListBinding((LinearLayout) rootView, textCpFl, textJdMs, textLeft, textMid,
          textName, textPrice, textRight, textStatus, textTime);
    }
    // The reported name is for the first failed id only; later missing views are revealed one at a
    // time as each earlier one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
