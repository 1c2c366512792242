/*
 * Binds the activity_myincome layout: a Button, a top bar wrapped in LayoutPublicTopWhiteBinding,
 * a SmartRefreshLayout, a RecyclerView and two TextViews. inflate creates the view tree and always
 * passes it to bind. bind checks six ids in the order btnWithdraw, layoutTop, refreshLayout,
 * rvIncomeList, textDate, textSr. It returns an object only when all six exist, and otherwise
 * throws a NullPointerException naming the first id that is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyincomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Kept as a nested binding built from the top bar view, so the bar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIncomeList;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSr;

  /**
   * Private, so the only route to an instance is bind, which has already checked each argument.
   */
  private ActivityMyincomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIncomeList, @NonNull TextView textDate, @NonNull TextView textSr) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvIncomeList = rvIncomeList;
    this.textDate = textDate;
    this.textSr = textSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into parent-specific layout
   * params and the view is left unattached.
   */
  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it. A
   * parent given with false only shapes the root's layout params.
   */
  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myincome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyincomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if btnWithdraw and layoutTop exist but refreshLayout does not, id holds
    // R.id.refreshLayout at the break. The thrown message then reads "Missing required view with
    // ID: <package>:id/refreshLayout".
    missingId: {
      id = R.id.btnWithdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining four lookups. If one of them fails, this
      // object is dropped when the exception is thrown.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvIncomeList;
      RecyclerView rvIncomeList = rootView.findViewById(id);
      if (rvIncomeList == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textSr;
      TextView textSr = rootView.findViewById(id);
      if (textSr == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root passed to bind must be a LinearLayout
      // for this cast to hold.
      return new ActivityMyincomeBinding((LinearLayout) rootView, btnWithdraw, binding_layoutTop,
          refreshLayout, rvIncomeList, textDate, textSr);
    }
    // getResourceName turns the failed id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
