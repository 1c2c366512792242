/*
 * Binds the activity_auction_record layout. Both inflate methods end in bind, which looks up the
 * included top bar, a SmartRefreshLayout, a RecyclerView and three TextViews by id, then builds
 * the binding. The first missing id ends the lookups and is reported by name in a
 * NullPointerException, so every field of a returned binding is set.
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

public final class ActivityAuctionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included top bar rather than a view; the top bar's child views are
   * reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textLcj;

  @NonNull
  public final TextView textQpj;

  @NonNull
  public final TextView textStatus;

  private ActivityAuctionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView textLcj, @NonNull TextView textQpj,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textLcj = textLcj;
    this.textQpj = textQpj;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the root itself is returned for bind. Attaching is done
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutTop is the first lookup here, so a missing top bar is reported before any other
      // missing view.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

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

      id = R.id.textLcj;
      TextView textLcj = rootView.findViewById(id);
      if (textLcj == null) {
        break missingId;
      }

      id = R.id.textQpj;
      TextView textQpj = rootView.findViewById(id);
      if (textQpj == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityAuctionRecordBinding((LinearLayout) rootView, binding_layoutTop,
          refreshLayout, rvList, textLcj, textQpj, textStatus);
    }
    // id holds the id of the failed lookup; getResourceName gives its full resource name, for
    // example one ending in :id/rvList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
