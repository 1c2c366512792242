/*
 * Binds the activity_edit_information layout, giving typed, non-null access to its root and
 * thirteen children. These are a CircleImageView from the commoncore library, six RelativeLayout
 * rows, five text views and the shared top bar held as a nested binding. inflate creates the tree
 * from the layout and delegates to bind. bind resolves each ID beneath the root in field order. It
 * stops at the first absent one with a NullPointerException that names it. Otherwise it builds an
 * instance whose fields are fixed for its lifetime.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityEditInformationBinding implements ViewBinding {
  /**
   * Outermost view of the tree; getRoot returns it, and bind casts the given root to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view with this ID must be that class or a subclass;
   * findViewById returns whatever type the assignment asks for, and a mismatch throws
   * ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutIntroduction;

  @NonNull
  public final RelativeLayout layoutNickname;

  /**
   * Included top bar as its own LayoutPublicTopWhiteBinding, built in bind from the view found
   * under layoutTop.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textIntroduction;

  @NonNull
  public final TextView textNickname;

  private ActivityEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutAvatar, @NonNull RelativeLayout layoutBirthday,
      @NonNull RelativeLayout layoutGender, @NonNull RelativeLayout layoutIntroduction,
      @NonNull RelativeLayout layoutNickname, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textAddress, @NonNull TextView textBirthday, @NonNull TextView textGender,
      @NonNull TextView textIntroduction, @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layoutAddress = layoutAddress;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutGender = layoutGender;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutNickname = layoutNickname;
    this.layoutTop = layoutTop;
    this.textAddress = textAddress;
    this.textBirthday = textBirthday;
    this.textGender = textGender;
    this.textIntroduction = textIntroduction;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are then not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the right LayoutParams; the explicit
    // addView below does the attaching. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id pointing at the view that returned null.
    // The order follows the fields: if layoutGender and textNickname were both missing, only
    // layoutGender would be reported, because the block is left at the first miss.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBirthday;
      RelativeLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutIntroduction;
      RelativeLayout layoutIntroduction = rootView.findViewById(id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      RelativeLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The include is null-checked as a plain View before wrapping, so a missing top bar produces
      // this class's own exception naming layoutTop.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBirthday;
      TextView textBirthday = rootView.findViewById(id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textIntroduction;
      TextView textIntroduction = rootView.findViewById(id);
      if (textIntroduction == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeeded; the root cast to LinearLayout is the
      // last thing that can fail.
      return new ActivityEditInformationBinding((LinearLayout) rootView, imageAvatar, layoutAddress,
          layoutAvatar, layoutBirthday, layoutGender, layoutIntroduction, layoutNickname,
          binding_layoutTop, textAddress, textBirthday, textGender, textIntroduction, textNickname);
    }
    // getResourceName converts the int ID into a package:type/entry string, for example ending in
    // id/textBirthday, so the failure names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
