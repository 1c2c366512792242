/*
 * Binds the item_collection_menu layout by inflating it or taking an inflated root, finding its
 * required child views by id and holding them in final fields. Both inflate overloads end in bind,
 * so every instance passes the same lookup. A missing view fails at once with a
 * NullPointerException. layoutBg is not looked up: it is the root RelativeLayout itself, the same
 * object getRoot returns.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemCollectionMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewLine;

  private ItemCollectionMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSelect, @NonNull RelativeLayout layoutBg,
      @NonNull TextView textName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutBg = layoutBg;
    this.textName = textName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      // layoutBg reuses the root without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, after imageSelect is found.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCollectionMenuBinding((RelativeLayout) rootView, imageSelect, layoutBg,
          textName, viewLine);
    }
    // If both textName and viewLine are absent, id still holds R.id.textName, so the message names
    // that id. getResourceName gives the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
