/*
 * Binds the activity_confirm_order layout, whose children are a Button, an EditText, LinearLayout
 * and RelativeLayout containers, a RecyclerView, six TextViews and a nested
 * LayoutPublicTopWhiteBinding. inflate builds the tree, and bind resolves the twelve children in
 * the order written, remembering each id before searching so a failure names the first missing
 * view. The nested binding is resolved through its own bind before the remaining lookups continue.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText editMsg;

  /**
   * The containers are typed by exact class, layoutAddress as LinearLayout and layoutCoupon as
   * RelativeLayout; changing either element's class in the layout means changing these field
   * types, or the assignment's cast fails.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutCoupon;

  /**
   * A nested binding rather than a View; its children are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView textAddAddress;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textDetailsAddress;

  @NonNull
  public final TextView textNameAndPhone;

  @NonNull
  public final TextView textPayMoney;

  /**
   * Private; bind is the only caller, so each field holds the view found under its own id.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull EditText editMsg, @NonNull LinearLayout layoutAddress,
      @NonNull RelativeLayout layoutCoupon, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvGoods, @NonNull TextView textAddAddress, @NonNull TextView textArea,
      @NonNull TextView textCoupon, @NonNull TextView textDetailsAddress,
      @NonNull TextView textNameAndPhone, @NonNull TextView textPayMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.editMsg = editMsg;
    this.layoutAddress = layoutAddress;
    this.layoutCoupon = layoutCoupon;
    this.layoutTop = layoutTop;
    this.rvGoods = rvGoods;
    this.textAddAddress = textAddAddress;
    this.textArea = textArea;
    this.textCoupon = textCoupon;
    this.textDetailsAddress = textDetailsAddress;
    this.textNameAndPhone = textNameAndPhone;
    this.textPayMoney = textPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent; attaching
    // happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if btnPay and textCoupon are both missing, id holds
    // R.id.btnPay when the block ends, so only btnPay is reported.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.editMsg;
      EditText editMsg = rootView.findViewById(id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Called only after the null check passes; if a later lookup fails, this nested binding is
      // discarded along with the other views found so far.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.textAddAddress;
      TextView textAddAddress = rootView.findViewById(id);
      if (textAddAddress == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textCoupon;
      TextView textCoupon = rootView.findViewById(id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.textDetailsAddress;
      TextView textDetailsAddress = rootView.findViewById(id);
      if (textDetailsAddress == null) {
        break missingId;
      }

      id = R.id.textNameAndPhone;
      TextView textNameAndPhone = rootView.findViewById(id);
      if (textNameAndPhone == null) {
        break missingId;
      }

      id = R.id.textPayMoney;
      TextView textPayMoney = rootView.findViewById(id);
      if (textPayMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; with six TextViews in a row, a
      // swapped pair would compile yet bind the wrong view to a field.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnPay, editMsg, layoutAddress,
          layoutCoupon, binding_layoutTop, rvGoods, textAddAddress, textArea, textCoupon,
          textDetailsAddress, textNameAndPhone, textPayMoney);
    }
    // For example, a missing textPayMoney yields a message ending in
    // com.android.collectionauction:id/textPayMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
