/*
 * Gives typed access to the views of the item_appraiser_list layout, including the nested
 * RecyclerView rvJdTc. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves four views by ID and builds the binding with the root cast to LinearLayout. The
 * binding keeps only final view references and does no lookups after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemAppraiserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * This RecyclerView is only referenced here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvJdTc;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  private ItemAppraiserListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull RecyclerView rvJdTc, @NonNull TextView textDes,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.rvJdTc = rvJdTc;
    this.textDes = textDes;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater size the root with parent-specific layout
    // params while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_appraiser_list, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiserListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Views are checked in the order imageAvatar, rvJdTc, textDes, textName; the first null stops
    // the block with id pointing at it, so when rvJdTc and textDes are both absent only rvJdTc is
    // reported.
    missingId: {
      id = R.id.imageAvatar;
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.rvJdTc;
      RecyclerView rvJdTc = rootView.findViewById(id);
      if (rvJdTc == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemAppraiserListBinding((LinearLayout) rootView, imageAvatar, rvJdTc, textDes,
          textName);
    }
    // Runs only when a lookup failed; getResourceName gives the entry name for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
