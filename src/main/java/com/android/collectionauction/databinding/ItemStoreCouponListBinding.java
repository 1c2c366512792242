/*
 * Inflates or wraps the item_store_coupon_list layout, whose root is a RelativeLayout, and exposes
 * a button, a LinearLayout and five text views as final fields. The inflate overloads route the
 * inflated root into bind, which resolves each id in order and builds the instance through the
 * private constructor. The first missing id ends the lookup with a NullPointerException that names
 * it.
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

public final class ItemStoreCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnZf;

  /**
   * The view under R.id.layout must be a LinearLayout; bind assigns it to a LinearLayout variable,
   * so another class throws ClassCastException there.
   */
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

  private ItemStoreCouponListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnZf,
      @NonNull LinearLayout layout, @NonNull TextView textDqSj, @NonNull TextView textMjJe,
      @NonNull TextView textUseRule, @NonNull TextView textValue, @NonNull TextView textValueSign) {
    this.rootView = rootView;
    this.btnZf = btnZf;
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
  public static ItemStoreCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root itself, which bind
    // needs for its cast; the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_store_coupon_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.btnZf;
      Button btnZf = rootView.findViewById(id);
      if (btnZf == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout; a root of another class throws ClassCastException even
      // if every child id exists.
      return new ItemStoreCouponListBinding((RelativeLayout) rootView, btnZf, layout, textDqSj,
          textMjJe, textUseRule, textValue, textValueSign);
    }
    // The lookup order is btnZf, layout, textDqSj, textMjJe, textUseRule, textValue,
    // textValueSign, so if textValue and textValueSign are both missing only textValue is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
