/*
 * Gives typed access to the views of the activity_physical_appraisal layout: a button, a text
 * field, images, rows, two lists and two texts. The inflate overloads create the layout from its
 * resource and pass the root to bind. bind checks the twelve required ids in a fixed order and
 * builds the instance only when all are found. Otherwise it stops at the first missing one and
 * throws a NullPointerException that names it.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityPhysicalAppraisalBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind means the layout's top element must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLjJd;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageIsOpen;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layout11;

  @NonNull
  public final RelativeLayout layoutIsOpen;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvCpSort;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  /**
   * Private, so bind is the only way to create an instance and every field is checked before it is
   * set. Parameters follow the same order as the lookups in bind. Several share a type, such as
   * the two RecyclerViews and the two TextViews, so a swapped argument would still compile.
   */
  private ActivityPhysicalAppraisalBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjJd,
      @NonNull EditText editContent, @NonNull ImageView imageBack, @NonNull ImageView imageIsOpen,
      @NonNull ImageView imageLogo, @NonNull RelativeLayout layout11,
      @NonNull RelativeLayout layoutIsOpen, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rvCpSort, @NonNull RecyclerView rvImages, @NonNull TextView textName,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.btnLjJd = btnLjJd;
    this.editContent = editContent;
    this.imageBack = imageBack;
    this.imageIsOpen = imageIsOpen;
    this.imageLogo = imageLogo;
    this.layout11 = layout11;
    this.layoutIsOpen = layoutIsOpen;
    this.layoutTop = layoutTop;
    this.rvCpSort = rvCpSort;
    this.rvImages = rvImages;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here: with true it would return the parent rather than
    // this root, and bind would look up ids from the wrong view.
    View root = inflater.inflate(R.layout.activity_physical_appraisal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalAppraisalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. Its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here, not the missing-view error.
      id = R.id.btnLjJd;
      Button btnLjJd = rootView.findViewById(id);
      if (btnLjJd == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageIsOpen;
      ImageView imageIsOpen = rootView.findViewById(id);
      if (imageIsOpen == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout11;
      RelativeLayout layout11 = rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.layoutIsOpen;
      RelativeLayout layoutIsOpen = rootView.findViewById(id);
      if (layoutIsOpen == null) {
        break missingId;
      }

      // This top bar is held as a plain RelativeLayout, not as a nested binding, so this class
      // gives no typed access to its children.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvCpSort;
      RecyclerView rvCpSort = rootView.findViewById(id);
      if (rvCpSort == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast can fail only if the layout's top element is not a LinearLayout. Every other
      // argument has already passed its null check.
      return new ActivityPhysicalAppraisalBinding((LinearLayout) rootView, btnLjJd, editContent,
          imageBack, imageIsOpen, imageLogo, layout11, layoutIsOpen, layoutTop, rvCpSort, rvImages,
          textName, textPrice);
    }
    // The label and this local share a name without clashing, because Java keeps labels in a
    // separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
