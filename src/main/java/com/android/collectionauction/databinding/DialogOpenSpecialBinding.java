/*
 * Binds the dialog_open_special layout. Its root is a RelativeLayout holding an ImageView under
 * imageClose and three included sections, each kept as its own binding type. bind finds each
 * section as a plain View and passes it to that type's bind before moving on, so the sections are
 * bound in order: layoutOpenSpecial, layoutSpecialAccount, then layoutSpecialStatus. The private
 * constructor receives the finished nested bindings, never the raw section views.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogOpenSpecialBinding implements ViewBinding {
  /**
   * getRoot and the cast in bind both use RelativeLayout, so a dialog layout with another root
   * type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LayoutOpenSpecialBinding layoutOpenSpecial;

  @NonNull
  public final LayoutOpenSpecialAccountmsgBinding layoutSpecialAccount;

  @NonNull
  public final LayoutOpenSpecialStatusBinding layoutSpecialStatus;

  private DialogOpenSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull LayoutOpenSpecialBinding layoutOpenSpecial,
      @NonNull LayoutOpenSpecialAccountmsgBinding layoutSpecialAccount,
      @NonNull LayoutOpenSpecialStatusBinding layoutSpecialStatus) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutOpenSpecial = layoutOpenSpecial;
    this.layoutSpecialAccount = layoutSpecialAccount;
    this.layoutSpecialStatus = layoutSpecialStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent, if any, only provides layout params. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_open_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSpecialBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    // A failed lookup breaks out of this block to the error lines. When imageClose and all three
    // sections are found and bound, the return inside exits first.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutOpenSpecial;
      View layoutOpenSpecial = rootView.findViewById(id);
      if (layoutOpenSpecial == null) {
        break missingId;
      }
      LayoutOpenSpecialBinding binding_layoutOpenSpecial = LayoutOpenSpecialBinding.bind(layoutOpenSpecial);

      id = R.id.layoutSpecialAccount;
      // The view under layoutSpecialAccount becomes a LayoutOpenSpecialAccountmsgBinding, so the
      // field name and the binding type differ. An exception from that nested bind propagates
      // before layoutSpecialStatus is checked.
      View layoutSpecialAccount = rootView.findViewById(id);
      if (layoutSpecialAccount == null) {
        break missingId;
      }
      LayoutOpenSpecialAccountmsgBinding binding_layoutSpecialAccount = LayoutOpenSpecialAccountmsgBinding.bind(layoutSpecialAccount);

      id = R.id.layoutSpecialStatus;
      View layoutSpecialStatus = rootView.findViewById(id);
      if (layoutSpecialStatus == null) {
        break missingId;
      }
      LayoutOpenSpecialStatusBinding binding_layoutSpecialStatus = LayoutOpenSpecialStatusBinding.bind(layoutSpecialStatus);

      return new DialogOpenSpecialBinding((RelativeLayout) rootView, imageClose,
          binding_layoutOpenSpecial, binding_layoutSpecialAccount, binding_layoutSpecialStatus);
    }
    // For example, if layoutSpecialStatus is missing, imageClose and the first two sections are
    // already found and bound, id is R.id.layoutSpecialStatus, and the message ends in
    // id/layoutSpecialStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
