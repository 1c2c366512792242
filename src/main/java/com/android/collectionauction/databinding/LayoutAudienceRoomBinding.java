/*
 * Wraps the layout_audience_room view tree and exposes ten of its descendants as final fields. The
 * control path runs from either inflate overload through bind to the private constructor, and bind
 * can also be called on its own with a tree inflated elsewhere. bind checks the ids one at a time
 * in field order and either returns a complete instance or throws. Nothing is shared between
 * instances, so each call yields an independent wrapper around the given tree.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutAudienceRoomBinding implements ViewBinding {
  /**
   * The view that inflate produced or that was handed to bind, typed as RelativeLayout because of
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGoodsList;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout layoutAuctionEnd;

  @NonNull
  public final LinearLayout layoutAuctionReady;

  @NonNull
  public final LinearLayout layoutAudienceRoomBottom;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textCj;

  /**
   * Private, so an instance comes only from bind, and each argument is a view that bind has
   * already found.
   */
  private LayoutAudienceRoomBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imageClose, @NonNull ImageView imageGoodsList,
      @NonNull ImageView imageShare, @NonNull LinearLayout layoutAuctionEnd,
      @NonNull LinearLayout layoutAuctionReady, @NonNull LinearLayout layoutAudienceRoomBottom,
      @NonNull LinearLayout layoutGoods, @NonNull RelativeLayout layoutTop,
      @NonNull TextView textCj) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageClose = imageClose;
    this.imageGoodsList = imageGoodsList;
    this.imageShare = imageShare;
    this.layoutAuctionEnd = layoutAuctionEnd;
    this.layoutAuctionReady = layoutAuctionReady;
    this.layoutAudienceRoomBottom = layoutAudienceRoomBottom;
    this.layoutGoods = layoutGoods;
    this.layoutTop = layoutTop;
    this.textCj = textCj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudienceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result has no parent, and its root gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudienceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root and not the parent. When
    // attachToParent is true, the next step adds that root to parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_audience_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudienceRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches rootView and all its descendants, so the ten views may sit at any
    // depth. The id recorded last before a break is the one reported. If btnPay through
    // layoutGoods are all found but layoutTop is missing, the exception names layoutTop and textCj
    // is never looked up.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageGoodsList;
      ImageView imageGoodsList = rootView.findViewById(id);
      if (imageGoodsList == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layoutAuctionEnd;
      LinearLayout layoutAuctionEnd = rootView.findViewById(id);
      if (layoutAuctionEnd == null) {
        break missingId;
      }

      id = R.id.layoutAuctionReady;
      LinearLayout layoutAuctionReady = rootView.findViewById(id);
      if (layoutAuctionReady == null) {
        break missingId;
      }

      id = R.id.layoutAudienceRoomBottom;
      LinearLayout layoutAudienceRoomBottom = rootView.findViewById(id);
      if (layoutAudienceRoomBottom == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      LinearLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textCj;
      TextView textCj = rootView.findViewById(id);
      if (textCj == null) {
        break missingId;
      }

      // Only reached with all ten views non-null. The cast throws ClassCastException when the root
      // is not a RelativeLayout.
      return new LayoutAudienceRoomBinding((RelativeLayout) rootView, btnPay, imageClose,
          imageGoodsList, imageShare, layoutAuctionEnd, layoutAuctionReady, layoutAudienceRoomBottom,
          layoutGoods, layoutTop, textCj);
    }
    // getResourceName turns the failing int id into its full resource name, so the message shows a
    // readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
