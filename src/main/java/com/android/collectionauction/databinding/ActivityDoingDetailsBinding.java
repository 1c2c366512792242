/*
 * Binds the activity_doing_details layout: the shared top bar and five text views, reached through
 * final fields once bind succeeds. Both inflate overloads inflate that layout and delegate to
 * bind. bind resolves each ID beneath the given root and throws a NullPointerException naming the
 * first ID it cannot find. Callers get either a binding with all fields set or an exception, never
 * a partial result.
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

public final class ActivityDoingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included top bar, held as a LayoutPublicTopWhiteBinding so its own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textCpMc;

  @NonNull
  public final TextView textHdJg;

  @NonNull
  public final TextView textHdMc;

  @NonNull
  public final TextView textJsSj;

  @NonNull
  public final TextView textKsSj;

  private ActivityDoingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textCpMc,
      @NonNull TextView textHdJg, @NonNull TextView textHdMc, @NonNull TextView textJsSj,
      @NonNull TextView textKsSj) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.textCpMc = textCpMc;
    this.textHdJg = textHdJg;
    this.textHdMc = textHdMc;
    this.textJsSj = textJsSj;
    this.textKsSj = textKsSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the inflated view itself; when
    // attachToParent is set, the view is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_doing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Here the top bar is checked first, so a layout missing both it and a text view reports the
    // top bar's ID.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The wrapping happens only after the null check above, so the nested bind receives a real
      // view.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textCpMc;
      TextView textCpMc = rootView.findViewById(id);
      if (textCpMc == null) {
        break missingId;
      }

      id = R.id.textHdJg;
      TextView textHdJg = rootView.findViewById(id);
      if (textHdJg == null) {
        break missingId;
      }

      id = R.id.textHdMc;
      TextView textHdMc = rootView.findViewById(id);
      if (textHdMc == null) {
        break missingId;
      }

      id = R.id.textJsSj;
      TextView textJsSj = rootView.findViewById(id);
      if (textJsSj == null) {
        break missingId;
      }

      id = R.id.textKsSj;
      TextView textKsSj = rootView.findViewById(id);
      if (textKsSj == null) {
        break missingId;
      }

      // The cast assumes the root of the passed tree is a LinearLayout; a different root type
      // throws ClassCastException.
      return new ActivityDoingDetailsBinding((LinearLayout) rootView, binding_layoutTop, textCpMc,
          textHdJg, textHdMc, textJsSj, textKsSj);
    }
    // id still holds the ID of the failed lookup, for example R.id.textJsSj, so the message ends
    // in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
