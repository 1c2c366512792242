/*
 * Binds the views of the activity_auction_account layout to typed fields. The two inflate methods
 * inflate the layout and hand its root to bind, and bind can also take a view inflated elsewhere.
 * bind finds each of the thirteen required ids in field order, builds a nested
 * LayoutPublicTopWhiteBinding for the included top bar, and throws a NullPointerException naming
 * the first id it cannot find. Only after all lookups pass does it call the private constructor,
 * so each public field of a returned binding is non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAuctionAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View with no narrower type, so any view class carrying this id is accepted.
   * The field name starts with a capital letter, exactly as the id does.
   */
  @NonNull
  public final View LineCzJl;

  @NonNull
  public final View LineJpJl;

  @NonNull
  public final RelativeLayout layoutCzJl;

  @NonNull
  public final RelativeLayout layoutJpJl;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout; the view with id refreshLayout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvAuctionRecord and rvRechargeRecord share the RecyclerView type, so mixing them up in the
   * constructor call would still compile; bind keeps them in matching order.
   */
  @NonNull
  public final RecyclerView rvAuctionRecord;

  @NonNull
  public final RecyclerView rvRechargeRecord;

  @NonNull
  public final TextView textCzBzj;

  @NonNull
  public final TextView textCzJl;

  @NonNull
  public final TextView textJPJl;

  @NonNull
  public final TextView textJpQd;

  @NonNull
  public final TextView textMoney;

  /**
   * Called only from bind once every view is found; the parameter order mirrors the field order.
   */
  private ActivityAuctionAccountBinding(@NonNull LinearLayout rootView, @NonNull View LineCzJl,
      @NonNull View LineJpJl, @NonNull RelativeLayout layoutCzJl,
      @NonNull RelativeLayout layoutJpJl, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAuctionRecord,
      @NonNull RecyclerView rvRechargeRecord, @NonNull TextView textCzBzj,
      @NonNull TextView textCzJl, @NonNull TextView textJPJl, @NonNull TextView textJpQd,
      @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.LineCzJl = LineCzJl;
    this.LineJpJl = LineJpJl;
    this.layoutCzJl = layoutCzJl;
    this.layoutJpJl = layoutJpJl;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvAuctionRecord = rvAuctionRecord;
    this.rvRechargeRecord = rvRechargeRecord;
    this.textCzBzj = textCzBzj;
    this.textCzJl = textCzJl;
    this.textJPJl = textJPJl;
    this.textJpQd = textJpQd;
    this.textMoney = textMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of attachToParent so the inflated root is returned,
    // then adds the root to parent by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_auction_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with LineCzJl, so when several ids are missing, the exception names the
      // earliest one in this sequence.
      id = R.id.LineCzJl;
      View LineCzJl = rootView.findViewById(id);
      if (LineCzJl == null) {
        break missingId;
      }

      id = R.id.LineJpJl;
      View LineJpJl = rootView.findViewById(id);
      if (LineJpJl == null) {
        break missingId;
      }

      id = R.id.layoutCzJl;
      RelativeLayout layoutCzJl = rootView.findViewById(id);
      if (layoutCzJl == null) {
        break missingId;
      }

      id = R.id.layoutJpJl;
      RelativeLayout layoutJpJl = rootView.findViewById(id);
      if (layoutJpJl == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The view found under layoutTop is bound again through LayoutPublicTopWhiteBinding.bind,
      // giving typed access to the top bar's own children through the layoutTop field.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAuctionRecord;
      RecyclerView rvAuctionRecord = rootView.findViewById(id);
      if (rvAuctionRecord == null) {
        break missingId;
      }

      id = R.id.rvRechargeRecord;
      RecyclerView rvRechargeRecord = rootView.findViewById(id);
      if (rvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.textCzBzj;
      TextView textCzBzj = rootView.findViewById(id);
      if (textCzBzj == null) {
        break missingId;
      }

      id = R.id.textCzJl;
      TextView textCzJl = rootView.findViewById(id);
      if (textCzJl == null) {
        break missingId;
      }

      id = R.id.textJPJl;
      TextView textJPJl = rootView.findViewById(id);
      if (textJPJl == null) {
        break missingId;
      }

      id = R.id.textJpQd;
      TextView textJpQd = rootView.findViewById(id);
      if (textJpQd == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a layout with another
      // root type fails here.
      return new ActivityAuctionAccountBinding((LinearLayout) rootView, LineCzJl, LineJpJl,
          layoutCzJl, layoutJpJl, binding_layoutTop, refreshLayout, rvAuctionRecord, rvRechargeRecord,
          textCzBzj, textCzJl, textJPJl, textJpQd, textMoney);
    }
    // Reached only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
