/*
 * Gives typed access to the two ImageViews of the item_certificate_image layout, imageCertificate
 * and imageDelete. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves both views by ID and builds the binding around a RelativeLayout root. The binding only
 * holds these final references.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemCertificateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCertificate;

  @NonNull
  public final ImageView imageDelete;

  private ItemCertificateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCertificate, @NonNull ImageView imageDelete) {
    this.rootView = rootView;
    this.imageCertificate = imageCertificate;
    this.imageDelete = imageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_certificate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // If imageCertificate is found and imageDelete is not, the block exits with id equal to
    // R.id.imageDelete, so the error names imageDelete.
    missingId: {
      id = R.id.imageCertificate;
      ImageView imageCertificate = rootView.findViewById(id);
      if (imageCertificate == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      // Cast to RelativeLayout; any other root type throws ClassCastException.
      return new ItemCertificateImageBinding((RelativeLayout) rootView, imageCertificate,
          imageDelete);
    }
    // The message joins the fixed text and the ID's package:type/entry name, such as one ending in
    // :id/imageCertificate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
