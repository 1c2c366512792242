/*
 * Binds the release-auction screen's layout to one object holding a save button, five text inputs,
 * three RelativeLayout rows, three TextViews and a nested top-bar binding, all as final fields.
 * inflate creates the tree from R.layout.activity_release_auction, adds it to a parent if
 * requested, and forwards it to bind. bind searches the thirteen child ids in a fixed order,
 * throws on the first absent id, and otherwise passes every view to the private constructor at
 * once. No instance exists with only some of its views found, and none of its fields can be
 * reassigned.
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

public final class ActivityReleaseAuctionBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editBlJg;

  @NonNull
  public final EditText editBzj;

  @NonNull
  public final EditText editHdMc;

  @NonNull
  public final EditText editMcJj;

  @NonNull
  public final EditText editQpj;

  @NonNull
  public final RelativeLayout layoutCp;

  @NonNull
  public final RelativeLayout layoutJsSj;

  @NonNull
  public final RelativeLayout layoutKsSj;

  /**
   * A nested binding rather than a view: bind wraps the view under R.id.layoutTop with
   * LayoutPublicTopWhiteBinding.bind, so the top bar's children are reached through this object.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textJsSj;

  @NonNull
  public final TextView textKsSj;

  private ActivityReleaseAuctionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editBlJg, @NonNull EditText editBzj, @NonNull EditText editHdMc,
      @NonNull EditText editMcJj, @NonNull EditText editQpj, @NonNull RelativeLayout layoutCp,
      @NonNull RelativeLayout layoutJsSj, @NonNull RelativeLayout layoutKsSj,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textCp,
      @NonNull TextView textJsSj, @NonNull TextView textKsSj) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editBlJg = editBlJg;
    this.editBzj = editBzj;
    this.editHdMc = editHdMc;
    this.editMcJj = editMcJj;
    this.editQpj = editQpj;
    this.layoutCp = layoutCp;
    this.layoutJsSj = layoutJsSj;
    this.layoutKsSj = layoutKsSj;
    this.layoutTop = layoutTop;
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
  public static ActivityReleaseAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToRoot stays false so the inflater
    // returns the layout root instead of the parent, and attaching is done manually.
    View root = inflater.inflate(R.layout.activity_release_auction, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, before
      // any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order fixes which id is reported when several are absent. If editBzj and textCp are
    // both missing, the block exits at editBzj, the third step, and textCp is never searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editBlJg;
      EditText editBlJg = rootView.findViewById(id);
      if (editBlJg == null) {
        break missingId;
      }

      id = R.id.editBzj;
      EditText editBzj = rootView.findViewById(id);
      if (editBzj == null) {
        break missingId;
      }

      id = R.id.editHdMc;
      EditText editHdMc = rootView.findViewById(id);
      if (editHdMc == null) {
        break missingId;
      }

      id = R.id.editMcJj;
      EditText editMcJj = rootView.findViewById(id);
      if (editMcJj == null) {
        break missingId;
      }

      id = R.id.editQpj;
      EditText editQpj = rootView.findViewById(id);
      if (editQpj == null) {
        break missingId;
      }

      id = R.id.layoutCp;
      RelativeLayout layoutCp = rootView.findViewById(id);
      if (layoutCp == null) {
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
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar is bound after the three RelativeLayout rows and before the three TextViews,
      // so its own lookups run in that position within the sequence.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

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

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException even after all ids resolved.
      return new ActivityReleaseAuctionBinding((LinearLayout) rootView, btnSave, editBlJg, editBzj,
          editHdMc, editMcJj, editQpj, layoutCp, layoutJsSj, layoutKsSj, binding_layoutTop, textCp,
          textJsSj, textKsSj);
    }
    // getResourceName converts the id left in the variable into a package:type/entry name, so the
    // error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
