/*
 * Holds direct references to the views of the layout_anchor_room layout, so callers need no
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind also accepts a tree that is already inflated, looks up six child ids under it, and
 * wraps them with the root in an instance whose references never change. A missing id makes bind
 * throw instead of returning a partly filled object.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class LayoutAnchorRoomBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the passed view to
   * RelativeLayout, so a layout with any other top element fails with ClassCastException before
   * this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout layoutAddPp;

  @NonNull
  public final RelativeLayout layoutAnchorRoomBottom;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutSellGoods;

  @NonNull
  public final RelativeLayout layoutTop;

  private LayoutAnchorRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageClose,
      @NonNull RelativeLayout layoutAddPp, @NonNull RelativeLayout layoutAnchorRoomBottom,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutSellGoods,
      @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutAddPp = layoutAddPp;
    this.layoutAnchorRoomBottom = layoutAnchorRoomBottom;
    this.layoutClose = layoutClose;
    this.layoutSellGoods = layoutSellGoods;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. A non-null parent still supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_anchor_room, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view. If
    // imageClose and layoutAddPp are found but layoutAnchorRoomBottom is not, the message names
    // layoutAnchorRoomBottom, and layoutClose onward are never searched.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutAddPp;
      RelativeLayout layoutAddPp = rootView.findViewById(id);
      if (layoutAddPp == null) {
        break missingId;
      }

      id = R.id.layoutAnchorRoomBottom;
      RelativeLayout layoutAnchorRoomBottom = rootView.findViewById(id);
      if (layoutAnchorRoomBottom == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutSellGoods;
      LinearLayout layoutSellGoods = rootView.findViewById(id);
      if (layoutSellGoods == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null views.
      return new LayoutAnchorRoomBinding((RelativeLayout) rootView, imageClose, layoutAddPp,
          layoutAnchorRoomBottom, layoutClose, layoutSellGoods, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
