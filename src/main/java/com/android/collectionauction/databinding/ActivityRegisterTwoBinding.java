/*
 * Exposes the second registration screen's views as final fields of one object rooted at a
 * RelativeLayout. inflate builds the tree from R.layout.activity_register_two, attaches it to a
 * parent if asked, and then calls bind. bind resolves seven child ids in a fixed order, stops at
 * the first that is absent with an exception naming it, and otherwise creates the instance through
 * the private constructor in one step. All fields are plain views, with no nested binding.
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

public final class ActivityRegisterTwoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a RelativeLayout so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutStep;

  /**
   * A plain RelativeLayout, not a nested binding; bind only confirms the id exists and reads
   * nothing inside it.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Typed as View, so whatever widget the layout places under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private ActivityRegisterTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitCode, @NonNull EditText editCode, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layoutStep, @NonNull RelativeLayout layoutTop,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmitCode = btnSubmitCode;
    this.editCode = editCode;
    this.imageBack = imageBack;
    this.layoutStep = layoutStep;
    this.layoutTop = layoutTop;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout parameters for the root at this stage.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. With attachToRoot false the inflater returns the
    // layout root itself, which bind needs, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup keeps it pointing at the view last searched. If btnSubmitCode
    // exists but editCode does not, the exit happens at step two with id equal to R.id.editCode.
    missingId: {
      id = R.id.btnSubmitCode;
      Button btnSubmitCode = rootView.findViewById(id);
      if (btnSubmitCode == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutStep;
      RelativeLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException even with every id found.
      return new ActivityRegisterTwoBinding((RelativeLayout) rootView, btnSubmitCode, editCode,
          imageBack, layoutStep, layoutTop, viewLine, viewTop);
    }
    // Turns the leftover id into a package:type/entry resource name so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
