/*
 * Wraps the item_default_select_text layout, whose RelativeLayout root is the only view it
 * exposes: no child views are looked up. inflate builds the view tree and bind only checks for
 * null and casts the root.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemDefaultSelectTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemDefaultSelectTextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand rather than by the inflater, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_default_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultSelectTextBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation, and it names the
    // argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemDefaultSelectTextBinding((RelativeLayout) rootView);
  }
}
