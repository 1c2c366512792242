/*
 * Holds typed references to the views of the order details layout so that an activity can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the twenty-two required views under the root in a fixed order and wraps
 * the included top bar in its own binding. It builds the object only once every lookup has
 * succeeded, and the first failed lookup aborts with an exception that names that view's resource.
 * Every field is final, so the references stay fixed for the life of the binding.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout is kept private and handed out only through getRoot,
   * which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnMid;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout layoutDdBh;

  /**
   * This is not a raw view but the binding of the included top bar, created in bind from the view
   * found under the layoutTop id, so that bar's children are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final LinearLayout layoutXdSj;

  @NonNull
  public final LinearLayout layoutZfFs;

  @NonNull
  public final LinearLayout layoutZfSj;

  /**
   * Only the list view is bound here; no adapter or layout manager is set in this class, so the
   * caller must attach them before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView textAllMoney;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textDdBh;

  @NonNull
  public final TextView textNameAndPhone;

  @NonNull
  public final TextView textStatusDes;

  @NonNull
  public final TextView textStatusTitle;

  @NonNull
  public final TextView textXdSj;

  @NonNull
  public final TextView textXfk;

  @NonNull
  public final TextView textXxDz;

  @NonNull
  public final TextView textYf;

  @NonNull
  public final TextView textYhJe;

  @NonNull
  public final TextView textZfFs;

  @NonNull
  public final TextView textZfSj;

  /**
   * The constructor is private so that instances come only from bind, which has already found
   * every argument; it stores the references without further checks.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnMid, @NonNull Button btnRight, @NonNull LinearLayout layoutDdBh,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull LinearLayout layoutXdSj,
      @NonNull LinearLayout layoutZfFs, @NonNull LinearLayout layoutZfSj,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView textAllMoney, @NonNull TextView textArea,
      @NonNull TextView textDdBh, @NonNull TextView textNameAndPhone,
      @NonNull TextView textStatusDes, @NonNull TextView textStatusTitle,
      @NonNull TextView textXdSj, @NonNull TextView textXfk, @NonNull TextView textXxDz,
      @NonNull TextView textYf, @NonNull TextView textYhJe, @NonNull TextView textZfFs,
      @NonNull TextView textZfSj) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMid = btnMid;
    this.btnRight = btnRight;
    this.layoutDdBh = layoutDdBh;
    this.layoutTop = layoutTop;
    this.layoutXdSj = layoutXdSj;
    this.layoutZfFs = layoutZfFs;
    this.layoutZfSj = layoutZfSj;
    this.rvGoodsList = rvGoodsList;
    this.textAllMoney = textAllMoney;
    this.textArea = textArea;
    this.textDdBh = textDdBh;
    this.textNameAndPhone = textNameAndPhone;
    this.textStatusDes = textStatusDes;
    this.textStatusTitle = textStatusTitle;
    this.textXdSj = textXdSj;
    this.textXfk = textXfk;
    this.textXxDz = textXxDz;
    this.textYf = textYf;
    this.textYhJe = textYhJe;
    this.textZfFs = textZfFs;
    this.textZfSj = textZfSj;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attachment, so the inflater uses parent only to build layout
    // params. The root is added by hand below when attachToParent is true, so a true flag needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout that lacks a
    // required view fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the block it still holds the resource
    // id of the view that was not found.
    int id;
    // This is a labeled block: any failed lookup jumps past the return to the exception below. The
    // block's last statement returns, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMid;
      Button btnMid = rootView.findViewById(id);
      if (btnMid == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.layoutDdBh;
      LinearLayout layoutDdBh = rootView.findViewById(id);
      if (layoutDdBh == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // This view is looked up as a plain View because the include's root is wrapped rather than
      // used directly. LayoutPublicTopWhiteBinding.bind then checks that layout's own children and
      // can throw in the same way.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutXdSj;
      LinearLayout layoutXdSj = rootView.findViewById(id);
      if (layoutXdSj == null) {
        break missingId;
      }

      id = R.id.layoutZfFs;
      LinearLayout layoutZfFs = rootView.findViewById(id);
      if (layoutZfFs == null) {
        break missingId;
      }

      id = R.id.layoutZfSj;
      LinearLayout layoutZfSj = rootView.findViewById(id);
      if (layoutZfSj == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.textAllMoney;
      TextView textAllMoney = rootView.findViewById(id);
      if (textAllMoney == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textDdBh;
      TextView textDdBh = rootView.findViewById(id);
      if (textDdBh == null) {
        break missingId;
      }

      id = R.id.textNameAndPhone;
      TextView textNameAndPhone = rootView.findViewById(id);
      if (textNameAndPhone == null) {
        break missingId;
      }

      id = R.id.textStatusDes;
      TextView textStatusDes = rootView.findViewById(id);
      if (textStatusDes == null) {
        break missingId;
      }

      id = R.id.textStatusTitle;
      TextView textStatusTitle = rootView.findViewById(id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = R.id.textXdSj;
      TextView textXdSj = rootView.findViewById(id);
      if (textXdSj == null) {
        break missingId;
      }

      id = R.id.textXfk;
      TextView textXfk = rootView.findViewById(id);
      if (textXfk == null) {
        break missingId;
      }

      id = R.id.textXxDz;
      TextView textXxDz = rootView.findViewById(id);
      if (textXxDz == null) {
        break missingId;
      }

      id = R.id.textYf;
      TextView textYf = rootView.findViewById(id);
      if (textYf == null) {
        break missingId;
      }

      id = R.id.textYhJe;
      TextView textYhJe = rootView.findViewById(id);
      if (textYhJe == null) {
        break missingId;
      }

      id = R.id.textZfFs;
      TextView textZfFs = rootView.findViewById(id);
      if (textZfFs == null) {
        break missingId;
      }

      id = R.id.textZfSj;
      TextView textZfSj = rootView.findViewById(id);
      if (textZfSj == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded; if bind was handed a root of another
      // type, the cast to LinearLayout throws ClassCastException.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnLeft, btnMid, btnRight,
          layoutDdBh, binding_layoutTop, layoutXdSj, layoutZfFs, layoutZfSj, rvGoodsList,
          textAllMoney, textArea, textDdBh, textNameAndPhone, textStatusDes, textStatusTitle,
          textXdSj, textXfk, textXxDz, textYf, textYhJe, textZfFs, textZfSj);
    }
    // getResourceName turns the saved integer id into its package:type/name form for the message;
    // for example, a missing textYf reports com.android.collectionauction:id/textYf.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
