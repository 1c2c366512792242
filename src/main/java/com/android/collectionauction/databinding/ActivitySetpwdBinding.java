/*
 * Holds the views of the activity_setpwd layout, whose root is a RelativeLayout. The views are a
 * submit Button, two EditTexts named editPwd and editConfirmPwd, a back ImageView, a
 * RelativeLayout named layoutTop and a plain View named viewTop. Here the top area is found
 * directly as widgets, with no nested binding. inflate builds the tree and hands it to bind, which
 * checks every ID before the private constructor runs.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivitySetpwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * editConfirmPwd and editPwd are independent fields; any comparison of their contents is done
   * outside this class.
   */
  @NonNull
  public final EditText editConfirmPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private ActivitySetpwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editConfirmPwd, @NonNull EditText editPwd, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layoutTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editConfirmPwd = editConfirmPwd;
    this.editPwd = editPwd;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is deferred to the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetpwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups follow the order in which the fields are declared. When one returns null, id
    // is left at that view's ID. For example, a missing imageBack after btnSubmit and both
    // EditTexts were found produces a message naming imageBack.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editConfirmPwd;
      EditText editConfirmPwd = rootView.findViewById(id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a RelativeLayout rather than as an included binding; a different view type
      // under this ID fails the cast.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns.
      return new ActivitySetpwdBinding((RelativeLayout) rootView, btnSubmit, editConfirmPwd,
          editPwd, imageBack, layoutTop, viewTop);
    }
    // Only reached after a break, so id here is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
