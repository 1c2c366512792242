/*
 * Collects typed references to the views of the activity_apply_identification layout so that
 * callers never call findViewById themselves. inflate builds the tree from the layout resource and
 * passes its root to bind. bind can also take a tree that already exists. bind resolves all twelve
 * required ids in a fixed order and stops at the first missing one with an exception naming it, so
 * a finished holder always has all twelve fields set. Every field is final and set once by the
 * private constructor.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityApplyIdentificationBinding implements ViewBinding {
  /**
   * Outermost view, which getRoot hands back. bind casts the given view to RelativeLayout, so a
   * tree with a differently typed root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLjJd;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageIsOpen;

  @NonNull
  public final RelativeLayout layoutIsOpen;

  @NonNull
  public final RelativeLayout layoutJds;

  @NonNull
  public final RelativeLayout layoutSort;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textJdFl;

  @NonNull
  public final TextView textJds;

  @NonNull
  public final View viewTop;

  private ActivityApplyIdentificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLjJd, @NonNull EditText editContent, @NonNull ImageView imageBack,
      @NonNull ImageView imageIsOpen, @NonNull RelativeLayout layoutIsOpen,
      @NonNull RelativeLayout layoutJds, @NonNull RelativeLayout layoutSort,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView rvImages,
      @NonNull TextView textJdFl, @NonNull TextView textJds, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLjJd = btnLjJd;
    this.editContent = editContent;
    this.imageBack = imageBack;
    this.imageIsOpen = imageIsOpen;
    this.layoutIsOpen = layoutIsOpen;
    this.layoutJds = layoutJds;
    this.layoutSort = layoutSort;
    this.layoutTop = layoutTop;
    this.rvImages = rvImages;
    this.textJdFl = textJdFl;
    this.textJds = textJds;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's XML layout
    // parameters therefore have no parent type to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, is what gets
    // bound. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_apply_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyIdentificationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnLjJd;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type here. A view that has this id but is not a Button throws ClassCastException instead
      // of being reported as missing.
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

      id = R.id.layoutIsOpen;
      RelativeLayout layoutIsOpen = rootView.findViewById(id);
      if (layoutIsOpen == null) {
        break missingId;
      }

      id = R.id.layoutJds;
      RelativeLayout layoutJds = rootView.findViewById(id);
      if (layoutJds == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      RelativeLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textJdFl;
      TextView textJdFl = rootView.findViewById(id);
      if (textJdFl == null) {
        break missingId;
      }

      id = R.id.textJds;
      TextView textJds = rootView.findViewById(id);
      if (textJds == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Any view type is accepted for this id, because it is kept only as a View.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's RelativeLayout root. Passing some inner view of
      // the tree fails here, or fails earlier if some of the ids lie outside it.
      return new ActivityApplyIdentificationBinding((RelativeLayout) rootView, btnLjJd, editContent,
          imageBack, imageIsOpen, layoutIsOpen, layoutJds, layoutSort, layoutTop, rvImages,
          textJdFl, textJds, viewTop);
    }
    // The resource id is turned into its readable name only on failure, so a lookup that succeeds
    // pays no cost for this step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
