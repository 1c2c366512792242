/*
 * Binds the activity_submit_success layout, a LinearLayout root holding an ImageView under
 * imageBack and two TextViews, textCkDd and textJxJd. It has no nested binding, so bind makes
 * three plain lookups before calling the private constructor. A missing id raises a
 * NullPointerException naming it.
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

public final class ActivitySubmitSuccessBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's top element must be of that
   * type or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textCkDd;

  @NonNull
  public final TextView textJxJd;

  private ActivitySubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView textCkDd, @NonNull TextView textJxJd) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textCkDd = textCkDd;
    this.textJxJd = textJxJd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent only provides layout params, and
    // addView afterwards requires that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textCkDd;
      TextView textCkDd = rootView.findViewById(id);
      if (textCkDd == null) {
        break missingId;
      }

      id = R.id.textJxJd;
      TextView textJxJd = rootView.findViewById(id);
      if (textJxJd == null) {
        break missingId;
      }

      return new ActivitySubmitSuccessBinding((LinearLayout) rootView, imageBack, textCkDd,
          textJxJd);
    }
    // For example, with textCkDd missing, id is R.id.textCkDd, the message ends in id/textCkDd,
    // and textJxJd is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
