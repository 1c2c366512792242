/*
 * Holds typed references for R.layout.activity_bind_phone, whose root is a RelativeLayout holding
 * a button, two EditTexts, an ImageView, a RelativeLayout top section and two TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind checks the seven ids in order
 * and throws a NullPointerException naming the first one missing. Unlike the other screens, its
 * top section is held as a plain RelativeLayout rather than as a nested binding.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, not to LinearLayout.
   */
  private final RelativeLayout rootView;

  public final Button btnConfirm;

  public final EditText editAuthCode;

  public final EditText editPhone;

  public final ImageView imageBack;

  /**
   * A plain RelativeLayout found by id, so its children are not exposed as fields here.
   */
  public final RelativeLayout layoutTop;

  public final TextView sendCode;

  public final TextView textTitle;

  private ActivityBindPhoneBinding(RelativeLayout rootView, Button btnConfirm,
      EditText editAuthCode, EditText editPhone, ImageView imageBack, RelativeLayout layoutTop,
      TextView sendCode, TextView textTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editAuthCode = editAuthCode;
    this.editPhone = editPhone;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.sendCode = sendCode;
    this.textTitle = textTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done separately below, so
    // bind never receives parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout passes every lookup but fails at the constructor call with
   * ClassCastException.
   */
  public static ActivityBindPhoneBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editAuthCode;
      EditText editAuthCode = rootView.findViewById(id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Here layoutTop must be a RelativeLayout, so a view under this id of another class throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnConfirm, editAuthCode,
          editPhone, imageBack, layoutTop, sendCode, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; for example, if editPhone is absent but btnConfirm and
    // editAuthCode are present, the message ends in id/editPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
