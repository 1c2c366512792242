/*
 * Wraps the item_search_list layout: a root LinearLayout with one TextView, textSearchContent. The
 * inflate methods inflate the row, optionally add it to a parent, and pass it to bind. bind builds
 * the instance only after finding that TextView by id.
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

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSearchContent;

  private ItemSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSearchContent) {
    this.rootView = rootView;
    this.textSearchContent = textSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated row, not the parent, is what bind receives.
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block has a single lookup, so any break leaves id = R.id.textSearchContent, and that
    // name ends up in the NullPointerException message below.
    missingId: {
      id = R.id.textSearchContent;
      TextView textSearchContent = rootView.findViewById(id);
      if (textSearchContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSearchListBinding((LinearLayout) rootView, textSearchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
