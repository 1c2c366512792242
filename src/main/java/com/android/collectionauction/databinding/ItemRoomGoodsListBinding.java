/*
 * Wraps the item_room_goods_list layout and keeps only its root LinearLayout, with no child view
 * fields. inflate inflates the row and passes it to bind. Since bind has no ids to look up, it can
 * fail only on a null view or on a root that is not a LinearLayout.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemRoomGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRoomGoodsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGoodsListBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, a null view would otherwise be cast without error and
    // stored as the root. This check stops that and names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRoomGoodsListBinding((LinearLayout) rootView);
  }
}
