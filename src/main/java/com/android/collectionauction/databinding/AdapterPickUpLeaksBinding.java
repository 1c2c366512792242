/*
 * Binds the adapter_pick_up_leaks layout, whose root is a LinearLayout holding a CircleImageView
 * and a TextView. Either inflate overload ends in bind. bind checks both children by ID and
 * returns a binding or throws naming the first one absent.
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
import com.chaopin.commoncore.widget.CircleImageView;

public final class AdapterPickUpLeaksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivClassification;

  @NonNull
  public final TextView tvClassification;

  /**
   * Private, so instances come only from bind, after both views are checked for null.
   */
  private AdapterPickUpLeaksBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivClassification, @NonNull TextView tvClassification) {
    this.rootView = rootView;
    this.ivClassification = ivClassification;
    this.tvClassification = tvClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPickUpLeaksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPickUpLeaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root itself. Any attaching is
    // done just below.
    View root = inflater.inflate(R.layout.adapter_pick_up_leaks, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPickUpLeaksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_classification;
      CircleImageView ivClassification = rootView.findViewById(id);
      if (ivClassification == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a LinearLayout. It is
      // reached only after both lookups succeed.
      return new AdapterPickUpLeaksBinding((LinearLayout) rootView, ivClassification,
          tvClassification);
    }
    // id holds whichever lookup failed, so if only tv_classification is absent, the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
