/*
 * Binds the activity_comment_details layout, a RelativeLayout holding a CircleImageView, two
 * ImageViews, a RelativeLayout and a LinearLayout container, a SmartRefreshLayout, a RecyclerView,
 * a NineGridView, a plain View and twelve TextViews. bind looks up all twenty children one by one,
 * recording each id before its lookup so the first missing view is reported by resource name.
 * Success builds the binding through the private constructor, so every public field is non-null
 * for the binding's lifetime.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NineGridView;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLikes;

  /**
   * Here layoutTop is a plain RelativeLayout found by id, not a nested binding, so none of its
   * children are exposed as fields of this class.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llCollectionDes;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * findViewById's result is cast to NineGridView on assignment, so the layout element must be
   * that class or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final NineGridView rvImg;

  @NonNull
  public final TextView textAllCommentNum;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDz;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShares;

  @NonNull
  public final TextView tvIdentifiedMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept as a bare View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCommentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView imageBack, @NonNull ImageView imageLikes,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llCollectionDes,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull NineGridView rvImg, @NonNull TextView textAllCommentNum,
      @NonNull TextView textComment, @NonNull TextView textComments, @NonNull TextView textDelete,
      @NonNull TextView textDz, @NonNull TextView textLikes, @NonNull TextView textShare,
      @NonNull TextView textShares, @NonNull TextView tvIdentifiedMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.imageBack = imageBack;
    this.imageLikes = imageLikes;
    this.layoutTop = layoutTop;
    this.llCollectionDes = llCollectionDes;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvImg = rvImg;
    this.textAllCommentNum = textAllCommentNum;
    this.textComment = textComment;
    this.textComments = textComments;
    this.textDelete = textDelete;
    this.textDz = textDz;
    this.textLikes = textLikes;
    this.textShare = textShare;
    this.textShares = textShares;
    this.tvIdentifiedMsg = tvIdentifiedMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the new root; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The twenty lookups run in this order and stop at the first null; if both textDz and tvTime
    // are absent, id still holds R.id.textDz when the block ends, so only textDz is named.
    missingId: {
      id = R.id.civ_user;
      // Each lookup searches rootView and all of its descendants, returning the first view
      // carrying that id.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageLikes;
      ImageView imageLikes = rootView.findViewById(id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_collection_des;
      LinearLayout llCollectionDes = rootView.findViewById(id);
      if (llCollectionDes == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvImg;
      NineGridView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.textAllCommentNum;
      TextView textAllCommentNum = rootView.findViewById(id);
      if (textAllCommentNum == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textComments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textDz;
      TextView textDz = rootView.findViewById(id);
      if (textDz == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = rootView.findViewById(id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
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

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so a swapped
      // pair would still compile but put the wrong view in a field.
      return new ActivityCommentDetailsBinding((RelativeLayout) rootView, civUser, imageBack,
          imageLikes, layoutTop, llCollectionDes, refreshLayout, rvComment, rvImg, textAllCommentNum,
          textComment, textComments, textDelete, textDz, textLikes, textShare, textShares,
          tvIdentifiedMsg, tvTime, tvUserName, viewTop);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // com.android.collectionauction:id/viewTop when the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
