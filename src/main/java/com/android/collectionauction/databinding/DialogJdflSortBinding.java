/*
 * Binds the dialog_jdfl_sort layout, a LinearLayout root, to the rvSort RecyclerView and the
 * textCancel and textConfirm texts. inflate creates the tree and hands the root to bind, which
 * resolves the three children in that order and fails on the first missing one. On success, the
 * final fields hold those views.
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

public final class DialogJdflSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  private DialogJdflSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSort,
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
  public static DialogJdflSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdflSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root. The parent, when given, only provides layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_jdfl_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdflSortBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes that child's id, so a break leaves it naming the missing view.
    // For example, a layout without textCancel fails with R.id.textCancel even if textConfirm
    // exists.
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

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new DialogJdflSortBinding((LinearLayout) rootView, rvSort, textCancel, textConfirm);
    }
    // The exception text holds the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
