/*
 * Holds the twelve child views of the adapter_image_text_collection layout under a
 * ConstraintLayout root. Besides plain TextViews and ImageViews, it exposes a CircleImageView, an
 * ImageWatcher, a LinearLayout and a NineGridView. Callers create an instance through either
 * inflate overload, or through bind when they already hold the inflated view. Everything ends in
 * bind, which checks each child in a fixed order and throws at the first one missing, so a
 * returned binding has every field set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import byc.imagewatcher.ImageWatcher;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NineGridView;
import com.chaopin.commoncore.widget.CircleImageView;

/**
 * Each public field is final and is set once by the private constructor, so references taken from
 * an instance stay valid for as long as the view tree lives.
 */
public final class AdapterImageTextCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView imageLikes;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final ImageView ivCollectionFinishIdentified;

  @NonNull
  public final LinearLayout llCollectionDes;

  @NonNull
  public final NineGridView rvCollectionIdentifiedImg;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textShares;

  @NonNull
  public final TextView tvIdentifiedMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, and bind has already confirmed each of these
   * twelve views exists.
   */
  private AdapterImageTextCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView imageLikes,
      @NonNull ImageWatcher imageWatcher, @NonNull ImageView ivCollectionFinishIdentified,
      @NonNull LinearLayout llCollectionDes, @NonNull NineGridView rvCollectionIdentifiedImg,
      @NonNull TextView textComments, @NonNull TextView textLikes, @NonNull TextView textShares,
      @NonNull TextView tvIdentifiedMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.imageLikes = imageLikes;
    this.imageWatcher = imageWatcher;
    this.ivCollectionFinishIdentified = ivCollectionFinishIdentified;
    this.llCollectionDes = llCollectionDes;
    this.rvCollectionIdentifiedImg = rvCollectionIdentifiedImg;
    this.textComments = textComments;
    this.textLikes = textLikes;
    this.textShares = textShares;
    this.tvIdentifiedMsg = tvIdentifiedMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageTextCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root's layout params are not resolved
    // against any container, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageTextCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given. Otherwise inflate would return the
    // parent, and bind would search the wrong view. The parent still lets the root's layout params
    // be built for that container.
    View root = inflater.inflate(R.layout.adapter_image_text_collection, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand. With attachToParent true and parent null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageTextCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. After the
    // jump, id is the last value assigned, which is the ID of the view not found.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.imageLikes;
      ImageView imageLikes = rootView.findViewById(id);
      if (imageLikes == null) {
        break missingId;
      }

      // The declared type of the local decides the cast applied to the result of findViewById. If
      // the view under this ID has another type, a ClassCastException is thrown rather than the
      // missing-view error.
      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.iv_collection_finish_identified;
      ImageView ivCollectionFinishIdentified = rootView.findViewById(id);
      if (ivCollectionFinishIdentified == null) {
        break missingId;
      }

      id = R.id.ll_collection_des;
      LinearLayout llCollectionDes = rootView.findViewById(id);
      if (llCollectionDes == null) {
        break missingId;
      }

      id = R.id.rv_collection_identified_img;
      NineGridView rvCollectionIdentifiedImg = rootView.findViewById(id);
      if (rvCollectionIdentifiedImg == null) {
        break missingId;
      }

      id = R.id.textComments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = rootView.findViewById(id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.textShares;
      TextView textShares = rootView.findViewById(id);
      if (textShares == null) {
        break missingId;
      }

      id = R.id.tv_identified_msg;
      TextView tvIdentifiedMsg = rootView.findViewById(id);
      if (tvIdentifiedMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twelve lookups succeeded when this is reached. The root cast still throws a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new AdapterImageTextCollectionBinding((ConstraintLayout) rootView, civUser, imageLikes,
          imageWatcher, ivCollectionFinishIdentified, llCollectionDes, rvCollectionIdentifiedImg,
          textComments, textLikes, textShares, tvIdentifiedMsg, tvTime, tvUserName);
    }
    // For example, if every view through textShares is found but tv_identified_msg is not, id
    // equals R.id.tv_identified_msg and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
