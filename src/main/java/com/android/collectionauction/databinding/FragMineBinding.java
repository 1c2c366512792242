/*
 * Binds the frag_mine layout to a DrawerLayout and to a nested binding for the layoutMineView
 * subtree. bind finds both by ID, hands the layoutMineView view to LayoutMineViewBinding.bind, and
 * stores the binding it returns; a missing ID throws with that ID's resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutMineViewBinding layoutMineView;

  private FragMineBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutMineViewBinding layoutMineView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutMineView = layoutMineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params but attaching is done by hand afterward, so root is
    // the layout's own top view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMineView;
      // Found as a plain View and passed to LayoutMineViewBinding.bind below; anything that call
      // throws is not caught, so it bypasses the missing-ID message here.
      View layoutMineView = rootView.findViewById(id);
      if (layoutMineView == null) {
        break missingId;
      }
      LayoutMineViewBinding binding_layoutMineView = LayoutMineViewBinding.bind(layoutMineView);

      return new FragMineBinding((RelativeLayout) rootView, drawerLayout, binding_layoutMineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
