/*
 * Inflates or wraps the item_shoporder_refund_list layout and exposes its LinearLayout root plus
 * eight child views: a circular avatar image, a container, a RecyclerView and five text views.
 * Both inflate overloads hand the inflated root to bind, which looks the ids up one at a time and
 * builds the binding through the private constructor. The first id not found stops the lookup and
 * raises a NullPointerException with that id's resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemShoporderRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is com.chaopin.commoncore.widget.CircleImageView, the one avatar view class that
   * ItemTjListBinding uses too. The avatar view in this layout must be this class.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * Exposed for the caller to configure; this class does not set an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvOrderGoodsList;

  @NonNull
  public final TextView textApplyReason;

  @NonNull
  public final TextView textApplyTime;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textUserName;

  private ItemShoporderRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull LinearLayout layoutUser,
      @NonNull RecyclerView rvOrderGoodsList, @NonNull TextView textApplyReason,
      @NonNull TextView textApplyTime, @NonNull TextView textOrderStatus,
      @NonNull TextView textOrderTime, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.layoutUser = layoutUser;
    this.rvOrderGoodsList = rvOrderGoodsList;
    this.textApplyReason = textApplyReason;
    this.textApplyTime = textApplyTime;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoporderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoporderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, so bind and getRoot refer to
    // the LinearLayout and not the parent; the parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_shoporder_refund_list, parent, false);
    // attachToParent true with a null parent throws from addView, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoporderRefundListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // A break here skips the constructor and reaches the exception, with id left at the view whose
    // lookup returned null.
    missingId: {
      id = R.id.civUserAvatar;
      // The target type of findViewById is inferred from this variable, so a view of a different
      // class under civUserAvatar throws ClassCastException at this assignment rather than
      // reaching the null check.
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.rvOrderGoodsList;
      RecyclerView rvOrderGoodsList = rootView.findViewById(id);
      if (rvOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.textApplyReason;
      TextView textApplyReason = rootView.findViewById(id);
      if (textApplyReason == null) {
        break missingId;
      }

      id = R.id.textApplyTime;
      TextView textApplyTime = rootView.findViewById(id);
      if (textApplyTime == null) {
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

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // class.
      return new ItemShoporderRefundListBinding((LinearLayout) rootView, civUserAvatar, layoutUser,
          rvOrderGoodsList, textApplyReason, textApplyTime, textOrderStatus, textOrderTime,
          textUserName);
    }
    // Lookups follow the order above, so if textApplyTime is missing the first four views were
    // found, the last three are never searched and the message names textApplyTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
