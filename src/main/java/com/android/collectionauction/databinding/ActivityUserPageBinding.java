/*
 * Binds the views of R.layout.activity_user_page, whose root is a RelativeLayout, to 25 typed
 * public fields, among them an XTabLayout and a ViewPager. inflate builds the tree and passes its
 * root to bind. bind searches the IDs one by one in a fixed order and builds the binding only when
 * every one is found. On the first missing ID it throws a NullPointerException naming that ID, so
 * no instance is ever built with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.widget.CircleImageView;

/**
 * Final fields set once in the private constructor tie each instance to one inflated tree; a new
 * tree needs a new bind call.
 */
public final class ActivityUserPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBacks;

  @NonNull
  public final ImageView imageMemberTop;

  @NonNull
  public final ImageView imageXb;

  @NonNull
  public final RelativeLayout layoutAttention;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutFans;

  @NonNull
  public final RelativeLayout layoutLiked;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutTalk;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutXbNl;

  /**
   * Typed XTabLayout, so the view under R.id.tabLayout must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textEnterStore;

  @NonNull
  public final TextView textFansCount;

  @NonNull
  public final TextView textGz;

  @NonNull
  public final TextView textGzCount;

  @NonNull
  public final TextView textHzCount;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textTalk;

  /**
   * Typed as plain View, so any widget under R.id.view satisfies its lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagerMine;

  /**
   * Reached only from bind after all 25 lookups, so each argument is already known to be non-null.
   */
  private ActivityUserPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBacks,
      @NonNull ImageView imageMemberTop, @NonNull ImageView imageXb,
      @NonNull RelativeLayout layoutAttention, @NonNull LinearLayout layoutAvatar,
      @NonNull RelativeLayout layoutFans, @NonNull RelativeLayout layoutLiked,
      @NonNull LinearLayout layoutMsg, @NonNull RelativeLayout layoutTalk,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutXbNl,
      @NonNull XTabLayout tabLayout, @NonNull TextView textAge, @NonNull TextView textEnterStore,
      @NonNull TextView textFansCount, @NonNull TextView textGz, @NonNull TextView textGzCount,
      @NonNull TextView textHzCount, @NonNull TextView textId, @NonNull TextView textNickname,
      @NonNull TextView textSign, @NonNull TextView textTalk, @NonNull View view,
      @NonNull ViewPager viewPagerMine) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBacks = imageBacks;
    this.imageMemberTop = imageMemberTop;
    this.imageXb = imageXb;
    this.layoutAttention = layoutAttention;
    this.layoutAvatar = layoutAvatar;
    this.layoutFans = layoutFans;
    this.layoutLiked = layoutLiked;
    this.layoutMsg = layoutMsg;
    this.layoutTalk = layoutTalk;
    this.layoutTop = layoutTop;
    this.layoutXbNl = layoutXbNl;
    this.tabLayout = tabLayout;
    this.textAge = textAge;
    this.textEnterStore = textEnterStore;
    this.textFansCount = textFansCount;
    this.textGz = textGz;
    this.textGzCount = textGzCount;
    this.textHzCount = textHzCount;
    this.textId = textId;
    this.textNickname = textNickname;
    this.textSign = textSign;
    this.textTalk = textTalk;
    this.view = view;
    this.viewPagerMine = viewPagerMine;
  }

  /**
   * Returns the RelativeLayout handed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_* attributes get no LayoutParams from a parent; attach it
   * yourself if those sizes matter.
   */
  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the new layout root, not parent; a non-null parent still
    // chooses the LayoutParams class.
    View root = inflater.inflate(R.layout.activity_user_page, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // a missing ID surfaces after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree, itself included, has these IDs; the result keeps
   * rootView itself as its root.
   */
  @NonNull
  public static ActivityUserPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id is set before the first break, which makes it definitely assigned when the throw below
    // reads it.
    missingId: {
      // The generic findViewById casts to each local's declared type, so a wrong widget class
      // throws ClassCastException at that step, while a missing one yields null and a break.
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBacks;
      ImageView imageBacks = rootView.findViewById(id);
      if (imageBacks == null) {
        break missingId;
      }

      id = R.id.imageMemberTop;
      ImageView imageMemberTop = rootView.findViewById(id);
      if (imageMemberTop == null) {
        break missingId;
      }

      id = R.id.imageXb;
      ImageView imageXb = rootView.findViewById(id);
      if (imageXb == null) {
        break missingId;
      }

      id = R.id.layoutAttention;
      RelativeLayout layoutAttention = rootView.findViewById(id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      LinearLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutFans;
      RelativeLayout layoutFans = rootView.findViewById(id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layoutLiked;
      RelativeLayout layoutLiked = rootView.findViewById(id);
      if (layoutLiked == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutTalk;
      RelativeLayout layoutTalk = rootView.findViewById(id);
      if (layoutTalk == null) {
        break missingId;
      }

      // Example: if R.id.layoutTop were absent, the ten lookups before it succeed, id becomes
      // R.id.layoutTop and the message names it; IDs after it are never checked.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutXbNl;
      RelativeLayout layoutXbNl = rootView.findViewById(id);
      if (layoutXbNl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textEnterStore;
      TextView textEnterStore = rootView.findViewById(id);
      if (textEnterStore == null) {
        break missingId;
      }

      id = R.id.textFansCount;
      TextView textFansCount = rootView.findViewById(id);
      if (textFansCount == null) {
        break missingId;
      }

      id = R.id.textGz;
      TextView textGz = rootView.findViewById(id);
      if (textGz == null) {
        break missingId;
      }

      id = R.id.textGzCount;
      TextView textGzCount = rootView.findViewById(id);
      if (textGzCount == null) {
        break missingId;
      }

      id = R.id.textHzCount;
      TextView textHzCount = rootView.findViewById(id);
      if (textHzCount == null) {
        break missingId;
      }

      id = R.id.textId;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textSign;
      TextView textSign = rootView.findViewById(id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.textTalk;
      TextView textTalk = rootView.findViewById(id);
      if (textTalk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 25 views were found.
      id = R.id.viewPagerMine;
      ViewPager viewPagerMine = rootView.findViewById(id);
      if (viewPagerMine == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ActivityUserPageBinding((RelativeLayout) rootView, imageAvatar, imageBacks,
          imageMemberTop, imageXb, layoutAttention, layoutAvatar, layoutFans, layoutLiked,
          layoutMsg, layoutTalk, layoutTop, layoutXbNl, tabLayout, textAge, textEnterStore,
          textFansCount, textGz, textGzCount, textHzCount, textId, textNickname, textSign, textTalk,
          view, viewPagerMine);
    }
    // getResourceName gives the package:type/entry form of id, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to its caller; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
