/*
 * Exposes 23 views from the layout_mine_menu tree, whose root is a NestedScrollView, as final
 * public fields so menu code can reach each row and count text directly. The two inflate overloads
 * create the tree and delegate to bind. bind resolves every id in a fixed order and passes the
 * results to a private constructor. Instances are immutable: all references are checked when bind
 * runs and never reassigned, so any field read after a successful bind is non-null. A single
 * missing id makes bind throw, and the message names only the first id that was not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutMineMenuBinding implements ViewBinding {
  /**
   * Held as NestedScrollView because bind casts the root to that type. A tree with a different top
   * element cannot be bound and throws ClassCastException in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields mix LinearLayout, RelativeLayout and TextView. Each one's type must match the
   * element in the layout, because findViewById's result is assigned to that type without a check
   * here.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layoutAuction;

  @NonNull
  public final RelativeLayout layoutAuthenticationService;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final RelativeLayout layoutMsgCenter;

  @NonNull
  public final RelativeLayout layoutMyAddress;

  @NonNull
  public final RelativeLayout layoutMyIdentification;

  @NonNull
  public final RelativeLayout layoutMyInvite;

  @NonNull
  public final RelativeLayout layoutMyLt;

  @NonNull
  public final RelativeLayout layoutMyPurse;

  @NonNull
  public final RelativeLayout layoutMyService;

  @NonNull
  public final RelativeLayout layoutMyStore;

  @NonNull
  public final RelativeLayout layoutOrder;

  @NonNull
  public final RelativeLayout layoutOrderSl;

  @NonNull
  public final RelativeLayout layoutShopCar;

  @NonNull
  public final RelativeLayout layoutStoreSl;

  @NonNull
  public final RelativeLayout layoutXxSl;

  @NonNull
  public final LinearLayout layoutXxZx;

  /**
   * textOrderSl, textStoreSl and textXxSl are separate TextViews from the RelativeLayout fields
   * with similar names. Each pair is looked up independently, and either can be the one reported
   * missing.
   */
  @NonNull
  public final TextView textOrderSl;

  @NonNull
  public final TextView textStoreSl;

  @NonNull
  public final TextView textXxSl;

  /**
   * Takes the root and 23 views in the order bind finds them. Because it is private, the non-null
   * guarantee on each field rests on bind's checks, and only bind creates instances.
   */
  private LayoutMineMenuBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layoutAuction,
      @NonNull RelativeLayout layoutAuthenticationService, @NonNull RelativeLayout layoutCoupon,
      @NonNull RelativeLayout layoutExit, @NonNull RelativeLayout layoutMsgCenter,
      @NonNull RelativeLayout layoutMyAddress, @NonNull RelativeLayout layoutMyIdentification,
      @NonNull RelativeLayout layoutMyInvite, @NonNull RelativeLayout layoutMyLt,
      @NonNull RelativeLayout layoutMyPurse, @NonNull RelativeLayout layoutMyService,
      @NonNull RelativeLayout layoutMyStore, @NonNull RelativeLayout layoutOrder,
      @NonNull RelativeLayout layoutOrderSl, @NonNull RelativeLayout layoutShopCar,
      @NonNull RelativeLayout layoutStoreSl, @NonNull RelativeLayout layoutXxSl,
      @NonNull LinearLayout layoutXxZx, @NonNull TextView textOrderSl,
      @NonNull TextView textStoreSl, @NonNull TextView textXxSl) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.layoutAuction = layoutAuction;
    this.layoutAuthenticationService = layoutAuthenticationService;
    this.layoutCoupon = layoutCoupon;
    this.layoutExit = layoutExit;
    this.layoutMsgCenter = layoutMsgCenter;
    this.layoutMyAddress = layoutMyAddress;
    this.layoutMyIdentification = layoutMyIdentification;
    this.layoutMyInvite = layoutMyInvite;
    this.layoutMyLt = layoutMyLt;
    this.layoutMyPurse = layoutMyPurse;
    this.layoutMyService = layoutMyService;
    this.layoutMyStore = layoutMyStore;
    this.layoutOrder = layoutOrder;
    this.layoutOrderSl = layoutOrderSl;
    this.layoutShopCar = layoutShopCar;
    this.layoutStoreSl = layoutStoreSl;
    this.layoutXxSl = layoutXxSl;
    this.layoutXxZx = layoutXxZx;
    this.textOrderSl = textOrderSl;
    this.textStoreSl = textStoreSl;
    this.textXxSl = textXxSl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns NestedScrollView rather than View, so scrolling methods are available on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller adds the root to a container itself
    // if it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With a parent, the root still receives layout
    // params suited to that parent, while the returned value stays the menu's root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.layout_mine_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches the root and all its descendants, so the 23 views can be nested at any
    // depth below the scroll view. The lookups follow the constructor's parameter order. If both
    // layoutExit and textXxSl were absent, the break at layoutExit leaves id holding layoutExit's
    // id, so only layoutExit is reported and the sixteen later ids are never searched.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutAuction;
      RelativeLayout layoutAuction = rootView.findViewById(id);
      if (layoutAuction == null) {
        break missingId;
      }

      id = R.id.layoutAuthenticationService;
      RelativeLayout layoutAuthenticationService = rootView.findViewById(id);
      if (layoutAuthenticationService == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      RelativeLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutMsgCenter;
      RelativeLayout layoutMsgCenter = rootView.findViewById(id);
      if (layoutMsgCenter == null) {
        break missingId;
      }

      id = R.id.layoutMyAddress;
      RelativeLayout layoutMyAddress = rootView.findViewById(id);
      if (layoutMyAddress == null) {
        break missingId;
      }

      id = R.id.layoutMyIdentification;
      RelativeLayout layoutMyIdentification = rootView.findViewById(id);
      if (layoutMyIdentification == null) {
        break missingId;
      }

      id = R.id.layoutMyInvite;
      RelativeLayout layoutMyInvite = rootView.findViewById(id);
      if (layoutMyInvite == null) {
        break missingId;
      }

      id = R.id.layoutMyLt;
      RelativeLayout layoutMyLt = rootView.findViewById(id);
      if (layoutMyLt == null) {
        break missingId;
      }

      id = R.id.layoutMyPurse;
      RelativeLayout layoutMyPurse = rootView.findViewById(id);
      if (layoutMyPurse == null) {
        break missingId;
      }

      id = R.id.layoutMyService;
      RelativeLayout layoutMyService = rootView.findViewById(id);
      if (layoutMyService == null) {
        break missingId;
      }

      id = R.id.layoutMyStore;
      RelativeLayout layoutMyStore = rootView.findViewById(id);
      if (layoutMyStore == null) {
        break missingId;
      }

      id = R.id.layoutOrder;
      RelativeLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layoutOrderSl;
      RelativeLayout layoutOrderSl = rootView.findViewById(id);
      if (layoutOrderSl == null) {
        break missingId;
      }

      id = R.id.layoutShopCar;
      RelativeLayout layoutShopCar = rootView.findViewById(id);
      if (layoutShopCar == null) {
        break missingId;
      }

      id = R.id.layoutStoreSl;
      RelativeLayout layoutStoreSl = rootView.findViewById(id);
      if (layoutStoreSl == null) {
        break missingId;
      }

      id = R.id.layoutXxSl;
      RelativeLayout layoutXxSl = rootView.findViewById(id);
      if (layoutXxSl == null) {
        break missingId;
      }

      // layoutXxZx is a LinearLayout, unlike the RelativeLayout rows before it.
      id = R.id.layoutXxZx;
      LinearLayout layoutXxZx = rootView.findViewById(id);
      if (layoutXxZx == null) {
        break missingId;
      }

      id = R.id.textOrderSl;
      TextView textOrderSl = rootView.findViewById(id);
      if (textOrderSl == null) {
        break missingId;
      }

      id = R.id.textStoreSl;
      TextView textStoreSl = rootView.findViewById(id);
      if (textStoreSl == null) {
        break missingId;
      }

      id = R.id.textXxSl;
      TextView textXxSl = rootView.findViewById(id);
      if (textXxSl == null) {
        break missingId;
      }

      // Runs only when all 23 lookups succeeded. The cast to NestedScrollView is the one check on
      // the root, and it fails with ClassCastException for any other root type.
      return new LayoutMineMenuBinding((NestedScrollView) rootView, layout, layout1, layoutAuction,
          layoutAuthenticationService, layoutCoupon, layoutExit, layoutMsgCenter, layoutMyAddress,
          layoutMyIdentification, layoutMyInvite, layoutMyLt, layoutMyPurse, layoutMyService,
          layoutMyStore, layoutOrder, layoutOrderSl, layoutShopCar, layoutStoreSl, layoutXxSl,
          layoutXxZx, textOrderSl, textStoreSl, textXxSl);
    }
    // Converts the id left by the break into its full resource name for the exception message, for
    // example the name of layoutCoupon if that row was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
