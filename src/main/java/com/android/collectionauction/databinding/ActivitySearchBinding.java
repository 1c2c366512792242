/*
 * Holds references to the views of the activity_search layout, whose root is a RelativeLayout. The
 * views are a search EditText, three ImageViews, two RecyclerViews, a confirm TextView and a
 * LinearLayout named layoutTop. Unlike the top bars in several other bindings here, layoutTop is a
 * plain LinearLayout found directly, with no nested binding. inflate creates the tree and passes
 * it to bind, which checks every ID before calling the private constructor, so a returned instance
 * has all fields set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClearHistory;

  @NonNull
  public final ImageView imageTop;

  /**
   * A direct LinearLayout reference. Its children are not exposed as fields and need their own
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutTop;

  /**
   * rvHotSearch and rvSearchHistory are only located here. This class sets no adapter or layout
   * manager on either one.
   */
  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView textConfirm;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageClearHistory,
      @NonNull ImageView imageTop, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageClearHistory = imageClearHistory;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Passing parent
    // still lets it build the root's layout params from the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and id always holds the ID being checked, so the
    // message after a break names the first view that was absent. For example, if only
    // rvSearchHistory is missing, the first six lookups succeed and the error names
    // rvSearchHistory.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClearHistory;
      ImageView imageClearHistory = rootView.findViewById(id);
      if (imageClearHistory == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The result is assigned to a LinearLayout, so the assignment fails with ClassCastException
      // if the view with this ID is another kind.
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, matching getRoot's return type.
      return new ActivitySearchBinding((RelativeLayout) rootView, editSearch, imageBack,
          imageClearHistory, imageTop, layoutTop, rvHotSearch, rvSearchHistory, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
