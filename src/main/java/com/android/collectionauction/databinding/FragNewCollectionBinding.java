/*
 * Holds typed references to the views of the frag_new_collection layout, whose root is a
 * RelativeLayout. These eleven views include a Banner, an XTabLayout, a SmartRefreshLayout, two
 * RecyclerViews and four text views. inflate inflates the layout unattached and passes its root to
 * bind. bind looks up all eleven views by id, in a fixed order, and constructs the binding only
 * when none is missing. So every public field is non-null on any instance, and a layout lacking
 * any of these ids makes bind throw.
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
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragNewCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a Banner from the pager2banner library, found by R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout layout;

  /**
   * This view is looked up by R.id.refresh_layout, not by R.id.refreshLayout, so its resource name
   * differs from the field name. Renaming either the field or the id means checking the lookup in
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This view is looked up by R.id.rv_gemmologist, which is also snake case, unlike the field
   * name.
   */
  @NonNull
  public final RecyclerView rvGemmologist;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is a tab strip from the xtablayout library, found by R.id.tabLayout.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textLjJd;

  @NonNull
  public final TextView textSwJd;

  @NonNull
  public final TextView textTwJd;

  private FragNewCollectionBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageSearch, @NonNull LinearLayout layout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGemmologist,
      @NonNull RecyclerView rvList, @NonNull XTabLayout tabLayout, @NonNull TextView textAll,
      @NonNull TextView textLjJd, @NonNull TextView textSwJd, @NonNull TextView textTwJd) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageSearch = imageSearch;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.rvGemmologist = rvGemmologist;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.textAll = textAll;
    this.textLjJd = textLjJd;
    this.textSwJd = textSwJd;
    this.textTwJd = textTwJd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root and not the parent. A non-null
    // parent only supplies layout params. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.frag_new_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup overwrites id first, so a break leaves id naming the view that was missing. For
    // example, if the first seven views resolve but textAll does not, the message names
    // R.id.textAll.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The snake-case id here must match the layout file exactly. If the names differ,
      // findViewById returns null and bind throws.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_gemmologist;
      RecyclerView rvGemmologist = rootView.findViewById(id);
      if (rvGemmologist == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textLjJd;
      TextView textLjJd = rootView.findViewById(id);
      if (textLjJd == null) {
        break missingId;
      }

      id = R.id.textSwJd;
      TextView textSwJd = rootView.findViewById(id);
      if (textSwJd == null) {
        break missingId;
      }

      id = R.id.textTwJd;
      TextView textTwJd = rootView.findViewById(id);
      if (textTwJd == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rvGemmologist and rvList share a
      // type, as do the four text views, so a swap would compile and bind the wrong view. The cast
      // throws ClassCastException if rootView is not a RelativeLayout.
      return new FragNewCollectionBinding((RelativeLayout) rootView, banner, imageSearch, layout,
          refreshLayout, rvGemmologist, rvList, tabLayout, textAll, textLjJd, textSwJd, textTwJd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
