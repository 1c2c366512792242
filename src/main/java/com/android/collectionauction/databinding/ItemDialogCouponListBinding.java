/*
 * Binds the item_dialog_coupon_list layout, with a RelativeLayout root, to eight child views: two
 * buttons, an inner LinearLayout and five text views. Both inflate overloads end in bind, which
 * looks each view up by id in a fixed order. If all are found it builds the binding, and if not it
 * throws a NullPointerException naming the first id whose lookup returned null.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemDialogCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLq;

  @NonNull
  public final Button btnYlq;

  @NonNull
  public final LinearLayout layout;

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

  private ItemDialogCouponListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLq,
      @NonNull Button btnYlq, @NonNull LinearLayout layout, @NonNull TextView textDqSj,
      @NonNull TextView textMjJe, @NonNull TextView textUseRule, @NonNull TextView textValue,
      @NonNull TextView textValueSign) {
    this.rootView = rootView;
    this.btnLq = btnLq;
    this.btnYlq = btnYlq;
    this.layout = layout;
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
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so the returned view is the item root. The parent is
    // used only for layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnLq;
      // Each assignment to id comes just before its lookup, so a break always leaves the failing
      // id behind. If btnLq is missing, no further lookups run.
      Button btnLq = rootView.findViewById(id);
      if (btnLq == null) {
        break missingId;
      }

      id = R.id.btnYlq;
      Button btnYlq = rootView.findViewById(id);
      if (btnYlq == null) {
        break missingId;
      }

      // This child id is named layout. The field keeps that name and is typed LinearLayout, so a
      // view of another type under that id fails with ClassCastException.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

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

      // Built only after all eight lookups succeed, and the root cast to RelativeLayout comes
      // last.
      return new ItemDialogCouponListBinding((RelativeLayout) rootView, btnLq, btnYlq, layout,
          textDqSj, textMjJe, textUseRule, textValue, textValueSign);
    }
    // For example, with textUseRule absent and every earlier view present, id equals
    // R.id.textUseRule and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
