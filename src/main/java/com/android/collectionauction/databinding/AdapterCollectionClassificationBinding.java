/*
 * Gives typed access to the single TextView of the adapter_collection_classification layout, whose
 * root is a ConstraintLayout; bind looks it up by ID and throws a NullPointerException naming that
 * ID when it is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class AdapterCollectionClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassification;

  private AdapterCollectionClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClassification) {
    this.rootView = rootView;
    this.tvClassification = tvClassification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from the parent but is
    // not added to it; true adds it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collection_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID is tv_classification, while the field is named tvClassification.
      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here with
      // ClassCastException.
      return new AdapterCollectionClassificationBinding((ConstraintLayout) rootView,
          tvClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
