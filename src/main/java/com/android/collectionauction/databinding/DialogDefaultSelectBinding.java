/*
 * Binds the dialog_default_select layout: a RelativeLayout root holding the rvList RecyclerView
 * and the textCancel and textConfirm texts. Callers get an instance from inflate, which inflates
 * the layout and then defers to bind, or by passing an existing root to bind. bind requires all
 * three children to exist and keeps them in final public fields.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogDefaultSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  private DialogDefaultSelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView textCancel, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters here. Attaching happens
    // through addView, so the root is the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_default_select, parent, false);
    // A true flag with a null parent throws on addView, so callers that attach must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rvList, textCancel, textConfirm, and the id variable tracks whichever is being
    // searched. If textConfirm alone is missing, the message names it.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      return new DialogDefaultSelectBinding((RelativeLayout) rootView, rvList, textCancel,
          textConfirm);
    }
    // Reached only through a break, after a findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
