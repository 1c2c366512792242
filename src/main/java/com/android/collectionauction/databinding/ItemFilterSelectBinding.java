/*
 * Wraps the item_filter_select layout so callers reach its RelativeLayout root and its single
 * TextView directly. Both inflate overloads inflate the layout and hand the new root to bind,
 * which finds the child, checks it and builds the instance; bind also works on a view inflated
 * elsewhere.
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

public final class ItemFilterSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemFilterSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemFilterSelectBinding((RelativeLayout) rootView, textName);
    }
    // Reached only through the break, when id still holds R.id.textName; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
