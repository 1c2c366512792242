/*
 * Binds the views of the activity_mypurse layout: three RelativeLayout rows, two TextViews, and an
 * included header wrapped in LayoutPublicTopWhiteBinding. inflate creates the tree and delegates
 * to bind. bind checks each id in field order and either returns a fully populated binding or
 * throws naming the first absent id. The private constructor assigns each field once.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityMypurseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's root view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAssets;

  @NonNull
  public final RelativeLayout layoutBeans;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textBeans;

  @NonNull
  public final TextView textMoney;

  private ActivityMypurseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAssets, @NonNull RelativeLayout layoutBeans,
      @NonNull RelativeLayout layoutCard, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textBeans, @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.layoutAssets = layoutAssets;
    this.layoutBeans = layoutBeans;
    this.layoutCard = layoutCard;
    this.layoutTop = layoutTop;
    this.textBeans = textBeans;
    this.textMoney = textMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypurseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and no container is involved in resolving
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mypurse, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added here rather than by
    // the inflater so that bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypurseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if layoutCard and textMoney are both absent, the break at the layoutCard check
    // fires first, so the message names only layoutCard.
    missingId: {
      id = R.id.layoutAssets;
      RelativeLayout layoutAssets = rootView.findViewById(id);
      if (layoutAssets == null) {
        break missingId;
      }

      id = R.id.layoutBeans;
      RelativeLayout layoutBeans = rootView.findViewById(id);
      if (layoutBeans == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      // The header is found as a generic View and converted right after, before textBeans is
      // looked up. The field keeps the nested binding, not this view.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textBeans;
      TextView textBeans = rootView.findViewById(id);
      if (textBeans == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      return new ActivityMypurseBinding((LinearLayout) rootView, layoutAssets, layoutBeans,
          layoutCard, binding_layoutTop, textBeans, textMoney);
    }
    // id still holds the lookup that failed, because each id is assigned just before its
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
