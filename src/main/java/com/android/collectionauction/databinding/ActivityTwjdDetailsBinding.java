/*
 * Binds the views of R.layout.activity_twjd_details, whose root is a FrameLayout, to typed public
 * fields so screen code can reach them without doing its own lookups. inflate builds the view tree
 * and passes its root to bind. bind looks up 30 child IDs in a fixed order and hands them to the
 * private constructor only if all of them are present. A missing ID stops the lookups and throws a
 * NullPointerException naming that ID, so a binding object never holds a null field.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import byc.imagewatcher.ImageWatcher;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NineGridView;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so each instance describes a single inflated tree for its whole
 * life; a new tree needs a new bind call.
 */
public final class ActivityTwjdDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CircleImageView imageJdsAvatar;

  @NonNull
  public final ImageView imageLikes;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final ImageView ivCollectionFinishIdentified;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llCollectionDes;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed NineGridView, so the view under R.id.rv_collection_identified_img must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NineGridView rvCollectionIdentifiedImg;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView textCommentNum;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textDz;

  @NonNull
  public final TextView textJdDes;

  @NonNull
  public final TextView textJdTc;

  @NonNull
  public final TextView textJdTime;

  @NonNull
  public final TextView textJdVoice;

  @NonNull
  public final TextView textJdsName;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textReleaseComment;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textShares;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView tvIdentifiedMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so the lookup for R.id.viewTop accepts whatever widget the layout puts
   * under that ID.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityTwjdDetailsBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView imageBack, @NonNull CircleImageView imageJdsAvatar,
      @NonNull ImageView imageLikes, @NonNull ImageView imageTitle, @NonNull ImageWatcher imageWatcher,
      @NonNull ImageView ivCollectionFinishIdentified, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llCollectionDes, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NineGridView rvCollectionIdentifiedImg, @NonNull RecyclerView rvComments,
      @NonNull TextView textCommentNum, @NonNull TextView textComments, @NonNull TextView textDz,
      @NonNull TextView textJdDes, @NonNull TextView textJdTc, @NonNull TextView textJdTime,
      @NonNull TextView textJdVoice, @NonNull TextView textJdsName, @NonNull TextView textLikes,
      @NonNull TextView textReleaseComment, @NonNull TextView textResult,
      @NonNull TextView textShares, @NonNull TextView textValue, @NonNull TextView textYear,
      @NonNull TextView tvIdentifiedMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.imageBack = imageBack;
    this.imageJdsAvatar = imageJdsAvatar;
    this.imageLikes = imageLikes;
    this.imageTitle = imageTitle;
    this.imageWatcher = imageWatcher;
    this.ivCollectionFinishIdentified = ivCollectionFinishIdentified;
    this.layoutTop = layoutTop;
    this.llCollectionDes = llCollectionDes;
    this.refreshLayout = refreshLayout;
    this.rvCollectionIdentifiedImg = rvCollectionIdentifiedImg;
    this.rvComments = rvComments;
    this.textCommentNum = textCommentNum;
    this.textComments = textComments;
    this.textDz = textDz;
    this.textJdDes = textJdDes;
    this.textJdTc = textJdTc;
    this.textJdTime = textJdTime;
    this.textJdVoice = textJdVoice;
    this.textJdsName = textJdsName;
    this.textLikes = textLikes;
    this.textReleaseComment = textReleaseComment;
    this.textResult = textResult;
    this.textShares = textShares;
    this.textValue = textValue;
    this.textYear = textYear;
    this.tvIdentifiedMsg = tvIdentifiedMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
  }

  /**
   * Returns the exact FrameLayout given to bind, typed so callers need no cast to use FrameLayout
   * methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes get no LayoutParams from a
   * parent; give the returned root your own parameters if those sizes matter.
   */
  @NonNull
  public static ActivityTwjdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwjdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the new root rather than parent;
    // a non-null parent still decides which LayoutParams class the root gets.
    View root = inflater.inflate(R.layout.activity_twjd_details, parent, false);
    // Adding the view here keeps root as the layout's own root; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs; findViewById matches rootView itself as
   * well as every descendant.
   */
  @NonNull
  public static ActivityTwjdDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id is assigned before the first break, so Java treats it as definitely assigned after the
    // block and the throw path can read it.
    missingId: {
      // Each step stores the ID before searching, so on a null result id still names the view not
      // found; the generic findViewById casts to the local's type, so a wrong widget class throws
      // ClassCastException here.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageJdsAvatar;
      CircleImageView imageJdsAvatar = rootView.findViewById(id);
      if (imageJdsAvatar == null) {
        break missingId;
      }

      id = R.id.imageLikes;
      ImageView imageLikes = rootView.findViewById(id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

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

      id = R.id.rv_collection_identified_img;
      NineGridView rvCollectionIdentifiedImg = rootView.findViewById(id);
      if (rvCollectionIdentifiedImg == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.textCommentNum;
      TextView textCommentNum = rootView.findViewById(id);
      if (textCommentNum == null) {
        break missingId;
      }

      id = R.id.textComments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      // Example: if only R.id.textDz were absent, the fourteen lookups above succeed, id becomes
      // R.id.textDz and the break skips the rest; if textYear were missing too, only textDz would
      // be reported.
      id = R.id.textDz;
      TextView textDz = rootView.findViewById(id);
      if (textDz == null) {
        break missingId;
      }

      id = R.id.textJdDes;
      TextView textJdDes = rootView.findViewById(id);
      if (textJdDes == null) {
        break missingId;
      }

      id = R.id.textJdTc;
      TextView textJdTc = rootView.findViewById(id);
      if (textJdTc == null) {
        break missingId;
      }

      id = R.id.textJdTime;
      TextView textJdTime = rootView.findViewById(id);
      if (textJdTime == null) {
        break missingId;
      }

      id = R.id.textJdVoice;
      TextView textJdVoice = rootView.findViewById(id);
      if (textJdVoice == null) {
        break missingId;
      }

      id = R.id.textJdsName;
      TextView textJdsName = rootView.findViewById(id);
      if (textJdsName == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = rootView.findViewById(id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.textReleaseComment;
      TextView textReleaseComment = rootView.findViewById(id);
      if (textReleaseComment == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textShares;
      TextView textShares = rootView.findViewById(id);
      if (textShares == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textYear;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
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

      // Last check; reaching the constructor call below means all 30 lookups returned non-null
      // views.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only now, so a root of another type passes every lookup
      // and then throws ClassCastException here.
      return new ActivityTwjdDetailsBinding((FrameLayout) rootView, civUser, imageBack,
          imageJdsAvatar, imageLikes, imageTitle, imageWatcher, ivCollectionFinishIdentified,
          layoutTop, llCollectionDes, refreshLayout, rvCollectionIdentifiedImg, rvComments,
          textCommentNum, textComments, textDz, textJdDes, textJdTc, textJdTime, textJdVoice,
          textJdsName, textLikes, textReleaseComment, textResult, textShares, textValue, textYear,
          tvIdentifiedMsg, tvTime, tvUserName, viewTop);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to its caller without any declaration; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
