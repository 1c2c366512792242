/*
 * Exposes the views of the activity_edit_address layout as final, non-null fields. These are three
 * edit texts, a save button, an image inside a RelativeLayout row, a text view and the shared top
 * bar. inflate builds the tree and passes its root to bind. bind walks the IDs in a fixed order
 * and either constructs the binding with every view or throws a NullPointerException that names
 * the first missing ID. The binding keeps no state beyond these references.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type is LinearLayout, so bind only accepts trees whose
   * root is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final EditText editDetailsAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageDefaultAddress;

  @NonNull
  public final RelativeLayout layoutDefaultAddress;

  /**
   * Nested binding of the included top bar rather than a raw view, created from the view with the
   * layoutTop ID.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textSelectAddress;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveAddress, @NonNull EditText editDetailsAddress,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull ImageView imageDefaultAddress,
      @NonNull RelativeLayout layoutDefaultAddress, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textSelectAddress) {
    this.rootView = rootView;
    this.btnSaveAddress = btnSaveAddress;
    this.editDetailsAddress = editDetailsAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageDefaultAddress = imageDefaultAddress;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.layoutTop = layoutTop;
    this.textSelectAddress = textSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's LayoutParams type on the root;
    // addView below attaches it only on request. attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so after any break the throw below can name
    // exactly the view that was absent. findViewById also matches the root itself if it carries
    // the ID, and searches all descendants, not just direct children.
    missingId: {
      id = R.id.btnSaveAddress;
      Button btnSaveAddress = rootView.findViewById(id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.editDetailsAddress;
      EditText editDetailsAddress = rootView.findViewById(id);
      if (editDetailsAddress == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageDefaultAddress;
      ImageView imageDefaultAddress = rootView.findViewById(id);
      if (imageDefaultAddress == null) {
        break missingId;
      }

      id = R.id.layoutDefaultAddress;
      RelativeLayout layoutDefaultAddress = rootView.findViewById(id);
      if (layoutDefaultAddress == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header is null-checked as a plain View before being wrapped, so a missing include is
      // reported here with this class's message.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textSelectAddress;
      TextView textSelectAddress = rootView.findViewById(id);
      if (textSelectAddress == null) {
        break missingId;
      }

      // All eight child references are non-null at this point; only the root cast can still fail.
      return new ActivityEditAddressBinding((LinearLayout) rootView, btnSaveAddress,
          editDetailsAddress, editName, editPhone, imageDefaultAddress, layoutDefaultAddress,
          binding_layoutTop, textSelectAddress);
    }
    // Example: if editPhone is missing, id equals R.id.editPhone, and the exception reads "Missing
    // required view with ID: " followed by a name of the form package:id/editPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
