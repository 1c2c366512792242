/*
 * Holds the views of the adapter_gemmologist layout as typed fields: a ConstraintLayout root, one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up each child by ID
 * in one pass. It either returns a filled binding or throws an exception that names the first ID
 * it could not find.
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

public final class AdapterGemmologistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each view
   * for null.
   */
  private AdapterGemmologistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGemmologistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGemmologistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout root rather
    // than the parent. The parent still supplies layout params, and the block below does any
    // attaching.
    View root = inflater.inflate(R.layout.adapter_gemmologist, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGemmologistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      return new AdapterGemmologistBinding((ConstraintLayout) rootView, ivGoodsImg, tvUserName,
          tvUserType);
    }
    // id still holds the ID whose lookup failed. For example, if tv_user_name is absent, the break
    // leaves id at R.id.tv_user_name and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
