/*
 * Holds typed references to the views of the activity_release_spike layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required view by ID, wraps the included layoutTop in its own binding,
 * and passes everything to the private constructor. getRoot returns the LinearLayout root, and the
 * public fields are set once and never change afterwards.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityReleaseSpikeBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which meets the ViewBinding contract. It
   * is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editHdJg;

  @NonNull
  public final EditText editHdMc;

  @NonNull
  public final EditText editHdSl;

  @NonNull
  public final EditText editXgSl;

  @NonNull
  public final RelativeLayout layoutJsSj;

  @NonNull
  public final RelativeLayout layoutKsSj;

  /**
   * This is not the included view itself but a LayoutPublicTopWhiteBinding built over it, so the
   * top bar's children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutXzCp;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textJsSj;

  @NonNull
  public final TextView textKsSj;

  private ActivityReleaseSpikeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editHdJg, @NonNull EditText editHdMc, @NonNull EditText editHdSl,
      @NonNull EditText editXgSl, @NonNull RelativeLayout layoutJsSj,
      @NonNull RelativeLayout layoutKsSj, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RelativeLayout layoutXzCp, @NonNull TextView textCp, @NonNull TextView textJsSj,
      @NonNull TextView textKsSj) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editHdJg = editHdJg;
    this.editHdMc = editHdMc;
    this.editHdSl = editHdSl;
    this.editXgSl = editXgSl;
    this.layoutJsSj = layoutJsSj;
    this.layoutKsSj = layoutKsSj;
    this.layoutTop = layoutTop;
    this.layoutXzCp = layoutXzCp;
    this.textCp = textCp;
    this.textJsSj = textJsSj;
    this.textKsSj = textKsSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and no parent is passed to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The inflater still uses parent to build
    // layout params, but it returns the layout's own root rather than the parent, and attaching
    // happens explicitly below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_release_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSpikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a failed check that breaks out of this
    // labeled block leaves id naming the missing view. Lookups run in a fixed order, and the first
    // missing one is reported. For example, if btnSave and editHdJg are found but editHdMc is not,
    // id holds R.id.editHdMc at the break.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editHdJg;
      EditText editHdJg = rootView.findViewById(id);
      if (editHdJg == null) {
        break missingId;
      }

      id = R.id.editHdMc;
      EditText editHdMc = rootView.findViewById(id);
      if (editHdMc == null) {
        break missingId;
      }

      id = R.id.editHdSl;
      EditText editHdSl = rootView.findViewById(id);
      if (editHdSl == null) {
        break missingId;
      }

      id = R.id.editXgSl;
      EditText editXgSl = rootView.findViewById(id);
      if (editXgSl == null) {
        break missingId;
      }

      id = R.id.layoutJsSj;
      RelativeLayout layoutJsSj = rootView.findViewById(id);
      if (layoutJsSj == null) {
        break missingId;
      }

      id = R.id.layoutKsSj;
      RelativeLayout layoutKsSj = rootView.findViewById(id);
      if (layoutKsSj == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View because the field holds a binding built over it, not a widget type.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // If this call throws, the exception passes straight out of this method; the missingId path
      // covers only the lookups done here.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutXzCp;
      RelativeLayout layoutXzCp = rootView.findViewById(id);
      if (layoutXzCp == null) {
        break missingId;
      }

      id = R.id.textCp;
      TextView textCp = rootView.findViewById(id);
      if (textCp == null) {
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

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityReleaseSpikeBinding((LinearLayout) rootView, btnSave, editHdJg, editHdMc,
          editHdSl, editXgSl, layoutJsSj, layoutKsSj, binding_layoutTop, layoutXzCp, textCp,
          textJsSj, textKsSj);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, so the message names the view, for example ending in id/editHdMc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
