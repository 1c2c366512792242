/*
 * Binds the dialog_coupon layout, whose root is a LinearLayout, to a SmartRefreshLayout, the
 * rvList RecyclerView and the textCancel text. inflate creates the tree and delegates to bind,
 * which finds the three children in order and throws on the first one absent. A successful bind
 * yields final fields pointing at those exact views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textCancel;

  private DialogCouponBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the new root. The
    // parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return or in a break that skips to the error path, with
    // id holding the id whose lookup came back null. For example, id is R.id.rvList when
    // refreshLayout was found but rvList was not.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a LinearLayout.
      return new DialogCouponBinding((LinearLayout) rootView, refreshLayout, rvList, textCancel);
    }
    // Looking up the resource name needs the root's Resources; the message text is the name, not
    // the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
