/*
 * Wraps the item_home_notice_marquee layout, exposing its ConstraintLayout root and the notice
 * TextView. inflate produces the root view and bind resolves the child from it, so every instance
 * holds a root and a non-null child from the same tree.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemHomeNoticeMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomeRecommendNotice;

  private ItemHomeNoticeMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHomeRecommendNotice) {
    this.rootView = rootView;
    this.tvHomeRecommendNotice = tvHomeRecommendNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add the root to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_notice_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_home_recommend_notice;
      TextView tvHomeRecommendNotice = rootView.findViewById(id);
      if (tvHomeRecommendNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemHomeNoticeMarqueeBinding((ConstraintLayout) rootView, tvHomeRecommendNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
