/*
 * Wraps the item_shop_order_list layout, the largest of these bindings: a root LinearLayout and
 * eighteen child views, including three buttons, two CircleImageViews, three LinearLayouts, a
 * RatingBar, two RecyclerViews and seven TextViews. inflate inflates the row, optionally adds it
 * to a parent, and passes it to bind. bind searches for every child in field order, keeping the
 * current id in a local so that the first failure can be named. Only when all eighteen are found
 * does it call the private constructor, so no field of an instance is ever null.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemShopOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMid;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutUserComment;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvOrderGoodsList;

  @NonNull
  public final TextView textOrderMoney;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvIdentifiedMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, with bind as its only caller. The argument order must match the order bind passes
   * them in, because several neighbouring parameters share a type; for example, swapping btnLeft
   * and btnMid would still compile but bind the wrong buttons.
   */
  private ItemShopOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnMid, @NonNull Button btnRight, @NonNull CircleImageView civUser,
      @NonNull CircleImageView civUserAvatar, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout layoutUserComment,
      @NonNull RatingBar rating, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvOrderGoodsList,
      @NonNull TextView textOrderMoney, @NonNull TextView textOrderStatus,
      @NonNull TextView textOrderTime, @NonNull TextView textTime, @NonNull TextView textUserName,
      @NonNull TextView tvIdentifiedMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMid = btnMid;
    this.btnRight = btnRight;
    this.civUser = civUser;
    this.civUserAvatar = civUserAvatar;
    this.layoutPrice = layoutPrice;
    this.layoutUser = layoutUser;
    this.layoutUserComment = layoutUserComment;
    this.rating = rating;
    this.rvImg = rvImg;
    this.rvOrderGoodsList = rvOrderGoodsList;
    this.textOrderMoney = textOrderMoney;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
    this.textTime = textTime;
    this.textUserName = textUserName;
    this.tvIdentifiedMsg = tvIdentifiedMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row is returned rather than the parent. The parent
    // still decides which layout params the row gets.
    View root = inflater.inflate(R.layout.item_shop_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves the id of the first view not found.
    // For example, if the three buttons are present but civ_user is missing, id is R.id.civ_user
    // and the message names it. Later views are not searched in that case.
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

      // The resource id is the snake_case civ_user while the field is civUser. Renaming the id in
      // the layout means changing this line, but the field keeps its name.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.civUserAvatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layoutUserComment;
      LinearLayout layoutUserComment = rootView.findViewById(id);
      if (layoutUserComment == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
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

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      // tv_identified_msg and the tv_user_name lookup below use snake_case ids. tvUserName is a
      // separate view from textUserName, found under its own id.
      id = R.id.tv_identified_msg;
      TextView tvIdentifiedMsg = rootView.findViewById(id);
      if (tvIdentifiedMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemShopOrderListBinding((LinearLayout) rootView, btnLeft, btnMid, btnRight,
          civUser, civUserAvatar, layoutPrice, layoutUser, layoutUserComment, rating, rvImg,
          rvOrderGoodsList, textOrderMoney, textOrderStatus, textOrderTime, textTime, textUserName,
          tvIdentifiedMsg, tvUserName);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
