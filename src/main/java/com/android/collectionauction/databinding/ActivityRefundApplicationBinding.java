/*
 * Wraps the refund-application screen's inflated layout in one object that exposes one button, one
 * text input, two RelativeLayout rows, two RecyclerViews, three TextViews and a nested top-bar
 * binding as final fields. Callers get an instance only through the static methods. inflate builds
 * the tree from R.layout.activity_refund_application and passes it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every child by id in a fixed order
 * and stops at the first one absent. It hands all views to the private constructor in a single
 * step, so no instance holds a partly found set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityRefundApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final RelativeLayout layoutShFs;

  @NonNull
  public final RelativeLayout layoutTkYy;

  /**
   * Holds a child binding rather than a view: bind wraps the view found under R.id.layoutTop with
   * LayoutPublicTopWhiteBinding.bind, so the top bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textShFs;

  @NonNull
  public final TextView textTkJe;

  @NonNull
  public final TextView textTkYy;

  private ActivityRefundApplicationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editDes, @NonNull RelativeLayout layoutShFs,
      @NonNull RelativeLayout layoutTkYy, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvGoodsList, @NonNull RecyclerView rvImages,
      @NonNull TextView textShFs, @NonNull TextView textTkJe, @NonNull TextView textTkYy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDes = editDes;
    this.layoutShFs = layoutShFs;
    this.layoutTkYy = layoutTkYy;
    this.layoutTop = layoutTop;
    this.rvGoodsList = rvGoodsList;
    this.rvImages = rvImages;
    this.textShFs = textShFs;
    this.textTkJe = textTkJe;
    this.textTkYy = textTkYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false and attaching is done by hand below, so the call returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_refund_application, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. Passing attachToParent true with a null parent
      // fails here with a NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on break the variable names the view not found. For
    // example, if btnSubmit exists but editDes does not, the block stops at the second step with
    // id equal to R.id.editDes, and no later view is searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editDes;
      EditText editDes = rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.layoutShFs;
      RelativeLayout layoutShFs = rootView.findViewById(id);
      if (layoutShFs == null) {
        break missingId;
      }

      id = R.id.layoutTkYy;
      RelativeLayout layoutTkYy = rootView.findViewById(id);
      if (layoutTkYy == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs the nested layout's own lookups before this screen's remaining views are searched, so
      // anything it reports comes ahead of a missing rvGoodsList or later view.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textShFs;
      TextView textShFs = rootView.findViewById(id);
      if (textShFs == null) {
        break missingId;
      }

      id = R.id.textTkJe;
      TextView textTkJe = rootView.findViewById(id);
      if (textTkJe == null) {
        break missingId;
      }

      id = R.id.textTkYy;
      TextView textTkYy = rootView.findViewById(id);
      if (textTkYy == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout. A different root type raises
      // ClassCastException here even when every child id was found.
      return new ActivityRefundApplicationBinding((LinearLayout) rootView, btnSubmit, editDes,
          layoutShFs, layoutTkYy, binding_layoutTop, rvGoodsList, rvImages, textShFs, textTkJe,
          textTkYy);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
