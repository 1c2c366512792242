/*
 * Binds the frag_home layout to typed fields: inflate builds the view tree and hands its top view
 * to bind, which finds seven child views by ID and either builds the binding or throws naming the
 * first missing one. The fields are final, so the same view objects serve the binding's whole
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;

public final class FragHomeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivHomeLive;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutWdSl;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textWdSl;

  @NonNull
  public final ViewPager vpHome;

  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivHomeLive,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layoutWdSl, @NonNull XTabLayout tabLayout,
      @NonNull TextView textWdSl, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.ivHomeLive = ivHomeLive;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.layoutWdSl = layoutWdSl;
    this.tabLayout = tabLayout;
    this.textWdSl = textWdSl;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params to the root, while false keeps the returned view
    // the layout root rather than the parent; a true attachToParent then adds it by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still holding its ID, so only the first
    // missing view in this order is named; e.g. if iv_search is absent, the two views before it
    // are found and iv_search is reported.
    missingId: {
      id = R.id.iv_home_live;
      TextView ivHomeLive = rootView.findViewById(id);
      if (ivHomeLive == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutWdSl;
      RelativeLayout layoutWdSl = rootView.findViewById(id);
      if (layoutWdSl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textWdSl;
      TextView textWdSl = rootView.findViewById(id);
      if (textWdSl == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, else a
      // ClassCastException is thrown.
      return new FragHomeBinding((ConstraintLayout) rootView, ivHomeLive, ivMessage, ivSearch,
          layoutWdSl, tabLayout, textWdSl, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
