/*
 * Binds the views of the activity_appraisal_details layout to typed, final fields so callers can
 * reach each view without doing their own lookups. Callers can use either inflate method, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up every
 * required view by id in a fixed order and wraps the included top bar in its own
 * LayoutPublicTopWhiteBinding. Only then does it call the private constructor, so every field of a
 * returned instance is non-null. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NineGridView;

public final class ActivityAppraisalDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views; every other text field here is a plain TextView.
   */
  @NonNull
  public final EditText editWlDh;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutHintText;

  @NonNull
  public final LinearLayout layoutHjDz;

  @NonNull
  public final LinearLayout layoutJdXg;

  @NonNull
  public final RelativeLayout layoutNormalBottom;

  /**
   * This is not a view but the nested binding for the included top bar, built by
   * LayoutPublicTopWhiteBinding.bind from the view with id layoutTop. The included layout's own
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutWlMsg;

  @NonNull
  public final LinearLayout layoutYjCp;

  /**
   * bind assigns findViewById's result straight to this NineGridView type, so the view with id
   * rvImages must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final NineGridView rvImages;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textCpDes;

  @NonNull
  public final TextView textCpFl;

  @NonNull
  public final TextView textFhSj;

  @NonNull
  public final TextView textFkSj;

  @NonNull
  public final TextView textHjDz;

  @NonNull
  public final TextView textHjrDh;

  @NonNull
  public final TextView textJdDh;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRight1;

  @NonNull
  public final TextView textShSj;

  @NonNull
  public final TextView textSqSj;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatusDes;

  @NonNull
  public final TextView textWlGs;

  @NonNull
  public final TextView textYjCp;

  @NonNull
  public final TextView textYjDz;

  @NonNull
  public final TextView textYjrDh;

  @NonNull
  public final TextView textZfFs;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. Many parameters
   * share the TextView type, so two swapped arguments would still compile; the argument order in
   * bind must keep matching this parameter list or fields would point at the wrong views.
   */
  private ActivityAppraisalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editWlDh, @NonNull ImageView imageLogo, @NonNull ImageView imageScan,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutHintText,
      @NonNull LinearLayout layoutHjDz, @NonNull LinearLayout layoutJdXg,
      @NonNull RelativeLayout layoutNormalBottom, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull LinearLayout layoutWlMsg, @NonNull LinearLayout layoutYjCp,
      @NonNull NineGridView rvImages, @NonNull TextView textCancel, @NonNull TextView textCopy,
      @NonNull TextView textCpDes, @NonNull TextView textCpFl, @NonNull TextView textFhSj,
      @NonNull TextView textFkSj, @NonNull TextView textHjDz, @NonNull TextView textHjrDh,
      @NonNull TextView textJdDh, @NonNull TextView textLeft, @NonNull TextView textMid,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textRight1,
      @NonNull TextView textShSj, @NonNull TextView textSqSj, @NonNull TextView textStatus,
      @NonNull TextView textStatusDes, @NonNull TextView textWlGs, @NonNull TextView textYjCp,
      @NonNull TextView textYjDz, @NonNull TextView textYjrDh, @NonNull TextView textZfFs) {
    this.rootView = rootView;
    this.editWlDh = editWlDh;
    this.imageLogo = imageLogo;
    this.imageScan = imageScan;
    this.layoutAddress = layoutAddress;
    this.layoutHintText = layoutHintText;
    this.layoutHjDz = layoutHjDz;
    this.layoutJdXg = layoutJdXg;
    this.layoutNormalBottom = layoutNormalBottom;
    this.layoutTop = layoutTop;
    this.layoutWlMsg = layoutWlMsg;
    this.layoutYjCp = layoutYjCp;
    this.rvImages = rvImages;
    this.textCancel = textCancel;
    this.textCopy = textCopy;
    this.textCpDes = textCpDes;
    this.textCpFl = textCpFl;
    this.textFhSj = textFhSj;
    this.textFkSj = textFkSj;
    this.textHjDz = textHjDz;
    this.textHjrDh = textHjrDh;
    this.textJdDh = textJdDh;
    this.textLeft = textLeft;
    this.textMid = textMid;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textRight1 = textRight1;
    this.textShSj = textShSj;
    this.textSqSj = textSqSj;
    this.textStatus = textStatus;
    this.textStatusDes = textStatusDes;
    this.textWlGs = textWlGs;
    this.textYjCp = textYjCp;
    this.textYjDz = textYjDz;
    this.textYjrDh = textYjrDh;
    this.textZfFs = textZfFs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, letting code that holds only a ViewBinding
    // reach the layout's top view.
    return rootView;
  }

  @NonNull
  public static ActivityAppraisalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, layout parameters declared on
    // the root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraisalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflater returns the
    // inflated root rather than the parent. The parent still supplies layout parameters, and
    // attaching is done below by addView, so bind is handed the layout's own root.
    View root = inflater.inflate(R.layout.activity_appraisal_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraisalDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup fails, the value left here names
    // the missing view for the exception after the labeled block.
    int id;
    // Each lookup breaks out of this labeled block on its first null result; reaching the return
    // at the end of the block means every required view was found. Lookups run in the same order
    // as the fields, so if both textCancel and textZfFs are missing, only textCancel is reported.
    missingId: {
      id = R.id.editWlDh;
      EditText editWlDh = rootView.findViewById(id);
      if (editWlDh == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageScan;
      ImageView imageScan = rootView.findViewById(id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutHintText;
      RelativeLayout layoutHintText = rootView.findViewById(id);
      if (layoutHintText == null) {
        break missingId;
      }

      id = R.id.layoutHjDz;
      LinearLayout layoutHjDz = rootView.findViewById(id);
      if (layoutHjDz == null) {
        break missingId;
      }

      id = R.id.layoutJdXg;
      LinearLayout layoutJdXg = rootView.findViewById(id);
      if (layoutJdXg == null) {
        break missingId;
      }

      id = R.id.layoutNormalBottom;
      RelativeLayout layoutNormalBottom = rootView.findViewById(id);
      if (layoutNormalBottom == null) {
        break missingId;
      }

      // The included top bar is fetched as a plain View and then passed to
      // LayoutPublicTopWhiteBinding.bind. That call runs before the later lookups, so any
      // exception it raises surfaces before the views after this point are checked.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutWlMsg;
      LinearLayout layoutWlMsg = rootView.findViewById(id);
      if (layoutWlMsg == null) {
        break missingId;
      }

      id = R.id.layoutYjCp;
      LinearLayout layoutYjCp = rootView.findViewById(id);
      if (layoutYjCp == null) {
        break missingId;
      }

      id = R.id.rvImages;
      NineGridView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textCpDes;
      TextView textCpDes = rootView.findViewById(id);
      if (textCpDes == null) {
        break missingId;
      }

      id = R.id.textCpFl;
      TextView textCpFl = rootView.findViewById(id);
      if (textCpFl == null) {
        break missingId;
      }

      id = R.id.textFhSj;
      TextView textFhSj = rootView.findViewById(id);
      if (textFhSj == null) {
        break missingId;
      }

      id = R.id.textFkSj;
      TextView textFkSj = rootView.findViewById(id);
      if (textFkSj == null) {
        break missingId;
      }

      id = R.id.textHjDz;
      TextView textHjDz = rootView.findViewById(id);
      if (textHjDz == null) {
        break missingId;
      }

      id = R.id.textHjrDh;
      TextView textHjrDh = rootView.findViewById(id);
      if (textHjrDh == null) {
        break missingId;
      }

      id = R.id.textJdDh;
      TextView textJdDh = rootView.findViewById(id);
      if (textJdDh == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textMid;
      TextView textMid = rootView.findViewById(id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textRight1;
      TextView textRight1 = rootView.findViewById(id);
      if (textRight1 == null) {
        break missingId;
      }

      id = R.id.textShSj;
      TextView textShSj = rootView.findViewById(id);
      if (textShSj == null) {
        break missingId;
      }

      id = R.id.textSqSj;
      TextView textSqSj = rootView.findViewById(id);
      if (textSqSj == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusDes;
      TextView textStatusDes = rootView.findViewById(id);
      if (textStatusDes == null) {
        break missingId;
      }

      id = R.id.textWlGs;
      TextView textWlGs = rootView.findViewById(id);
      if (textWlGs == null) {
        break missingId;
      }

      id = R.id.textYjCp;
      TextView textYjCp = rootView.findViewById(id);
      if (textYjCp == null) {
        break missingId;
      }

      id = R.id.textYjDz;
      TextView textYjDz = rootView.findViewById(id);
      if (textYjDz == null) {
        break missingId;
      }

      id = R.id.textYjrDh;
      TextView textYjrDh = rootView.findViewById(id);
      if (textYjrDh == null) {
        break missingId;
      }

      id = R.id.textZfFs;
      TextView textZfFs = rootView.findViewById(id);
      if (textZfFs == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAppraisalDetailsBinding((LinearLayout) rootView, editWlDh, imageLogo,
          imageScan, layoutAddress, layoutHintText, layoutHjDz, layoutJdXg, layoutNormalBottom,
          binding_layoutTop, layoutWlMsg, layoutYjCp, rvImages, textCancel, textCopy, textCpDes,
          textCpFl, textFhSj, textFkSj, textHjDz, textHjrDh, textJdDh, textLeft, textMid, textName,
          textPrice, textRight1, textShSj, textSqSj, textStatus, textStatusDes, textWlGs, textYjCp,
          textYjDz, textYjrDh, textZfFs);
    }
    // Reached only through a break, so id still holds the failing id. getResourceName turns it
    // into a full name of the form package:id/entry, so a missing textCopy gives a message ending
    // in :id/textCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
