/*
 * Holds typed references to the views of the activity_special_auction_goods_details layout, so
 * callers do not repeat findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up fourteen child views in a fixed order, wraps the included top
 * bar in its own binding, and only then calls the private constructor. Every reference is final
 * and set once, so an instance exists only after all fourteen lookups succeed. A missing id stops
 * the lookup at that point and becomes a NullPointerException that names the resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.MyConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivitySpecialAuctionGoodsDetailsBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the view it receives to LinearLayout, so
   * a layout whose top element is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner imageCover;

  @NonNull
  public final ImageView imagePmStatus;

  @NonNull
  public final RelativeLayout layoutPl;

  /**
   * This is a nested binding for the included top bar, built from the view found under
   * R.id.layoutTop instead of being kept as a plain View.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView textPmDd;

  @NonNull
  public final TextView textPmJs;

  @NonNull
  public final TextView textPmSj;

  @NonNull
  public final TextView textPmTitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textZcs;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes views
   * only after every lookup has succeeded.
   */
  private ActivitySpecialAuctionGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner imageCover, @NonNull ImageView imagePmStatus, @NonNull RelativeLayout layoutPl,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull MyConsecutiveScrollerLayout scrollerLayout, @NonNull TextView textPmDd,
      @NonNull TextView textPmJs, @NonNull TextView textPmSj, @NonNull TextView textPmTitle,
      @NonNull TextView textTime, @NonNull TextView textZcs) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imagePmStatus = imagePmStatus;
    this.layoutPl = layoutPl;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollerLayout = scrollerLayout;
    this.textPmDd = textPmDd;
    this.textPmJs = textPmJs;
    this.textPmSj = textPmSj;
    this.textPmTitle = textPmTitle;
    this.textTime = textTime;
    this.textZcs = textZcs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAuctionGoodsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so the layout_ attributes on the root element do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAuctionGoodsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards; the parent still supplies
    // layout params for the root. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_special_auction_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialAuctionGoodsDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one falls through to the error below.
    int id;
    // A failed lookup breaks out of this labeled block to the error lines below it. A full pass
    // returns from inside the block and never reaches them.
    missingId: {
      id = R.id.imageCover;
      Banner imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imagePmStatus;
      ImageView imagePmStatus = rootView.findViewById(id);
      if (imagePmStatus == null) {
        break missingId;
      }

      id = R.id.layoutPl;
      RelativeLayout layoutPl = rootView.findViewById(id);
      if (layoutPl == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The included top bar is fetched as a plain View and handed to
      // LayoutPublicTopWhiteBinding.bind. Any exception thrown there propagates before the ids
      // after it are checked.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      MyConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.textPmDd;
      TextView textPmDd = rootView.findViewById(id);
      if (textPmDd == null) {
        break missingId;
      }

      id = R.id.textPmJs;
      TextView textPmJs = rootView.findViewById(id);
      if (textPmJs == null) {
        break missingId;
      }

      id = R.id.textPmSj;
      TextView textPmSj = rootView.findViewById(id);
      if (textPmSj == null) {
        break missingId;
      }

      id = R.id.textPmTitle;
      TextView textPmTitle = rootView.findViewById(id);
      if (textPmTitle == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textZcs;
      TextView textZcs = rootView.findViewById(id);
      if (textZcs == null) {
        break missingId;
      }

      return new ActivitySpecialAuctionGoodsDetailsBinding((LinearLayout) rootView, imageCover,
          imagePmStatus, layoutPl, binding_layoutTop, nestedScrollView, refreshLayout, rvList,
          scrollerLayout, textPmDd, textPmJs, textPmSj, textPmTitle, textTime, textZcs);
    }
    // id still holds the last id tried, which is the missing one. For example, if textPmSj is
    // absent, the first ten lookups pass and id is R.id.textPmSj. The message then ends in
    // id/textPmSj, and textPmTitle, textTime and textZcs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
