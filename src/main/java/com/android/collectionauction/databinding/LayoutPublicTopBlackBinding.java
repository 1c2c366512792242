/*
 * Gives typed access to the back image, the title and the right-hand text of the
 * layout_public_top_black layout, whose root is a RelativeLayout. The inflate methods build the
 * tree and pass its root to bind. bind looks up each ID in field order and throws at the first
 * absent one; otherwise it fills the final fields through the private constructor.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutPublicTopBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  private LayoutPublicTopBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textRight, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textRight = textRight;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicTopBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutPublicTopBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind needs, while parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_public_top_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTopBlackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID that failed. For example, if textRight is absent, the search
    // stops there, textTitle is never looked up, and textRight is the name in the exception.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new LayoutPublicTopBlackBinding((RelativeLayout) rootView, imageBack, textRight,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
