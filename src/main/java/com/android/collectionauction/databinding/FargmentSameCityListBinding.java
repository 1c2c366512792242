/*
 * Binds the fargment_same_city_list layout: a ConstraintLayout root holding a JzvdStdTikTok
 * player, a CircleImageView and several image, text and container views. Inflation runs through
 * inflate into bind, which resolves the children by ID one after another and throws on the first
 * that is absent. The root does double duty as layoutBg, so two fields point at one view. Because
 * the constructor is private and only bind calls it, every field is non-null in any instance.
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

import com.android.collectionauction.R;
import com.android.collectionauction.widget.JzvdStdTikTok;
import com.chaopin.commoncore.widget.CircleImageView;

public final class FargmentSameCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivZan;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView textLocationTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  private FargmentSameCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivFollow, @NonNull ImageView ivZan,
      @NonNull ConstraintLayout layoutBg, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout llGoods, @NonNull TextView textLocationTime,
      @NonNull TextView tvComment, @NonNull TextView tvGoodsName, @NonNull TextView tvShare,
      @NonNull TextView tvShopName, @NonNull TextView tvVideoDes, @NonNull TextView tvZan,
      @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivFollow = ivFollow;
    this.ivZan = ivZan;
    this.layoutBg = layoutBg;
    this.layoutLike = layoutLike;
    this.llGoods = llGoods;
    this.textLocationTime = textLocationTime;
    this.tvComment = tvComment;
    this.tvGoodsName = tvGoodsName;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvVideoDes = tvVideoDes;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentSameCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentSameCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; the root is attached
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fargment_same_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentSameCityListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that view's ID. Example: if tv_share is missing, the message names tv_share and the lookups
    // from tv_shop_name on never run.
    missingId: {
      id = R.id.civ_user;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type, so a view with this ID but another type throws ClassCastException.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it can never be missing and id is left
      // unchanged; a root that is not a ConstraintLayout throws here, before layoutLike is
      // searched.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.textLocationTime;
      TextView textLocationTime = rootView.findViewById(id);
      if (textLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_video_des;
      TextView tvVideoDes = rootView.findViewById(id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JzvdStdTikTok videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as layoutBg, and
      // argument order must match the constructor.
      return new FargmentSameCityListBinding((ConstraintLayout) rootView, civUser, ivFollow, ivZan,
          layoutBg, layoutLike, llGoods, textLocationTime, tvComment, tvGoodsName, tvShare,
          tvShopName, tvVideoDes, tvZan, videoPlayer);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
