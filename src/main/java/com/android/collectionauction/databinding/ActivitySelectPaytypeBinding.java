/*
 * Collects the views of the activity_select_paytype layout under a LinearLayout root. These are a
 * confirm Button, two ImageViews and two RelativeLayouts named for AliPay and WechatPay, two
 * TextViews, and the included top bar. The inflate overloads build the tree and call bind, which
 * resolves each ID in turn and builds the nested LayoutPublicTopWhiteBinding partway through the
 * lookups. Construction happens only after every view is found, so callers never receive a partly
 * filled binding.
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

public final class ActivitySelectPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * imageAliPay and imageWechatPay are separate from the layoutAliPay and layoutWechatPay
   * containers. This class does not link them, so any click handling or selection state between
   * them lives in the caller.
   */
  @NonNull
  public final ImageView imageAliPay;

  @NonNull
  public final ImageView imageWechatPay;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutWechatPay;

  /**
   * textMoney and textTime are plain TextViews; their text is set by the code that uses this
   * binding.
   */
  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTime;

  private ActivitySelectPaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView imageAliPay,
      @NonNull ImageView imageWechatPay, @NonNull RelativeLayout layoutAliPay,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RelativeLayout layoutWechatPay,
      @NonNull TextView textMoney, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.imageAliPay = imageAliPay;
    this.imageWechatPay = imageWechatPay;
    this.layoutAliPay = layoutAliPay;
    this.layoutTop = layoutTop;
    this.layoutWechatPay = layoutWechatPay;
    this.textMoney = textMoney;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment is left to the explicit addView
    // below, so the method always returns this layout's root.
    View root = inflater.inflate(R.layout.activity_select_paytype, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaytypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves the failing view's ID in it. For example, if
    // layoutAliPay is absent, btnConfirmPay and both images are found first and the exception
    // names layoutAliPay.
    missingId: {
      id = R.id.btnConfirmPay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.imageAliPay;
      ImageView imageAliPay = rootView.findViewById(id);
      if (imageAliPay == null) {
        break missingId;
      }

      id = R.id.imageWechatPay;
      ImageView imageWechatPay = rootView.findViewById(id);
      if (imageWechatPay == null) {
        break missingId;
      }

      id = R.id.layoutAliPay;
      RelativeLayout layoutAliPay = rootView.findViewById(id);
      if (layoutAliPay == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar's binding is created before layoutWechatPay is checked, so if a later view is
      // missing, this binding is dropped along with the other references found so far.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutWechatPay;
      RelativeLayout layoutWechatPay = rootView.findViewById(id);
      if (layoutWechatPay == null) {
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

      return new ActivitySelectPaytypeBinding((LinearLayout) rootView, btnConfirmPay, imageAliPay,
          imageWechatPay, layoutAliPay, binding_layoutTop, layoutWechatPay, textMoney, textTime);
    }
    // Converts the stored ID to a resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
