/*
 * Wraps the item_identification_specialty layout, which needs no child lookups, so the binding
 * holds only its RelativeLayout root; inflate creates the view and bind wraps it.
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

public final class ItemIdentificationSpecialtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemIdentificationSpecialtyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentificationSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentificationSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_identification_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentificationSpecialtyBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else dereferences rootView, and casting null succeeds, so this
    // check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
    return new ItemIdentificationSpecialtyBinding((RelativeLayout) rootView);
  }
}
