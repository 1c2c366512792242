/*
 * Gives typed access to the views of the activity_special_auction_details layout. These include
 * images, rows, an included top bar, a NestedScrollView, a SmartRefreshLayout around a
 * RecyclerView, a MyConsecutiveScrollerLayout and many texts. The inflate overloads create the
 * layout and pass its root to bind. bind checks twenty-five ids in a fixed order, wraps the top
 * bar in its own LayoutPublicTopWhiteBinding as soon as it is found, and then calls the private
 * constructor. Because that constructor is reached only from bind, every public field of a
 * returned instance is non-null. The first id bind checks and cannot find raises a
 * NullPointerException that names it.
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

public final class ActivitySpecialAuctionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a different
   * top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imagePmStatus;

  @NonNull
  public final ImageView imageTx;

  @NonNull
  public final RelativeLayout layoutPl;

  @NonNull
  public final RelativeLayout layoutPx;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * The included top bar is stored as its own binding, so callers reach its views through this
   * field rather than through a plain View.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutTx;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field's type is the app's own widget class. The layout element under scrollerLayout must
   * be that class, or the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MyConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView textJnBzj;

  @NonNull
  public final TextView textKf;

  @NonNull
  public final TextView textPl;

  @NonNull
  public final TextView textPmDd;

  @NonNull
  public final TextView textPmJs;

  @NonNull
  public final TextView textPmSj;

  @NonNull
  public final TextView textPmTitle;

  @NonNull
  public final TextView textPmhGz;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTx;

  @NonNull
  public final TextView textZcs;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind builds instances. Parameters follow the lookup order in bind. Fourteen of
   * them are TextViews and three are ImageViews, so two swapped arguments would compile and bind
   * the wrong views without any error.
   */
  private ActivitySpecialAuctionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imagePmStatus, @NonNull ImageView imageTx,
      @NonNull RelativeLayout layoutPl, @NonNull RelativeLayout layoutPx,
      @NonNull RelativeLayout layoutSearch, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull LinearLayout layoutTx, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull MyConsecutiveScrollerLayout scrollerLayout, @NonNull TextView textJnBzj,
      @NonNull TextView textKf, @NonNull TextView textPl, @NonNull TextView textPmDd,
      @NonNull TextView textPmJs, @NonNull TextView textPmSj, @NonNull TextView textPmTitle,
      @NonNull TextView textPmhGz, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView textTx, @NonNull TextView textZcs, @NonNull View view) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imagePmStatus = imagePmStatus;
    this.imageTx = imageTx;
    this.layoutPl = layoutPl;
    this.layoutPx = layoutPx;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.layoutTx = layoutTx;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollerLayout = scrollerLayout;
    this.textJnBzj = textJnBzj;
    this.textKf = textKf;
    this.textPl = textPl;
    this.textPmDd = textPmDd;
    this.textPmJs = textPmJs;
    this.textPmSj = textPmSj;
    this.textPmTitle = textPmTitle;
    this.textPmhGz = textPmhGz;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTx = textTx;
    this.textZcs = textZcs;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAuctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAuctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; with true the inflater would
    // return the parent, and bind would search from it and fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_special_auction_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // null with false, so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialAuctionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Each lookup searches rootView and all of its descendants. The order of these checks
      // decides which id gets reported when several are missing, since bind stops at the first
      // null.
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imagePmStatus;
      ImageView imagePmStatus = rootView.findViewById(id);
      if (imagePmStatus == null) {
        break missingId;
      }

      id = R.id.imageTx;
      ImageView imageTx = rootView.findViewById(id);
      if (imageTx == null) {
        break missingId;
      }

      id = R.id.layoutPl;
      RelativeLayout layoutPl = rootView.findViewById(id);
      if (layoutPl == null) {
        break missingId;
      }

      id = R.id.layoutPx;
      RelativeLayout layoutPx = rootView.findViewById(id);
      if (layoutPx == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because only the nested binding below needs its type.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar is wrapped as soon as it is found, before the remaining ids are checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutTx;
      LinearLayout layoutTx = rootView.findViewById(id);
      if (layoutTx == null) {
        break missingId;
      }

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
      // The layout element with this id must be the app's MyConsecutiveScrollerLayout, or this
      // assignment throws ClassCastException instead of the missing-view error.
      MyConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.textJnBzj;
      TextView textJnBzj = rootView.findViewById(id);
      if (textJnBzj == null) {
        break missingId;
      }

      id = R.id.textKf;
      TextView textKf = rootView.findViewById(id);
      if (textKf == null) {
        break missingId;
      }

      id = R.id.textPl;
      TextView textPl = rootView.findViewById(id);
      if (textPl == null) {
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

      id = R.id.textPmhGz;
      TextView textPmhGz = rootView.findViewById(id);
      if (textPmhGz == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTx;
      TextView textTx = rootView.findViewById(id);
      if (textTx == null) {
        break missingId;
      }

      id = R.id.textZcs;
      TextView textZcs = rootView.findViewById(id);
      if (textZcs == null) {
        break missingId;
      }

      // The id is literally named view; it is held as a bare View, so any widget class in the
      // layout passes this lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; only the root cast can still fail.
      return new ActivitySpecialAuctionDetailsBinding((LinearLayout) rootView, imageCover,
          imagePmStatus, imageTx, layoutPl, layoutPx, layoutSearch, binding_layoutTop, layoutTx,
          nestedScrollView, refreshLayout, rvList, scrollerLayout, textJnBzj, textKf, textPl,
          textPmDd, textPmJs, textPmSj, textPmTitle, textPmhGz, textStatus, textTime, textTx,
          textZcs, view);
    }
    // The local reuses the label's name without a clash, because Java keeps labels apart from
    // variables. getResourceName turns the id left by the break into its package:type/entry form,
    // so a missing textZcs reports a name ending in id/textZcs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
