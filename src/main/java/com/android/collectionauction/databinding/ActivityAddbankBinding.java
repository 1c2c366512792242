/*
 * Binds the views of the activity_addbank layout to typed fields. Both inflate overloads build the
 * layout without attaching it, add it to the parent only on request, and pass it to bind. bind
 * looks up each required id beneath the root and wraps the top-bar view with
 * LayoutPublicTopWhiteBinding. It throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityAddbankBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts, so the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBank;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editCkr;

  @NonNull
  public final RelativeLayout layoutBankname;

  /**
   * A nested binding over the top bar, so that bar's own views are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textBankName;

  private ActivityAddbankBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBank,
      @NonNull EditText editBankNum, @NonNull EditText editCkr,
      @NonNull RelativeLayout layoutBankname, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.btnAddBank = btnAddBank;
    this.editBankNum = editBankNum;
    this.editCkr = editCkr;
    this.layoutBankname = layoutBankname;
    this.layoutTop = layoutTop;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so root layout params apply, but it is attached by
    // hand below; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_addbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the missing
      // id.
      id = R.id.btnAddBank;
      Button btnAddBank = rootView.findViewById(id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.editBankNum;
      EditText editBankNum = rootView.findViewById(id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.editCkr;
      EditText editCkr = rootView.findViewById(id);
      if (editCkr == null) {
        break missingId;
      }

      id = R.id.layoutBankname;
      RelativeLayout layoutBankname = rootView.findViewById(id);
      if (layoutBankname == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textBankName;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      return new ActivityAddbankBinding((LinearLayout) rootView, btnAddBank, editBankNum, editCkr,
          layoutBankname, binding_layoutTop, textBankName);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/editCkr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
