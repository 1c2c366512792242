/*
 * Gives typed access to the views of the item_address_list layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds the two ImageViews and three TextViews by ID
 * and hands them, with the root cast to LinearLayout, to the private constructor. An instance
 * holds only these final references and does no later lookups.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDefault, @NonNull ImageView imageEdit,
      @NonNull TextView textAddress, @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.imageDefault = imageDefault;
    this.imageEdit = imageEdit;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params that fit the parent
    // without adding the view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it still holds the failed ID: if imageDefault is
    // found but imageEdit is not, the block exits with R.id.imageEdit.
    missingId: {
      id = R.id.imageDefault;
      ImageView imageDefault = rootView.findViewById(id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemAddressListBinding((LinearLayout) rootView, imageDefault, imageEdit,
          textAddress, textName, textPhone);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as one ending in
    // :id/textPhone, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
