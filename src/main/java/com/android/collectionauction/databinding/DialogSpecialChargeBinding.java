/*
 * Holds typed references to the views of the dialog_special_charge layout, whose root is a
 * RelativeLayout. inflate inflates the layout unattached and then hands its root to bind. bind
 * finds an edit text, two image views and three text views by id before it calls the private
 * constructor, so no public field is ever null. If any lookup fails, bind throws instead of
 * returning a partial binding.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogSpecialChargeBinding implements ViewBinding {
  /**
   * This is the inflated root. getRoot returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textLjJn;

  @NonNull
  public final TextView textPmhGz;

  @NonNull
  public final TextView textTitle;

  private DialogSpecialChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editMoney, @NonNull ImageView imageClose, @NonNull ImageView imageSelect,
      @NonNull TextView textLjJn, @NonNull TextView textPmhGz, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.imageClose = imageClose;
    this.imageSelect = imageSelect;
    this.textLjJn = textLjJn;
    this.textPmhGz = textPmhGz;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Both arguments after the inflater are fixed here: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root view. A non-null parent
    // only contributes layout params. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_special_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialChargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // For example, if editMoney and imageClose resolve but imageSelect does not, the message names
    // R.id.imageSelect.
    missingId: {
      id = R.id.editMoney;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textLjJn;
      TextView textLjJn = rootView.findViewById(id);
      if (textLjJn == null) {
        break missingId;
      }

      id = R.id.textPmhGz;
      TextView textPmhGz = rootView.findViewById(id);
      if (textPmhGz == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogSpecialChargeBinding((RelativeLayout) rootView, editMoney, imageClose,
          imageSelect, textLjJn, textPmhGz, textTitle);
    }
    // bind never returns null. A missing view surfaces as a NullPointerException that carries the
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
