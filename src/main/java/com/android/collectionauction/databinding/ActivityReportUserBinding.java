/*
 * Gives typed access to the three required views of the activity_report_user layout: a Button, an
 * EditText, and the included top bar wrapped in a LayoutPublicTopWhiteBinding. The inflate
 * overloads create the tree and delegate to bind. bind resolves each view by ID and, if one is
 * absent, throws with that ID's name before any instance exists.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editContent;

  /**
   * Holds a binding over the included top bar rather than the bar's view, so the bar's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityReportUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editContent, @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view not
    // found. With btnConfirm present and editContent absent, the message names editContent.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityReportUserBinding((LinearLayout) rootView, btnConfirm, editContent,
          binding_layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
