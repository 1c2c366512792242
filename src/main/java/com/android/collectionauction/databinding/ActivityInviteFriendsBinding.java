/*
 * Binds the activity_invite_friends layout, whose root is a LinearLayout, to typed fields,
 * including a nested binding for the view with ID layoutTop. inflate delegates to bind, which
 * finds layoutTop first and passes that subtree to LayoutPublicTopWhiteBinding.bind. It then looks
 * up the refresh layout, the invite RecyclerView, textJd and textRs. A missing ID ends with a
 * NullPointerException that names it; otherwise getRoot returns the LinearLayout.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; the views under layoutTop are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final TextView textJd;

  @NonNull
  public final TextView textRs;

  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvInviteList, @NonNull TextView textJd, @NonNull TextView textRs) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvInviteList = rvInviteList;
    this.textJd = textJd;
    this.textRs = textRs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Fetched as a plain View because only the nested bind needs it, and that call works on any
      // View.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it escapes
      // directly. It skips the missingId path and is raised before refreshLayout and the rest are
      // checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInviteList;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.textJd;
      TextView textJd = rootView.findViewById(id);
      if (textJd == null) {
        break missingId;
      }

      id = R.id.textRs;
      TextView textRs = rootView.findViewById(id);
      if (textRs == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, binding_layoutTop,
          refreshLayout, rvInviteList, textJd, textRs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
