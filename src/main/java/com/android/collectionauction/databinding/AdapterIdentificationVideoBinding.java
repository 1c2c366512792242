/*
 * Binds the adapter_identification_video layout: a ConstraintLayout root holding a
 * CircleImageView, an ImageView and two TextViews. Both inflate overloads end in bind, so
 * inflating and binding an existing view go through the same checks. bind resolves the four
 * children in order and either returns a binding or throws naming the first ID it could not find.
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

public final class AdapterIdentificationVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private AdapterIdentificationVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvLiving, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivGoodsImg = ivGoodsImg;
    this.tvLiving = tvLiving;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIdentificationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIdentificationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself, which bind
    // needs. The manual add below then attaches it on request.
    View root = inflater.inflate(R.layout.adapter_identification_video, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIdentificationVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // findViewById searches rootView and its descendants. The first null result breaks out with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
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

      // This cast fails with a ClassCastException when the root of the given view is not a
      // ConstraintLayout, even if all four IDs were found.
      return new AdapterIdentificationVideoBinding((ConstraintLayout) rootView, civUser, ivGoodsImg,
          tvLiving, tvUserName);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
