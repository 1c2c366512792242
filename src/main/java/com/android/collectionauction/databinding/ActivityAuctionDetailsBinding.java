/*
 * Holds typed references to the views of R.layout.activity_auction_details so callers need not
 * call findViewById again. Instances come only from bind, either called directly on an existing
 * view tree or through the inflate overloads, which inflate the layout and hand its root to bind.
 * bind checks thirty views in a fixed order and builds the object only when each one is found, so
 * every public field of a returned instance is non-null. If a view is absent, bind stops at the
 * first gap and throws a NullPointerException that names that id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import byc.imagewatcher.ImageWatcher;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * The constructor is private, so bind is the only way to get an instance, and every reference it
 * receives has already passed a null check.
 */
public final class ActivityAuctionDetailsBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the passed view to that type, and getRoot returns
   * it.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is named after the id bind looks it up with; for example, bannerImage holds
   * the view found under R.id.bannerImage.
   */
  public final Banner bannerImage;

  public final Button btnAdd;

  public final Button btnCj;

  public final Button btnEnterStore;

  public final Button btnPayNow;

  public final Button btnReduce;

  public final EditText editCj;

  public final ImageView imageBack;

  public final ImageView imageShare;

  public final CircleImageView imageStoreLogo;

  public final ImageWatcher imageWatcher;

  public final LinearLayout layoutBid;

  public final RelativeLayout layoutPayNow;

  public final LinearLayout layoutStore;

  public final RelativeLayout layoutTop;

  public final RecyclerView rvCjList;

  public final RecyclerView rvJjFd;

  public final RecyclerView rvSm;

  public final TextView textCjCs;

  public final TextView textDqj;

  public final TextView textGoodsName;

  public final TextView textHour;

  public final TextView textMinute;

  public final TextView textQpj;

  public final TextView textRich;

  public final TextView textSecond;

  public final TextView textStoreName;

  public final TextView textTcDqj;

  public final TextView textTcJjFd;

  public final TextView textTimeEndCount;

  /**
   * Runs no checks of its own and stores each argument unchanged, so it relies on bind having
   * rejected nulls first.
   */
  private ActivityAuctionDetailsBinding(LinearLayout rootView, Banner bannerImage, Button btnAdd,
      Button btnCj, Button btnEnterStore, Button btnPayNow, Button btnReduce, EditText editCj,
      ImageView imageBack, ImageView imageShare, CircleImageView imageStoreLogo,
      ImageWatcher imageWatcher, LinearLayout layoutBid, RelativeLayout layoutPayNow,
      LinearLayout layoutStore, RelativeLayout layoutTop, RecyclerView rvCjList,
      RecyclerView rvJjFd, RecyclerView rvSm, TextView textCjCs, TextView textDqj,
      TextView textGoodsName, TextView textHour, TextView textMinute, TextView textQpj,
      TextView textRich, TextView textSecond, TextView textStoreName, TextView textTcDqj,
      TextView textTcJjFd, TextView textTimeEndCount) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.btnAdd = btnAdd;
    this.btnCj = btnCj;
    this.btnEnterStore = btnEnterStore;
    this.btnPayNow = btnPayNow;
    this.btnReduce = btnReduce;
    this.editCj = editCj;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageStoreLogo = imageStoreLogo;
    this.imageWatcher = imageWatcher;
    this.layoutBid = layoutBid;
    this.layoutPayNow = layoutPayNow;
    this.layoutStore = layoutStore;
    this.layoutTop = layoutTop;
    this.rvCjList = rvCjList;
    this.rvJjFd = rvJjFd;
    this.rvSm = rvSm;
    this.textCjCs = textCjCs;
    this.textDqj = textDqj;
    this.textGoodsName = textGoodsName;
    this.textHour = textHour;
    this.textMinute = textMinute;
    this.textQpj = textQpj;
    this.textRich = textRich;
    this.textSecond = textSecond;
    this.textStoreName = textStoreName;
    this.textTcDqj = textTcDqj;
    this.textTcJjFd = textTcJjFd;
    this.textTimeEndCount = textTimeEndCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout params,
   * and the new tree is left unattached.
   */
  public static ActivityAuctionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  public static ActivityAuctionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the layout root when told to attach, and bind would then search and cast the wrong
    // view; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_auction_details, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view while
    // still placing it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout that contains these ids; findViewById searches
   * rootView and its descendants and takes the first match.
   */
  public static ActivityAuctionDetailsBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bannerImage;
      // The generic findViewById result is cast to the local type, so a view that exists under
      // this id but has a different class throws ClassCastException here instead of reaching the
      // missing-view error.
      Banner bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCj;
      Button btnCj = rootView.findViewById(id);
      if (btnCj == null) {
        break missingId;
      }

      id = R.id.btnEnterStore;
      Button btnEnterStore = rootView.findViewById(id);
      if (btnEnterStore == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.editCj;
      EditText editCj = rootView.findViewById(id);
      if (editCj == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageStoreLogo;
      CircleImageView imageStoreLogo = rootView.findViewById(id);
      if (imageStoreLogo == null) {
        break missingId;
      }

      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.layoutBid;
      LinearLayout layoutBid = rootView.findViewById(id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.layoutPayNow;
      RelativeLayout layoutPayNow = rootView.findViewById(id);
      if (layoutPayNow == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      LinearLayout layoutStore = rootView.findViewById(id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvCjList;
      RecyclerView rvCjList = rootView.findViewById(id);
      if (rvCjList == null) {
        break missingId;
      }

      id = R.id.rvJjFd;
      RecyclerView rvJjFd = rootView.findViewById(id);
      if (rvJjFd == null) {
        break missingId;
      }

      id = R.id.rvSm;
      RecyclerView rvSm = rootView.findViewById(id);
      if (rvSm == null) {
        break missingId;
      }

      id = R.id.textCjCs;
      TextView textCjCs = rootView.findViewById(id);
      if (textCjCs == null) {
        break missingId;
      }

      id = R.id.textDqj;
      TextView textDqj = rootView.findViewById(id);
      if (textDqj == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textHour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.textMinute;
      TextView textMinute = rootView.findViewById(id);
      if (textMinute == null) {
        break missingId;
      }

      id = R.id.textQpj;
      TextView textQpj = rootView.findViewById(id);
      if (textQpj == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textTcDqj;
      TextView textTcDqj = rootView.findViewById(id);
      if (textTcDqj == null) {
        break missingId;
      }

      id = R.id.textTcJjFd;
      TextView textTcJjFd = rootView.findViewById(id);
      if (textTcJjFd == null) {
        break missingId;
      }

      id = R.id.textTimeEndCount;
      TextView textTimeEndCount = rootView.findViewById(id);
      if (textTimeEndCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirty lookups succeed, so a missing view is
      // reported before a wrong root type would throw ClassCastException.
      return new ActivityAuctionDetailsBinding((LinearLayout) rootView, bannerImage, btnAdd, btnCj,
          btnEnterStore, btnPayNow, btnReduce, editCj, imageBack, imageShare, imageStoreLogo,
          imageWatcher, layoutBid, layoutPayNow, layoutStore, layoutTop, rvCjList, rvJjFd, rvSm,
          textCjCs, textDqj, textGoodsName, textHour, textMinute, textQpj, textRich, textSecond,
          textStoreName, textTcDqj, textTcJjFd, textTimeEndCount);
    }
    // getResourceName returns the package:type/entry form, so a missing btnAdd yields a message
    // ending in id/btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is ever named: if both btnCj and editCj were absent, the message would name
    // btnCj, because it is looked up earlier and the block stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
