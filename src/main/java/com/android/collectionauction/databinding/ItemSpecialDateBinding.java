/*
 * Binds the item_special_date layout, whose LinearLayout root doubles as the layoutBg field, plus
 * three text views found beneath it. Either inflate overload produces the tree and passes it to
 * bind. bind checks the three text views by id and builds the instance, or throws
 * NullPointerException naming the first id it cannot find.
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

public final class ItemSpecialDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView textDateName;

  @NonNull
  public final TextView textWeekName;

  @NonNull
  public final TextView textZcs;

  /**
   * Receives the root twice, as rootView and as layoutBg, so both fields refer to the same
   * LinearLayout.
   */
  private ItemSpecialDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBg,
      @NonNull TextView textDateName, @NonNull TextView textWeekName, @NonNull TextView textZcs) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.textDateName = textDateName;
    this.textWeekName = textWeekName;
    this.textZcs = textZcs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialDateBinding bind(@NonNull View rootView) {
    // The root view itself serves as the layoutBg view.
    LinearLayout layoutBg = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any id is checked, and layoutBg itself is never searched for or
    // reported missing.
    int id;
    missingId: {
      // For example, with textDateName present and textWeekName absent, the block breaks with id
      // set to R.id.textWeekName and textZcs is not searched.
      id = R.id.textDateName;
      TextView textDateName = rootView.findViewById(id);
      if (textDateName == null) {
        break missingId;
      }

      id = R.id.textWeekName;
      TextView textWeekName = rootView.findViewById(id);
      if (textWeekName == null) {
        break missingId;
      }

      id = R.id.textZcs;
      TextView textZcs = rootView.findViewById(id);
      if (textZcs == null) {
        break missingId;
      }

      // The second cast of rootView matches the earlier one, so changes made through layoutBg and
      // through getRoot() affect the same view.
      return new ItemSpecialDateBinding((LinearLayout) rootView, layoutBg, textDateName,
          textWeekName, textZcs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
