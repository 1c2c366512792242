/*
 * Gives typed access to the activity_zwgz layout, whose root is a LinearLayout holding two buttons
 * and a RecyclerView. Inflation paths converge on bind, which either returns all three views
 * wrapped in one binding or throws naming the first absent ID.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityZwgzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final RecyclerView rvTjList;

  private ActivityZwgzBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnJump, @NonNull RecyclerView rvTjList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnJump = btnJump;
    this.rvTjList = rvTjList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZwgzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZwgzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, so a null parent is fine only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_zwgz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZwgzBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block report exactly which of
    // btnConfirm, btnJump or rvTjList was absent, the first in that order.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.rvTjList;
      RecyclerView rvTjList = rootView.findViewById(id);
      if (rvTjList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityZwgzBinding((LinearLayout) rootView, btnConfirm, btnJump, rvTjList);
    }
    // Only reached via break; the stored ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
