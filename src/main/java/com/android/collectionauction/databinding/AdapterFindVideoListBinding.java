/*
 * Gives typed access to the adapter_find_video_list layout, whose root is a ConstraintLayout: a
 * CircleImageView, a background ImageView and three TextViews. bind finds each in order, and only
 * when all five exist builds the binding; otherwise it throws a NullPointerException naming the
 * first ID it failed to find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class AdapterFindVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view at this ID is not a CircleImageView, the assignment in bind throws
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CircleImageView civVideoUser;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvUserName;

  private AdapterFindVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civVideoUser, @NonNull ImageView ivVideoBg,
      @NonNull TextView textDes, @NonNull TextView tvLiving, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civVideoUser = civVideoUser;
    this.ivVideoBg = ivVideoBg;
    this.textDes = textDes;
    this.tvLiving = tvLiving;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given, but the root is attached only by the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_find_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindVideoListBinding bind(@NonNull View rootView) {
    int id;
    // IDs use snake case in the XML, such as civ_video_user, while textDes keeps its camel-case
    // ID; each is assigned to id before its lookup so a break reports the right one.
    missingId: {
      id = R.id.civ_video_user;
      CircleImageView civVideoUser = rootView.findViewById(id);
      if (civVideoUser == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new AdapterFindVideoListBinding((ConstraintLayout) rootView, civVideoUser, ivVideoBg,
          textDes, tvLiving, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
