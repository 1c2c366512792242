/*
 * Wraps the item_incom_list layout, giving callers its LinearLayout root, one ImageView and three
 * TextViews. inflate builds the view tree and bind resolves the four children in a fixed order,
 * stopping at the first one absent and reporting it by resource name, so a returned instance
 * always has all four.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemIncomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemIncomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSign,
      @NonNull TextView textMoney, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageSign = imageSign;
    this.textMoney = textMoney;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attachment is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_incom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the missing view; for
    // example, if imageSign is found but textMoney is not, the message names textMoney and
    // textTime and textTitle are never looked up.
    missingId: {
      id = R.id.imageSign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemIncomListBinding((LinearLayout) rootView, imageSign, textMoney, textTime,
          textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
