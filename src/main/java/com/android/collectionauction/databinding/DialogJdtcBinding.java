/*
 * Binds the dialog_jdtc layout to typed fields: a LinearLayout root with the rvSort RecyclerView
 * and the textCancel and textConfirm texts. inflate inflates the layout and then calls bind. bind
 * requires each of the three ids to resolve before it builds the instance, and it throws on the
 * first one that does not.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogJdtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  private DialogJdtcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSort,
      @NonNull TextView textCancel, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvSort = rvSort;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, while the
    // parent still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_jdtc, parent, false);
    // When true, a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdtcBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that child's id. With rvSort missing,
    // neither text view is searched.
    missingId: {
      id = R.id.rvSort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogJdtcBinding((LinearLayout) rootView, rvSort, textCancel, textConfirm);
    }
    // getResourceName builds the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
