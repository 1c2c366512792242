/*
 * Gives an activity typed, ready-to-use references to the views of the goods-details screen. The
 * inflate overloads build the tree from R.layout.activity_goods_details and hand it to bind. bind
 * looks up each of 32 required ids in a fixed order and then either builds a binding that holds
 * them all or throws on the first id it cannot find. Every public field is final and is set once
 * by the private constructor, so callers read the fields directly and never see null in them.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.chaopin.commoncore.widget.CircleImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, either directly or through inflate, because the constructor is private.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind. It is exposed through
   * getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An image carousel from the pager2banner library. Like every public field below, it holds the
   * view found under the id of the same name, here R.id.bannerImage.
   */
  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnEnterStore;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSc;

  @NonNull
  public final ImageView imageShare;

  /**
   * A CircleImageView rather than a platform ImageView, so the view that the layout puts under
   * this id must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imageStoreLogo;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final RelativeLayout layoutDjs;

  @NonNull
  public final RelativeLayout layoutGgCs;

  @NonNull
  public final RelativeLayout layoutHasEvaluation;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopCar;

  @NonNull
  public final RelativeLayout layoutShopCoupon;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Two separate RecyclerViews sit in this layout, and bind requires both to be present.
   */
  @NonNull
  public final RecyclerView rvEvaluationLevel;

  @NonNull
  public final RecyclerView rvEvaluationList;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGuid;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMinute;

  @NonNull
  public final TextView textMsj;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRich;

  @NonNull
  public final TextView textSales;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textTimeEndCount;

  /**
   * Only stores the references and checks nothing, so it relies on bind having confirmed that
   * every argument is non-null.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImage,
      @NonNull Button btnAddCart, @NonNull Button btnBuy, @NonNull Button btnEnterStore,
      @NonNull ImageView imageBack, @NonNull ImageView imageSc, @NonNull ImageView imageShare,
      @NonNull CircleImageView imageStoreLogo, @NonNull ImageWatcher imageWatcher,
      @NonNull RelativeLayout layoutDjs, @NonNull RelativeLayout layoutGgCs,
      @NonNull RelativeLayout layoutHasEvaluation, @NonNull LinearLayout layoutKf,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutShopCar,
      @NonNull RelativeLayout layoutShopCoupon, @NonNull LinearLayout layoutStore,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView rvEvaluationLevel,
      @NonNull RecyclerView rvEvaluationList, @NonNull TextView textGoodsName,
      @NonNull TextView textGuid, @NonNull TextView textHour, @NonNull TextView textMinute,
      @NonNull TextView textMsj, @NonNull TextView textPrice, @NonNull TextView textRich,
      @NonNull TextView textSales, @NonNull TextView textSecond, @NonNull TextView textStock,
      @NonNull TextView textStoreName, @NonNull TextView textTimeEndCount) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.btnEnterStore = btnEnterStore;
    this.imageBack = imageBack;
    this.imageSc = imageSc;
    this.imageShare = imageShare;
    this.imageStoreLogo = imageStoreLogo;
    this.imageWatcher = imageWatcher;
    this.layoutDjs = layoutDjs;
    this.layoutGgCs = layoutGgCs;
    this.layoutHasEvaluation = layoutHasEvaluation;
    this.layoutKf = layoutKf;
    this.layoutShop = layoutShop;
    this.layoutShopCar = layoutShopCar;
    this.layoutShopCoupon = layoutShopCoupon;
    this.layoutStore = layoutStore;
    this.layoutTop = layoutTop;
    this.rvEvaluationLevel = rvEvaluationLevel;
    this.rvEvaluationList = rvEvaluationList;
    this.textGoodsName = textGoodsName;
    this.textGuid = textGuid;
    this.textHour = textHour;
    this.textMinute = textMinute;
    this.textMsj = textMsj;
    this.textPrice = textPrice;
    this.textRich = textRich;
    this.textSales = textSales;
    this.textSecond = textSecond;
    this.textStock = textStock;
    this.textStoreName = textStoreName;
    this.textTimeEndCount = textTimeEndCount;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent LayoutInflater creates no
   * LayoutParams for the root, so layout_* attributes on the root element take effect only once
   * the caller adds the root to a container with params.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used directly in
   * addView.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. The parent only supplies layout params here, and the
    // returned view stays the layout's own root instead of the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root becomes the last child of parent.
      parent.addView(root);
    }
    // All id checks run on the freshly inflated tree, so any mismatch between the layout file and
    // these fields surfaces here as an exception.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, and findViewById also matches the root
   * itself. Lookups run in field order, so a layout that lacks several ids reports only the first.
   * For example, if bannerImage through btnEnterStore are found but imageBack is not, id holds
   * R.id.imageBack at the break and the message names it.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The block's last statement returns, so control can fall past the block only through a break.
    // Reaching the code after it therefore means that a lookup failed.
    missingId: {
      // id is set before each lookup so that it still holds the failing id when the break runs.
      id = R.id.bannerImage;
      Banner bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.btnAddCart;
      Button btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnEnterStore;
      Button btnEnterStore = rootView.findViewById(id);
      if (btnEnterStore == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSc;
      ImageView imageSc = rootView.findViewById(id);
      if (imageSc == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageStoreLogo;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id raises ClassCastException instead of the missing-view error.
      CircleImageView imageStoreLogo = rootView.findViewById(id);
      if (imageStoreLogo == null) {
        break missingId;
      }

      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.layoutDjs;
      RelativeLayout layoutDjs = rootView.findViewById(id);
      if (layoutDjs == null) {
        break missingId;
      }

      id = R.id.layoutGgCs;
      RelativeLayout layoutGgCs = rootView.findViewById(id);
      if (layoutGgCs == null) {
        break missingId;
      }

      id = R.id.layoutHasEvaluation;
      RelativeLayout layoutHasEvaluation = rootView.findViewById(id);
      if (layoutHasEvaluation == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      LinearLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutShop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layoutShopCar;
      LinearLayout layoutShopCar = rootView.findViewById(id);
      if (layoutShopCar == null) {
        break missingId;
      }

      id = R.id.layoutShopCoupon;
      RelativeLayout layoutShopCoupon = rootView.findViewById(id);
      if (layoutShopCoupon == null) {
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

      id = R.id.rvEvaluationLevel;
      RecyclerView rvEvaluationLevel = rootView.findViewById(id);
      if (rvEvaluationLevel == null) {
        break missingId;
      }

      id = R.id.rvEvaluationList;
      RecyclerView rvEvaluationList = rootView.findViewById(id);
      if (rvEvaluationList == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textGuid;
      TextView textGuid = rootView.findViewById(id);
      if (textGuid == null) {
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

      id = R.id.textMsj;
      TextView textMsj = rootView.findViewById(id);
      if (textMsj == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.textSales;
      TextView textSales = rootView.findViewById(id);
      if (textSales == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textStock;
      TextView textStock = rootView.findViewById(id);
      if (textStock == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 32 ids have been found.
      id = R.id.textTimeEndCount;
      TextView textTimeEndCount = rootView.findViewById(id);
      if (textTimeEndCount == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Binding a root of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, bannerImage, btnAddCart,
          btnBuy, btnEnterStore, imageBack, imageSc, imageShare, imageStoreLogo, imageWatcher,
          layoutDjs, layoutGgCs, layoutHasEvaluation, layoutKf, layoutShop, layoutShopCar,
          layoutShopCoupon, layoutStore, layoutTop, rvEvaluationLevel, rvEvaluationList,
          textGoodsName, textGuid, textHour, textMinute, textMsj, textPrice, textRich, textSales,
          textSecond, textStock, textStoreName, textTimeEndCount);
    }
    // getResourceName returns the full package:type/entry name, for example ending in
    // id/imageBack, so the message points at the exact id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
