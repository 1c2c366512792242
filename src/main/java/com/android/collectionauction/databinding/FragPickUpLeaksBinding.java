/*
 * Wraps the frag_pick_up_leaks layout, whose root is a LinearLayout, and exposes seventeen of its
 * views as final fields so callers need no repeated lookups: a banner, a sort grid, three
 * RelativeLayout sections, a refresh layout, three RecyclerViews, a tab layout, six TextViews and
 * a marquee view. Callers either inflate the layout, which builds the view tree and hands it to
 * bind, or call bind on a tree that already exists. bind looks up every child by id and either
 * returns a fully filled binding or throws. The constructor is private and only bind calls it,
 * after every lookup has returned non-null, so no field of an instance is null.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.AutoMaticPageGridView1;
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.to.aboomy.pager2banner.Banner;

public final class FragPickUpLeaksBinding implements ViewBinding {
  /**
   * The same view that bind searched, so each child field was found inside this tree; getRoot
   * hands it out for a fragment or container to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner givHomeAdvert1;

  @NonNull
  public final AutoMaticPageGridView1 gvJlSort;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutWdSl;

  @NonNull
  public final RelativeLayout layoutYy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuction;

  @NonNull
  public final RecyclerView rvBoutique;

  @NonNull
  public final RecyclerView rvSeckill;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textWdSl;

  @NonNull
  public final TextView textYy;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final XMarqueeView upView;

  private FragPickUpLeaksBinding(@NonNull LinearLayout rootView, @NonNull Banner givHomeAdvert1,
      @NonNull AutoMaticPageGridView1 gvJlSort, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutWdSl, @NonNull RelativeLayout layoutYy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAuction,
      @NonNull RecyclerView rvBoutique, @NonNull RecyclerView rvSeckill, @NonNull XTabLayout tabLayout,
      @NonNull TextView textWdSl, @NonNull TextView textYy, @NonNull TextView tvClassification,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveTime, @NonNull TextView tvMessage,
      @NonNull XMarqueeView upView) {
    this.rootView = rootView;
    this.givHomeAdvert1 = givHomeAdvert1;
    this.gvJlSort = gvJlSort;
    this.layoutSearch = layoutSearch;
    this.layoutWdSl = layoutWdSl;
    this.layoutYy = layoutYy;
    this.refreshLayout = refreshLayout;
    this.rvAuction = rvAuction;
    this.rvBoutique = rvBoutique;
    this.rvSeckill = rvSeckill;
    this.tabLayout = tabLayout;
    this.textWdSl = textWdSl;
    this.textYy = textYy;
    this.tvClassification = tvClassification;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
    this.tvMessage = tvMessage;
    this.upView = upView;
  }

  /**
   * Typed as LinearLayout rather than View because bind has already cast the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into container
   * layout params; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragPickUpLeaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPickUpLeaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from its layout_* attributes while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.frag_pick_up_leaks, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, and only the first missing one is reported. For example, if
   * giv_home_advert_1 is present but gvJlSort is absent, id holds R.id.gvJlSort when the break
   * runs, so the exception names gvJlSort and the later ids are never looked up.
   */
  @NonNull
  public static FragPickUpLeaksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.giv_home_advert_1;
      Banner givHomeAdvert1 = rootView.findViewById(id);
      if (givHomeAdvert1 == null) {
        break missingId;
      }

      id = R.id.gvJlSort;
      AutoMaticPageGridView1 gvJlSort = rootView.findViewById(id);
      if (gvJlSort == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutWdSl;
      RelativeLayout layoutWdSl = rootView.findViewById(id);
      if (layoutWdSl == null) {
        break missingId;
      }

      id = R.id.layoutYy;
      RelativeLayout layoutYy = rootView.findViewById(id);
      if (layoutYy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = rootView.findViewById(id);
      if (rvAuction == null) {
        break missingId;
      }

      id = R.id.rv_boutique;
      RecyclerView rvBoutique = rootView.findViewById(id);
      if (rvBoutique == null) {
        break missingId;
      }

      id = R.id.rv_seckill;
      RecyclerView rvSeckill = rootView.findViewById(id);
      if (rvSeckill == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textWdSl;
      TextView textWdSl = rootView.findViewById(id);
      if (textWdSl == null) {
        break missingId;
      }

      id = R.id.textYy;
      TextView textYy = rootView.findViewById(id);
      if (textYy == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.up_view;
      XMarqueeView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      // All seventeen views were found, but this cast still throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new FragPickUpLeaksBinding((LinearLayout) rootView, givHomeAdvert1, gvJlSort,
          layoutSearch, layoutWdSl, layoutYy, refreshLayout, rvAuction, rvBoutique, rvSeckill,
          tabLayout, textWdSl, textYy, tvClassification, tvLiveName, tvLiveTime, tvMessage, upView);
    }
    // Turns the int id into its full resource name of the form package:type/entry, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
