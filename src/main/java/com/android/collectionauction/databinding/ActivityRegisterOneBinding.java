/*
 * Exposes the first registration screen's views as final fields of one object whose root is a
 * RelativeLayout. inflate creates the tree from R.layout.activity_register_one and passes it to
 * bind, and bind also accepts a tree inflated elsewhere. bind resolves seven child ids in a fixed
 * order, reports the first absent one through an exception, and otherwise builds the instance in
 * one constructor call. Unlike screens with a nested top-bar binding, every field here is a plain
 * view.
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

public final class ActivityRegisterOneBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout to match the layout's outer element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutStep;

  /**
   * A plain RelativeLayout rather than a nested binding, so bind only checks that the id exists
   * and does not look inside it.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Declared as View, so any widget type placed under this id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private ActivityRegisterOneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetCode, @NonNull EditText editPhone, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layoutStep, @NonNull RelativeLayout layoutTop,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.editPhone = editPhone;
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
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attaching stays off so the inflater
    // returns the layout root, and the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_one, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so it names the failing view on break. If editPhone is
    // missing, the block exits at the second step with id equal to R.id.editPhone, after
    // btnGetCode was found.
    missingId: {
      id = R.id.btnGetCode;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityRegisterOneBinding((RelativeLayout) rootView, btnGetCode, editPhone,
          imageBack, layoutStep, layoutTop, viewLine, viewTop);
    }
    // getResourceName maps the id to a package:type/entry name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
