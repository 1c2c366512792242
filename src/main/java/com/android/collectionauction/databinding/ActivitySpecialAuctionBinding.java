/*
 * Gives typed access to the views of the activity_special_auction layout: three images, a
 * SmartRefreshLayout around a RecyclerView, and two texts. The inflate overloads create the layout
 * from its resource and hand the root to bind. bind looks up the seven ids in order and calls the
 * private constructor only after all are found, so no field of a returned instance is null. When
 * an id is missing, bind throws a NullPointerException carrying that id's resource name.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialAuctionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so this layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textWyKzc;

  /**
   * Private; bind is its only caller, after every lookup has passed. The argument order matches
   * the lookups, and the three ImageViews and the two TextViews share types, so swapped arguments
   * still compile.
   */
  private ActivitySpecialAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageDate, @NonNull ImageView imageFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textService, @NonNull TextView textWyKzc) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageDate = imageDate;
    this.imageFilter = imageFilter;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textService = textService;
    this.textWyKzc = textWyKzc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns this layout's root, not the parent; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_special_auction, parent, false);
    // A null parent with attachToParent true throws NullPointerException here before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDate;
      ImageView imageDate = rootView.findViewById(id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = rootView.findViewById(id);
      if (imageFilter == null) {
        break missingId;
      }

      // Both the refresh layout and the list below must exist; the layout's element class must
      // match SmartRefreshLayout, or the generic findViewById cast throws ClassCastException.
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

      id = R.id.textService;
      TextView textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.textWyKzc;
      TextView textWyKzc = rootView.findViewById(id);
      if (textWyKzc == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivitySpecialAuctionBinding((LinearLayout) rootView, imageBack, imageDate,
          imageFilter, refreshLayout, rvList, textService, textWyKzc);
    }
    // Builds the message from the id left by the break: getResourceName gives the
    // package:type/entry form, so a missing textService reports a name ending in id/textService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
