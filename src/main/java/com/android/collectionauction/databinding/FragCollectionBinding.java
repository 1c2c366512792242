/*
 * Binds the frag_collection layout: a LinearLayout root with a Banner, an ImageWatcher, an
 * XTabLayout, a SmartRefreshLayout, five RecyclerViews and several containers and text views. Both
 * inflate overloads lead into bind, which resolves all sixteen children by ID in the order they
 * are declared and throws on the first absent one. Only bind calls the private constructor, so
 * every public field is non-null in any instance. Callers work through these fields and getRoot;
 * the class keeps no other state.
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

import byc.imagewatcher.ImageWatcher;

import com.android.collectionauction.R;
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final LinearLayout layoutAppraiserList;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutWdSl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvForumExchange;

  @NonNull
  public final RecyclerView rvGemmologist;

  @NonNull
  public final RecyclerView rvIdentificationVideo;

  @NonNull
  public final RecyclerView rvImageTextCollection;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textLjJd;

  @NonNull
  public final TextView textWdSl;

  @NonNull
  public final TextView tvAppraisal;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragCollectionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageWatcher imageWatcher, @NonNull LinearLayout layoutAppraiserList,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutWdSl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvClassification,
      @NonNull RecyclerView rvForumExchange, @NonNull RecyclerView rvGemmologist,
      @NonNull RecyclerView rvIdentificationVideo, @NonNull RecyclerView rvImageTextCollection,
      @NonNull XTabLayout tabLayout, @NonNull TextView textLjJd, @NonNull TextView textWdSl,
      @NonNull TextView tvAppraisal, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageWatcher = imageWatcher;
    this.layoutAppraiserList = layoutAppraiserList;
    this.layoutSearch = layoutSearch;
    this.layoutWdSl = layoutWdSl;
    this.refreshLayout = refreshLayout;
    this.rvClassification = rvClassification;
    this.rvForumExchange = rvForumExchange;
    this.rvGemmologist = rvGemmologist;
    this.rvIdentificationVideo = rvIdentificationVideo;
    this.rvImageTextCollection = rvImageTextCollection;
    this.tabLayout = tabLayout;
    this.textLjJd = textLjJd;
    this.textWdSl = textWdSl;
    this.tvAppraisal = tvAppraisal;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params, and the root
    // is added on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before looking it up, so a break leaves id holding the view
    // that failed. Example: if rv_gemmologist is missing, the message names rv_gemmologist and the
    // seven lookups after it are skipped.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type; a view with this ID but another type throws ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.layoutAppraiserList;
      LinearLayout layoutAppraiserList = rootView.findViewById(id);
      if (layoutAppraiserList == null) {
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

      // The field is refreshLayout but the ID looked up is refresh_layout; a layout with a
      // different ID spelling fails here.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_classification;
      RecyclerView rvClassification = rootView.findViewById(id);
      if (rvClassification == null) {
        break missingId;
      }

      id = R.id.rv_forum_exchange;
      RecyclerView rvForumExchange = rootView.findViewById(id);
      if (rvForumExchange == null) {
        break missingId;
      }

      id = R.id.rv_gemmologist;
      RecyclerView rvGemmologist = rootView.findViewById(id);
      if (rvGemmologist == null) {
        break missingId;
      }

      id = R.id.rv_identification_video;
      RecyclerView rvIdentificationVideo = rootView.findViewById(id);
      if (rvIdentificationVideo == null) {
        break missingId;
      }

      id = R.id.rv_image_text_collection;
      RecyclerView rvImageTextCollection = rootView.findViewById(id);
      if (rvImageTextCollection == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textLjJd;
      TextView textLjJd = rootView.findViewById(id);
      if (textLjJd == null) {
        break missingId;
      }

      id = R.id.textWdSl;
      TextView textWdSl = rootView.findViewById(id);
      if (textWdSl == null) {
        break missingId;
      }

      id = R.id.tv_appraisal;
      TextView tvAppraisal = rootView.findViewById(id);
      if (tvAppraisal == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; since most are RecyclerView or TextView,
      // swapping two of the same type would still compile but bind the wrong views.
      return new FragCollectionBinding((LinearLayout) rootView, banner, imageWatcher,
          layoutAppraiserList, layoutSearch, layoutWdSl, refreshLayout, rvClassification,
          rvForumExchange, rvGemmologist, rvIdentificationVideo, rvImageTextCollection, tabLayout,
          textLjJd, textWdSl, tvAppraisal, tvMessage);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
