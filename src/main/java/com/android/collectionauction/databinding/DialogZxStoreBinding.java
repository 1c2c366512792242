/*
 * Holds typed references to the views of the dialog_zx_store layout, whose root is a
 * RelativeLayout. The views are one image and six text views. inflate creates the layout
 * unattached and passes its root to bind. bind looks up all seven views by id in a fixed order and
 * builds the binding only when each one is found. So callers can use every public field without
 * null checks, but a layout that lacks any of these ids makes bind throw.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogZxStoreBinding implements ViewBinding {
  /**
   * This is the inflated root. getRoot exposes it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textBjSj;

  @NonNull
  public final TextView textBzj;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textShDesc;

  @NonNull
  public final TextView textShStatus;

  @NonNull
  public final TextView textSqSj;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it only gets
   * here after all seven lookups have succeeded.
   */
  private DialogZxStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageStatus,
      @NonNull TextView textBjSj, @NonNull TextView textBzj, @NonNull TextView textConfirm,
      @NonNull TextView textShDesc, @NonNull TextView textShStatus, @NonNull TextView textSqSj) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.textBjSj = textBjSj;
    this.textBzj = textBzj;
    this.textConfirm = textConfirm;
    this.textShDesc = textShDesc;
    this.textShStatus = textShStatus;
    this.textSqSj = textSqSj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZxStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZxStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so root is the layout's own root. A parent that is passed in
    // only supplies layout params. With attachToParent true, parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.dialog_zx_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZxStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order and stop at the first failure, with id naming that view.
    // For example, if only textSqSj is absent, all six earlier lookups succeed and the message
    // names R.id.textSqSj.
    missingId: {
      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.textBjSj;
      TextView textBjSj = rootView.findViewById(id);
      if (textBjSj == null) {
        break missingId;
      }

      id = R.id.textBzj;
      TextView textBzj = rootView.findViewById(id);
      if (textBzj == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textShDesc;
      TextView textShDesc = rootView.findViewById(id);
      if (textShDesc == null) {
        break missingId;
      }

      id = R.id.textShStatus;
      TextView textShStatus = rootView.findViewById(id);
      if (textShStatus == null) {
        break missingId;
      }

      id = R.id.textSqSj;
      TextView textSqSj = rootView.findViewById(id);
      if (textSqSj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. Five arguments
      // share the TextView type, so swapping two of them would still compile.
      return new DialogZxStoreBinding((RelativeLayout) rootView, imageStatus, textBjSj, textBzj,
          textConfirm, textShDesc, textShStatus, textSqSj);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
