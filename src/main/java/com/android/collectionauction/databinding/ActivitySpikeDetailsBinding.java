/*
 * Binds the activity_spike_details layout: the shared top bar as a nested binding and five text
 * views. Both inflate overloads end in bind. bind checks the top bar first and wraps it, then
 * checks each text view in order, throwing as soon as one is absent. The result holds final
 * references to the one tree it was built from.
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

public final class ActivitySpikeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding is created in bind from the view with ID layoutTop.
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

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups succeed.
   */
  private ActivitySpikeDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySpikeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpikeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spike_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpikeDetailsBinding bind(@NonNull View rootView) {
    // Stays at the last ID tried, which is the one reported if the block is left early.
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Because layoutTop is checked first, the nested binding is built before any text view is
      // checked.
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

      // Reached only after all five text views are found; the root must be a LinearLayout for this
      // cast.
      return new ActivitySpikeDetailsBinding((LinearLayout) rootView, binding_layoutTop, textCpMc,
          textHdJg, textHdMc, textJsSj, textKsSj);
    }
    // Example: if textHdJg is missing, every earlier check passed, so id is R.id.textHdJg and its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
