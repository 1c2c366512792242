/*
 * Holds typed references for R.layout.activity_bankcard_list: an add button, a RecyclerView and a
 * nested LayoutPublicTopWhiteBinding for the top section. bind checks the three ids in order and
 * builds the object only when all are found. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityBankcardListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAddBankCard;

  /**
   * A nested binding built from the view found under R.id.layoutTop, not that view itself.
   */
  public final LayoutPublicTopWhiteBinding layoutTop;

  public final RecyclerView rvBankList;

  private ActivityBankcardListBinding(LinearLayout rootView, Button btnAddBankCard,
      LayoutPublicTopWhiteBinding layoutTop, RecyclerView rvBankList) {
    this.rootView = rootView;
    this.btnAddBankCard = btnAddBankCard;
    this.layoutTop = layoutTop;
    this.rvBankList = rvBankList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBankcardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankcardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root, because with true the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bankcard_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBankcardListBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAddBankCard;
      Button btnAddBankCard = rootView.findViewById(id);
      if (btnAddBankCard == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs before rvBankList is looked up, so any failure raised inside it comes
      // first.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvBankList;
      RecyclerView rvBankList = rootView.findViewById(id);
      if (rvBankList == null) {
        break missingId;
      }

      // The root cast to LinearLayout is reached only when none of the three lookups failed.
      return new ActivityBankcardListBinding((LinearLayout) rootView, btnAddBankCard,
          binding_layoutTop, rvBankList);
    }
    // For example, if only rvBankList is absent, the message ends in id/rvBankList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
