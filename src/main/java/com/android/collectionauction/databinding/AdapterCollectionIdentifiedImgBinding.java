/*
 * Gives typed access to the one ImageView in the adapter_collection_identified_img layout, whose
 * root is a ConstraintLayout; both inflate overloads pass the inflated root to bind, which finds
 * imageItem or throws naming its ID.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class AdapterCollectionIdentifiedImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  private AdapterCollectionIdentifiedImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionIdentifiedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionIdentifiedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the root is added to it on the next line when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_collection_identified_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionIdentifiedImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean imageItem was absent, and id still holds
    // its ID for the message below.
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new AdapterCollectionIdentifiedImgBinding((ConstraintLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
