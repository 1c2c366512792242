/*
 * Binds the activity_shopforfree layout, which exposes two LinearLayout sections plus the shared
 * top bar as a nested binding. The inflate overloads inflate the layout and pass its root to bind.
 * bind requires all three views and throws NullPointerException naming the first one it cannot
 * find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityShopforfreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEnterpriseStore;

  @NonNull
  public final LinearLayout layoutPersonalStore;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * passed.
   */
  private ActivityShopforfreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEnterpriseStore, @NonNull LinearLayout layoutPersonalStore,
      @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.layoutEnterpriseStore = layoutEnterpriseStore;
    this.layoutPersonalStore = layoutPersonalStore;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopforfreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopforfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopforfree, parent, false);
    // parent must not be null here, since the view is attached by an explicit addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopforfreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in a fixed order: layoutEnterpriseStore first, then layoutPersonalStore,
      // then layoutTop.
      id = R.id.layoutEnterpriseStore;
      LinearLayout layoutEnterpriseStore = rootView.findViewById(id);
      if (layoutEnterpriseStore == null) {
        break missingId;
      }

      id = R.id.layoutPersonalStore;
      LinearLayout layoutPersonalStore = rootView.findViewById(id);
      if (layoutPersonalStore == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs last, so it sees the top bar only after both store sections have been
      // found.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      return new ActivityShopforfreeBinding((LinearLayout) rootView, layoutEnterpriseStore,
          layoutPersonalStore, binding_layoutTop);
    }
    // If layoutPersonalStore is absent, id equals R.id.layoutPersonalStore here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
