/*
 * Gives callers typed, ready-found references to every view of the activity_apply_appraiser
 * layout, so they read fields instead of searching the tree. A holder comes only from bind:
 * inflate first builds the view tree and then calls bind, and bind can also wrap a tree that
 * already exists. bind looks up each required id in a fixed order and throws on the first one it
 * cannot find, so a returned holder never has a null field. The top bar is stored as a nested
 * LayoutPublicTopWhiteBinding rather than as a bare view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityApplyAppraiserBinding implements ViewBinding {
  /**
   * Outermost view of the layout, and the same object bind was given. bind casts it to
   * LinearLayout, so binding a tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editIdCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageSfzFm;

  @NonNull
  public final ImageView imageSfzZm;

  @NonNull
  public final ImageView imageXxZ;

  @NonNull
  public final ImageView imageZz;

  @NonNull
  public final RelativeLayout layoutJdTc;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textJdTc;

  /**
   * Only stores what bind has already found and checked; it runs no lookups or checks of its own.
   */
  private ActivityApplyAppraiserBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText editDes, @NonNull EditText editIdCardNum, @NonNull EditText editName,
      @NonNull ImageView imageSfzFm, @NonNull ImageView imageSfzZm, @NonNull ImageView imageXxZ,
      @NonNull ImageView imageZz, @NonNull RelativeLayout layoutJdTc,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textJdTc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.editDes = editDes;
    this.editIdCardNum = editIdCardNum;
    this.editName = editName;
    this.imageSfzFm = imageSfzFm;
    this.imageSfzZm = imageSfzZm;
    this.imageXxZ = imageXxZ;
    this.imageZz = imageZz;
    this.layoutJdTc = layoutJdTc;
    this.layoutTop = layoutTop;
    this.textJdTc = textJdTc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAppraiserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have nothing to be resolved against,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAppraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // never the parent. Attaching is done by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_appraiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAppraiserBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.editDes;
      EditText editDes = rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.editIdCardNum;
      EditText editIdCardNum = rootView.findViewById(id);
      if (editIdCardNum == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.imageSfzFm;
      ImageView imageSfzFm = rootView.findViewById(id);
      if (imageSfzFm == null) {
        break missingId;
      }

      id = R.id.imageSfzZm;
      ImageView imageSfzZm = rootView.findViewById(id);
      if (imageSfzZm == null) {
        break missingId;
      }

      id = R.id.imageXxZ;
      ImageView imageXxZ = rootView.findViewById(id);
      if (imageXxZ == null) {
        break missingId;
      }

      id = R.id.imageZz;
      ImageView imageZz = rootView.findViewById(id);
      if (imageZz == null) {
        break missingId;
      }

      id = R.id.layoutJdTc;
      RelativeLayout layoutJdTc = rootView.findViewById(id);
      if (layoutJdTc == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Fetched as a plain View because only the container is needed here.
      // LayoutPublicTopWhiteBinding.bind then handles its children, and the field keeps that
      // nested holder, not the view.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textJdTc;
      TextView textJdTc = rootView.findViewById(id);
      if (textJdTc == null) {
        break missingId;
      }

      return new ActivityApplyAppraiserBinding((LinearLayout) rootView, btnApply, editDes,
          editIdCardNum, editName, imageSfzFm, imageSfzZm, imageXxZ, imageZz, layoutJdTc,
          binding_layoutTop, textJdTc);
    }
    // Reached only through a break. For example, if editName is absent, id still holds
    // R.id.editName, and the message ends with that id's full resource name, such as
    // com.android.collectionauction:id/editName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
