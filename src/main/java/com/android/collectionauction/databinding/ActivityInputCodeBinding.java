/*
 * Binds the six required children of the activity_input_code layout, among them a VerifyEditText
 * code field, to final fields of one object. inflate builds the view tree and delegates to bind,
 * which looks up each ID in field order and stops with a NullPointerException naming the first
 * absent view. Once built, the binding exposes the children directly, and getRoot returns the
 * RelativeLayout root.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.songsenior.verifyedittext.VerifyEditText;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final VerifyEditText verifyEditText;

  /**
   * Typed as plain View, so using any widget-specific method needs a cast by the caller.
   */
  @NonNull
  public final View viewTop;

  private ActivityInputCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layoutTop, @NonNull TextView textCode,
      @NonNull VerifyEditText verifyEditText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.textCode = textCode;
    this.verifyEditText = verifyEditText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; any attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.verifyEditText;
      // findViewById infers its return type from this variable, so a view with this ID that is not
      // a VerifyEditText throws ClassCastException here instead of reaching the null check.
      VerifyEditText verifyEditText = rootView.findViewById(id);
      if (verifyEditText == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityInputCodeBinding((RelativeLayout) rootView, btnConfirm, imageBack,
          layoutTop, textCode, verifyEditText, viewTop);
    }
    // Because id is set before each lookup, it names the view that failed. If btnConfirm and
    // imageBack exist but layoutTop does not, the message reports layoutTop's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
