/*
 * Wraps the layout_open_special_status layout, whose LinearLayout root is the only view it
 * exposes. With no child fields, bind does no ID lookups and cannot fail on a missing child;
 * inflate simply forwards the inflated root to it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

import java.util.Objects;

public final class LayoutOpenSpecialStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOpenSpecialStatusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenSpecialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenSpecialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_special_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenSpecialStatusBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView; a root of
    // another type fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutOpenSpecialStatusBinding((LinearLayout) rootView);
  }
}
