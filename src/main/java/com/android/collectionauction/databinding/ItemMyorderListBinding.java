/*
 * Wraps the item_myorder_list layout and exposes its root LinearLayout and eight child views
 * (three buttons, a price LinearLayout, a RecyclerView and three TextViews) as final fields, so
 * callers look each one up only once. Both inflate methods end in bind, and bind can also be given
 * a view inflated elsewhere. bind searches for every child in a fixed order and calls the private
 * constructor only when all of them are found. An instance therefore never holds a null view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemMyorderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMid;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RecyclerView rvOrderGoodsList;

  @NonNull
  public final TextView textOrderMoney;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTime;

  private ItemMyorderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnMid, @NonNull Button btnRight, @NonNull LinearLayout layoutPrice,
      @NonNull RecyclerView rvOrderGoodsList, @NonNull TextView textOrderMoney,
      @NonNull TextView textOrderStatus, @NonNull TextView textOrderTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMid = btnMid;
    this.btnRight = btnRight;
    this.layoutPrice = layoutPrice;
    this.rvOrderGoodsList = rvOrderGoodsList;
    this.textOrderMoney = textOrderMoney;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated row itself rather than the parent.
    // The parent is still used to build the row's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_myorder_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the view that was
    // not found. For example, if btnLeft is found but btnMid is not, the block exits with id =
    // R.id.btnMid. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMid;
      Button btnMid = rootView.findViewById(id);
      if (btnMid == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.rvOrderGoodsList;
      RecyclerView rvOrderGoodsList = rootView.findViewById(id);
      if (rvOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.textOrderMoney;
      TextView textOrderMoney = rootView.findViewById(id);
      if (textOrderMoney == null) {
        break missingId;
      }

      id = R.id.textOrderStatus;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.textOrderTime;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemMyorderListBinding((LinearLayout) rootView, btnLeft, btnMid, btnRight,
          layoutPrice, rvOrderGoodsList, textOrderMoney, textOrderStatus, textOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
