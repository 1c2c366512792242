/*
 * Binds the evaluations screen: a back image, a top bar, a SmartRefreshLayout, two RecyclerViews
 * and a title TextView. inflate builds the tree from R.layout.activity_has_evaluation and passes
 * it to bind. bind checks the six ids in order and returns a binding only when all are present, so
 * every public field is non-null after construction.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHasEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Here layoutTop must be a RelativeLayout, while the goods-list and goods-sort bindings declare
   * a field of the same name as LinearLayout. Each binding must match its own layout.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * A pull-to-refresh container. Its id must resolve to SmartRefreshLayout for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluationLevel;

  @NonNull
  public final RecyclerView rvEvaluationList;

  @NonNull
  public final TextView textTitle;

  private ActivityHasEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvaluationLevel,
      @NonNull RecyclerView rvEvaluationList, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvEvaluationLevel = rvEvaluationLevel;
    this.rvEvaluationList = rvEvaluationList;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own top view. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_has_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both evaluation RecyclerViews are required. rvEvaluationLevel is checked first, so it is
      // the one reported if both are missing.
      id = R.id.rvEvaluationLevel;
      RecyclerView rvEvaluationLevel = rootView.findViewById(id);
      if (rvEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.rvEvaluationList;
      RecyclerView rvEvaluationList = rootView.findViewById(id);
      if (rvEvaluationList == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all six ids were found.
      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityHasEvaluationBinding((RelativeLayout) rootView, imageBack, layoutTop,
          refreshLayout, rvEvaluationLevel, rvEvaluationList, textTitle);
    }
    // Reached only after a break. id then names the first missing view, for example one ending in
    // id/textTitle if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
