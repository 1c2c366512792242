/*
 * Binds the item_special_filter layout, a RelativeLayout root holding a single text view,
 * textSortName. Both inflate overloads inflate the layout and pass the result to bind. bind builds
 * the instance only if that one child is found.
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

public final class ItemSpecialFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textSortName;

  private ItemSpecialFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textSortName) {
    this.rootView = rootView;
    this.textSortName = textSortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller places getRoot() into a container itself.
   */
  @NonNull
  public static ItemSpecialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does the attaching and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_special_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFilterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has one exit path: a missing textSortName leaves id at
    // R.id.textSortName for the message below.
    missingId: {
      id = R.id.textSortName;
      TextView textSortName = rootView.findViewById(id);
      if (textSortName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // the lookup has succeeded.
      return new ItemSpecialFilterBinding((RelativeLayout) rootView, textSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
