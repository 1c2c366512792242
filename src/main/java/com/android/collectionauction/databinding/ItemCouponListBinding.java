/*
 * Binds the item_coupon_list layout, whose root is a RelativeLayout, to ten views: two buttons, an
 * image, an inner LinearLayout, the root again as layoutTop and five text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds nine of the views by id, one
 * after another, and throws a NullPointerException with the resource name of the first one it
 * cannot find. layoutTop involves no lookup, so it and getRoot are the same object.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsy;

  @NonNull
  public final Button btnYsy;

  @NonNull
  public final ImageView imageYgq;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textDqSj;

  @NonNull
  public final TextView textMjJe;

  @NonNull
  public final TextView textUseRule;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueSign;

  private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsy,
      @NonNull Button btnYsy, @NonNull ImageView imageYgq, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutTop, @NonNull TextView textDqSj, @NonNull TextView textMjJe,
      @NonNull TextView textUseRule, @NonNull TextView textValue, @NonNull TextView textValueSign) {
    this.rootView = rootView;
    this.btnQsy = btnQsy;
    this.btnYsy = btnYsy;
    this.imageYgq = imageYgq;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.textDqSj = textDqSj;
    this.textMjJe = textMjJe;
    this.textUseRule = textUseRule;
    this.textValue = textValue;
    this.textValueSign = textValueSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the item root. When attachToParent is true it
    // is added to the parent here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnQsy;
      // Lookups run in field order, and the first null ends the block. With btnYsy and textValue
      // both missing, only btnYsy is reported.
      Button btnQsy = rootView.findViewById(id);
      if (btnQsy == null) {
        break missingId;
      }

      id = R.id.btnYsy;
      Button btnYsy = rootView.findViewById(id);
      if (btnYsy == null) {
        break missingId;
      }

      id = R.id.imageYgq;
      ImageView imageYgq = rootView.findViewById(id);
      if (imageYgq == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // layoutTop is the root view itself, not a child. A root that is not a RelativeLayout throws
      // ClassCastException here, before textDqSj and the later views are looked up.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.textDqSj;
      TextView textDqSj = rootView.findViewById(id);
      if (textDqSj == null) {
        break missingId;
      }

      id = R.id.textMjJe;
      TextView textMjJe = rootView.findViewById(id);
      if (textMjJe == null) {
        break missingId;
      }

      id = R.id.textUseRule;
      TextView textUseRule = rootView.findViewById(id);
      if (textUseRule == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValueSign;
      TextView textValueSign = rootView.findViewById(id);
      if (textValueSign == null) {
        break missingId;
      }

      // Every required view was found, so all fields of the binding are non-null, as their
      // annotations state.
      return new ItemCouponListBinding((RelativeLayout) rootView, btnQsy, btnYsy, imageYgq, layout,
          layoutTop, textDqSj, textMjJe, textUseRule, textValue, textValueSign);
    }
    // id holds the last id assigned before the break, which is the missing one, and it becomes a
    // name such as package:id/textMjJe for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
