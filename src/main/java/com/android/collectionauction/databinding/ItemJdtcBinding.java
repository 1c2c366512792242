/*
 * Wraps the item_jdtc layout, exposing its RelativeLayout root and one TextView. inflate creates
 * the view and bind resolves the TextView, throwing if it is absent, so instances always hold both
 * views.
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

public final class ItemJdtcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textJdTc;

  private ItemJdtcBinding(@NonNull RelativeLayout rootView, @NonNull TextView textJdTc) {
    this.rootView = rootView;
    this.textJdTc = textJdTc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdtcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jdtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdtcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name the missing view.
      id = R.id.textJdTc;
      TextView textJdTc = rootView.findViewById(id);
      if (textJdTc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemJdtcBinding((RelativeLayout) rootView, textJdTc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
