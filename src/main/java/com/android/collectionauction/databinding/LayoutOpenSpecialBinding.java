/*
 * Gives typed access to the layout_open_special view tree: a LinearLayout root, one ImageView and
 * three TextViews. The inflate overloads inflate the layout without attaching it, attach it
 * afterwards only on request, then hand the root to bind. bind finds each child by ID in field
 * order and builds the immutable binding through the private constructor, or throws when a child
 * is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutOpenSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textLjJn;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPmhGz;

  private LayoutOpenSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelect, @NonNull TextView textLjJn, @NonNull TextView textMoney,
      @NonNull TextView textPmhGz) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textLjJn = textLjJn;
    this.textMoney = textMoney;
    this.textPmhGz = textPmhGz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root is
    // created detached and without parent layout params.
    View root = inflater.inflate(R.layout.layout_open_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenSpecialBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textPmhGz;
      TextView textPmhGz = rootView.findViewById(id);
      if (textPmhGz == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout or a
      // ClassCastException is thrown.
      return new LayoutOpenSpecialBinding((LinearLayout) rootView, imageSelect, textLjJn, textMoney,
          textPmhGz);
    }
    // id still holds the last ID tried, so if imageSelect and textLjJn are found but textMoney is
    // not, the message names textMoney and textPmhGz is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
