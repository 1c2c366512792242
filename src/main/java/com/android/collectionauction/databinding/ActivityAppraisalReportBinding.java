/*
 * Binds the views of the activity_appraisal_report layout. Both inflate methods end in bind, which
 * finds the QMUIRadiusImageView, the included top bar and six TextViews by id before constructing
 * the binding. A missing id stops the lookups at that point and raises a NullPointerException
 * naming it, so a returned binding never holds a null field.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityAppraisalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView, so the layout's imageTop view must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView imageTop;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textBc;

  @NonNull
  public final TextView textDd;

  @NonNull
  public final TextView textGj;

  @NonNull
  public final TextView textLz;

  @NonNull
  public final TextView textMc;

  @NonNull
  public final TextView textPx;

  private ActivityAppraisalReportBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imageTop, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textBc, @NonNull TextView textDd, @NonNull TextView textGj,
      @NonNull TextView textLz, @NonNull TextView textMc, @NonNull TextView textPx) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.textBc = textBc;
    this.textDd = textDd;
    this.textGj = textGj;
    this.textLz = textLz;
    this.textMc = textMc;
    this.textPx = textPx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraisalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraisalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root, not the parent, reaches bind. Attaching
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_appraisal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraisalReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageTop is checked first; if both it and a later view are missing, only imageTop is named
      // in the exception.
      id = R.id.imageTop;
      QMUIRadiusImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Wraps the included top bar in its own binding before the TextView lookups continue.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textBc;
      TextView textBc = rootView.findViewById(id);
      if (textBc == null) {
        break missingId;
      }

      id = R.id.textDd;
      TextView textDd = rootView.findViewById(id);
      if (textDd == null) {
        break missingId;
      }

      id = R.id.textGj;
      TextView textGj = rootView.findViewById(id);
      if (textGj == null) {
        break missingId;
      }

      id = R.id.textLz;
      TextView textLz = rootView.findViewById(id);
      if (textLz == null) {
        break missingId;
      }

      id = R.id.textMc;
      TextView textMc = rootView.findViewById(id);
      if (textMc == null) {
        break missingId;
      }

      id = R.id.textPx;
      TextView textPx = rootView.findViewById(id);
      if (textPx == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one.
      return new ActivityAppraisalReportBinding((LinearLayout) rootView, imageTop, binding_layoutTop,
          textBc, textDd, textGj, textLz, textMc, textPx);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
