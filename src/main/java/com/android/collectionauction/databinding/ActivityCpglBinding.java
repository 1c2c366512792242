/*
 * Holds typed references to the views of the activity_cpgl layout so callers can skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by ID and wraps the included top bar in its own LayoutPublicTopWhiteBinding. If
 * any lookup fails, bind throws instead of returning a half-filled object, so every public field
 * is non-null once an instance exists.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityCpglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imageAllSelect;

  @NonNull
  public final RelativeLayout layoutQx;

  @NonNull
  public final LinearLayout layoutReleaseCp;

  /**
   * The included top bar is kept as its own binding object, so its inner views are reached through
   * this field, not through fields of this class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvCp;

  @NonNull
  public final RecyclerView rvMenu;

  private ActivityCpglBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView imageAllSelect, @NonNull RelativeLayout layoutQx,
      @NonNull LinearLayout layoutReleaseCp, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvCp, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageAllSelect = imageAllSelect;
    this.layoutQx = layoutQx;
    this.layoutReleaseCp = layoutReleaseCp;
    this.layoutTop = layoutTop;
    this.rvCp = rvCp;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpglBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams of the
    // parent's type; attaching is done separately below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cpgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpglBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of this
    // block, id still names the missing view. Lookups run in a fixed order and stop at the first
    // miss, so only one absent view is reported even if several are missing.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageAllSelect;
      ImageView imageAllSelect = rootView.findViewById(id);
      if (imageAllSelect == null) {
        break missingId;
      }

      id = R.id.layoutQx;
      RelativeLayout layoutQx = rootView.findViewById(id);
      if (layoutQx == null) {
        break missingId;
      }

      id = R.id.layoutReleaseCp;
      LinearLayout layoutReleaseCp = rootView.findViewById(id);
      if (layoutReleaseCp == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvCp;
      RecyclerView rvCp = rootView.findViewById(id);
      if (rvCp == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCpglBinding((LinearLayout) rootView, btnDelete, imageAllSelect, layoutQx,
          layoutReleaseCp, binding_layoutTop, rvCp, rvMenu);
    }
    // Example: if rvMenu is absent, the block exits with id set to R.id.rvMenu, and the message
    // ends with a resource name of the form package:id/rvMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
