/*
 * Holds typed references to the views of the dialog_bid_history layout, whose root is a
 * RelativeLayout holding the rvBidList list and the textWfSm text. Both inflate overloads funnel
 * into bind, which resolves each child once by id and passes them to the private constructor, so
 * every instance carries non-null references for the life of that view tree.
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

public final class DialogBidHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBidList;

  @NonNull
  public final TextView textWfSm;

  private DialogBidHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvBidList,
      @NonNull TextView textWfSm) {
    this.rootView = rootView;
    this.rvBidList = rvBidList;
    this.textWfSm = textWfSm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it.
    // Attaching is done by addView, so the returned view is the inflated root itself, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first child that was not found. If rvBidList is present but textWfSm is absent, id ends as
    // R.id.textWfSm.
    missingId: {
      id = R.id.rvBidList;
      RecyclerView rvBidList = rootView.findViewById(id);
      if (rvBidList == null) {
        break missingId;
      }

      id = R.id.textWfSm;
      TextView textWfSm = rootView.findViewById(id);
      if (textWfSm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogBidHistoryBinding((RelativeLayout) rootView, rvBidList, textWfSm);
    }
    // getResourceName renders the numeric id as its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
