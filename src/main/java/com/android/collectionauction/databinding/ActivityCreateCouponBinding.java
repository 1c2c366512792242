/*
 * Gives typed access to the twelve child references of the activity_create_coupon layout, plus its
 * root. inflate creates the tree from that layout and hands the root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each ID under the root and stops with a
 * NullPointerException naming the first absent one. Otherwise it stores every view in a final
 * field, and the fields never change for the life of the binding. The top bar is the only child
 * held as a nested binding rather than a plain view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityCreateCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText editGmJe;

  @NonNull
  public final EditText editSl;

  @NonNull
  public final EditText editZkJe;

  @NonNull
  public final ImageView imageMjq;

  @NonNull
  public final ImageView imageZkq;

  @NonNull
  public final LinearLayout layoutMjq;

  /**
   * Nested binding for the included top bar, built by LayoutPublicTopWhiteBinding.bind from the
   * view found under the layoutTop ID.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutZkq;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textZkHint;

  private ActivityCreateCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull EditText editGmJe, @NonNull EditText editSl, @NonNull EditText editZkJe,
      @NonNull ImageView imageMjq, @NonNull ImageView imageZkq, @NonNull LinearLayout layoutMjq,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull LinearLayout layoutZkq,
      @NonNull TextView textEndTime, @NonNull TextView textStartTime, @NonNull TextView textZkHint) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.editGmJe = editGmJe;
    this.editSl = editSl;
    this.editZkJe = editZkJe;
    this.imageMjq = imageMjq;
    this.imageZkq = imageZkq;
    this.layoutMjq = layoutMjq;
    this.layoutTop = layoutTop;
    this.layoutZkq = layoutZkq;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
    this.textZkHint = textZkHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, for when the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create matching LayoutParams; attaching is done
    // separately by the addView below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the throw, with id left at the ID that returned null. Checks
    // follow the order of the fields, so if both editSl and textZkHint were missing, only editSl
    // would be reported.
    missingId: {
      id = R.id.btnCreate;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.editGmJe;
      EditText editGmJe = rootView.findViewById(id);
      if (editGmJe == null) {
        break missingId;
      }

      id = R.id.editSl;
      EditText editSl = rootView.findViewById(id);
      if (editSl == null) {
        break missingId;
      }

      id = R.id.editZkJe;
      EditText editZkJe = rootView.findViewById(id);
      if (editZkJe == null) {
        break missingId;
      }

      id = R.id.imageMjq;
      ImageView imageMjq = rootView.findViewById(id);
      if (imageMjq == null) {
        break missingId;
      }

      id = R.id.imageZkq;
      ImageView imageZkq = rootView.findViewById(id);
      if (imageZkq == null) {
        break missingId;
      }

      id = R.id.layoutMjq;
      LinearLayout layoutMjq = rootView.findViewById(id);
      if (layoutMjq == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included layout is first fetched as a plain View and checked for null, and only then
      // wrapped, so a missing include is reported by this class's own message.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutZkq;
      LinearLayout layoutZkq = rootView.findViewById(id);
      if (layoutZkq == null) {
        break missingId;
      }

      id = R.id.textEndTime;
      TextView textEndTime = rootView.findViewById(id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      TextView textStartTime = rootView.findViewById(id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.textZkHint;
      TextView textZkHint = rootView.findViewById(id);
      if (textZkHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no null is ever passed to the constructor.
      return new ActivityCreateCouponBinding((LinearLayout) rootView, btnCreate, editGmJe, editSl,
          editZkJe, imageMjq, imageZkq, layoutMjq, binding_layoutTop, layoutZkq, textEndTime,
          textStartTime, textZkHint);
    }
    // getResourceName turns the int ID back into its package:type/entry name, for example an entry
    // of textStartTime, so the exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
