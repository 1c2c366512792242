/*
 * Gives direct, typed access to every required view of the layout_mine_view layout, so callers use
 * fields instead of repeated lookups. A caller either passes a LayoutInflater to one of the
 * inflate methods, which build the tree and hand its root to bind, or calls bind on a tree it
 * already inflated. bind finds each child by ID and throws at the first one that is absent. When
 * all are present, bind passes them with the root to the private constructor. Every field is
 * final, so a binding keeps the same views for its whole life.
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
 * Instances can only come from bind, because the constructor is private, and bind never returns
 * with a null view, which is why every field can be marked non-null.
 */
public final class LayoutMineViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageTopBg;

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
  public final RelativeLayout layoutMineTop;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutWdSl;

  @NonNull
  public final RelativeLayout layoutXbNl;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textBindPhone;

  @NonNull
  public final TextView textFansCount;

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
  public final TextView textWdSl;

  /**
   * This field is typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagerMine;

  /**
   * The constructor does no checks of its own; it relies on bind having already rejected every
   * null lookup.
   */
  private LayoutMineViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageMore,
      @NonNull ImageView imageTopBg, @NonNull ImageView imageXb,
      @NonNull RelativeLayout layoutAttention, @NonNull LinearLayout layoutAvatar,
      @NonNull RelativeLayout layoutFans, @NonNull RelativeLayout layoutLiked,
      @NonNull RelativeLayout layoutMineTop, @NonNull LinearLayout layoutMsg,
      @NonNull RelativeLayout layoutWdSl, @NonNull RelativeLayout layoutXbNl,
      @NonNull XTabLayout tabLayout, @NonNull TextView textAge, @NonNull TextView textBindPhone,
      @NonNull TextView textFansCount, @NonNull TextView textGzCount,
      @NonNull TextView textHzCount, @NonNull TextView textId, @NonNull TextView textNickname,
      @NonNull TextView textSign, @NonNull TextView textWdSl, @NonNull View view,
      @NonNull ViewPager viewPagerMine) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageMore = imageMore;
    this.imageTopBg = imageTopBg;
    this.imageXb = imageXb;
    this.layoutAttention = layoutAttention;
    this.layoutAvatar = layoutAvatar;
    this.layoutFans = layoutFans;
    this.layoutLiked = layoutLiked;
    this.layoutMineTop = layoutMineTop;
    this.layoutMsg = layoutMsg;
    this.layoutWdSl = layoutWdSl;
    this.layoutXbNl = layoutXbNl;
    this.tabLayout = tabLayout;
    this.textAge = textAge;
    this.textBindPhone = textBindPhone;
    this.textFansCount = textFansCount;
    this.textGzCount = textGzCount;
    this.textHzCount = textHzCount;
    this.textId = textId;
    this.textNickname = textNickname;
    this.textSign = textSign;
    this.textWdSl = textWdSl;
    this.view = view;
    this.viewPagerMine = viewPagerMine;
  }

  /**
   * This returns the same RelativeLayout that was handed to bind, so callers can place or attach
   * the whole tree through one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's own layout parameters and attaches nothing, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it and a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without attaching it. The inflater then returns this layout's own root rather than parent,
    // which bind needs, and the addView below keeps those parameters.
    View root = inflater.inflate(R.layout.layout_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the 24 IDs may sit at any depth,
   * but the root itself must be a RelativeLayout.
   */
  @NonNull
  public static LayoutMineViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception code below,
    // with id still holding the ID that was just tried.
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported. For example, if
      // both textAge and textSign are absent, the search stops at textAge and only textAge is
      // named.
      id = R.id.imageAvatar;
      // findViewById returns null when no view has this ID. If a view with this ID exists but is
      // not a CircleImageView, the assignment throws ClassCastException instead.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imageTopBg;
      ImageView imageTopBg = rootView.findViewById(id);
      if (imageTopBg == null) {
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

      id = R.id.layoutMineTop;
      RelativeLayout layoutMineTop = rootView.findViewById(id);
      if (layoutMineTop == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutWdSl;
      RelativeLayout layoutWdSl = rootView.findViewById(id);
      if (layoutWdSl == null) {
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

      id = R.id.textBindPhone;
      TextView textBindPhone = rootView.findViewById(id);
      if (textBindPhone == null) {
        break missingId;
      }

      id = R.id.textFansCount;
      TextView textFansCount = rootView.findViewById(id);
      if (textFansCount == null) {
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

      id = R.id.textWdSl;
      TextView textWdSl = rootView.findViewById(id);
      if (textWdSl == null) {
        break missingId;
      }

      id = R.id.view;
      // Because this is typed as View, any view carrying this ID passes; only its absence fails
      // the lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPagerMine;
      ViewPager viewPagerMine = rootView.findViewById(id);
      if (viewPagerMine == null) {
        break missingId;
      }

      // The root is cast only after all 24 lookups succeed. A tree whose children are all present
      // but whose root is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-ID message.
      return new LayoutMineViewBinding((RelativeLayout) rootView, imageAvatar, imageMore,
          imageTopBg, imageXb, layoutAttention, layoutAvatar, layoutFans, layoutLiked,
          layoutMineTop, layoutMsg, layoutWdSl, layoutXbNl, tabLayout, textAge, textBindPhone,
          textFansCount, textGzCount, textHzCount, textId, textNickname, textSign, textWdSl, view,
          viewPagerMine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException surfaces a layout that lacks a required view at bind
    // time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
