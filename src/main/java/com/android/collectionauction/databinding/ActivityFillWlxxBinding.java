package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityFillWlxxBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTj;

  @NonNull
  public final EditText editBz;

  @NonNull
  public final EditText editWlDh;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textWlGs;

  private ActivityFillWlxxBinding(@NonNull LinearLayout rootView, @NonNull Button btnTj,
      @NonNull EditText editBz, @NonNull EditText editWlDh,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textWlGs) {
    this.rootView = rootView;
    this.btnTj = btnTj;
    this.editBz = editBz;
    this.editWlDh = editWlDh;
    this.layoutTop = layoutTop;
    this.textWlGs = textWlGs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillWlxxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillWlxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout parameters
    // without adding it. Attaching happens only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_wlxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillWlxxBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnTj;
      Button btnTj = rootView.findViewById(id);
      if (btnTj == null) {
        break missingId;
      }

      id = R.id.editBz;
      EditText editBz = rootView.findViewById(id);
      if (editBz == null) {
        break missingId;
      }

      id = R.id.editWlDh;
      EditText editWlDh = rootView.findViewById(id);
      if (editWlDh == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The top bar is found as a plain View and turned into a nested binding at once. A missing
      // top bar ends the lookups before textWlGs is tried.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textWlGs;
      TextView textWlGs = rootView.findViewById(id);
      if (textWlGs == null) {
        break missingId;
      }

      return new ActivityFillWlxxBinding((LinearLayout) rootView, btnTj, editBz, editWlDh,
          binding_layoutTop, textWlGs);
    }
    // For example, a layout without editWlDh leaves id at R.id.editWlDh. The message then ends
    // with that id's resource name, and btnTj and editBz are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
