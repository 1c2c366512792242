/*
 * Binds the activity_spike layout: a release button, the shared top bar as a nested binding, a
 * SmartRefreshLayout and the RecyclerView. Callers use inflate, or bind on an existing tree, and
 * get back an immutable holder whose root is a LinearLayout. bind fails fast with the resource
 * name of the first required view it cannot find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReleaseSpike;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Typed as the SmartRefreshLayout class itself, so a view of another class with this ID fails
   * the cast during bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpike;

  private ActivitySpikeBinding(@NonNull LinearLayout rootView, @NonNull Button btnReleaseSpike,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSpike) {
    this.rootView = rootView;
    this.btnReleaseSpike = btnReleaseSpike;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvSpike = rvSpike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpikeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being checked, so the exception can name it.
    int id;
    missingId: {
      id = R.id.btnReleaseSpike;
      Button btnReleaseSpike = rootView.findViewById(id);
      if (btnReleaseSpike == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built as soon as the top bar is found, before refreshLayout and rvSpike are checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSpike;
      RecyclerView rvSpike = rootView.findViewById(id);
      if (rvSpike == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose outer element is of another type throws
      // here.
      return new ActivitySpikeBinding((LinearLayout) rootView, btnReleaseSpike, binding_layoutTop,
          refreshLayout, rvSpike);
    }
    // Resolves the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
