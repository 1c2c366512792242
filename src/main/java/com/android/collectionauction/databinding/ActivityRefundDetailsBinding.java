/*
 * Binds the refund-details screen's layout to one object holding two buttons, two RelativeLayout
 * rows, one RecyclerView, nine TextViews and a nested top-bar binding as final fields. inflate
 * creates the view tree from R.layout.activity_refund_details, optionally adds it to a parent, and
 * delegates to bind. bind checks the fifteen child ids one after another in a fixed order, throws
 * on the first absent id, and otherwise passes every view at once to the private constructor. The
 * instance is therefore either complete or never created, and its fields cannot be reassigned
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJjTk;

  @NonNull
  public final Button btnQrTk;

  @NonNull
  public final RelativeLayout layoutBdDh;

  @NonNull
  public final RelativeLayout layoutLxMj;

  /**
   * A nested binding built by bind from the view under R.id.layoutTop; the top bar's own children
   * are accessed through it, not through fields of this class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView textCkWl;

  @NonNull
  public final TextView textDdh;

  @NonNull
  public final TextView textReturnTitle;

  @NonNull
  public final TextView textSqSj;

  @NonNull
  public final TextView textSqSm;

  @NonNull
  public final TextView textSsJe;

  /**
   * The lookup for this field uses R.id.textTKJe with a capital K, unlike the other textTk ids, so
   * the layout's id must carry that exact spelling.
   */
  @NonNull
  public final TextView textTKJe;

  @NonNull
  public final TextView textTkLx;

  @NonNull
  public final TextView textTkYy;

  private ActivityRefundDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnJjTk,
      @NonNull Button btnQrTk, @NonNull RelativeLayout layoutBdDh,
      @NonNull RelativeLayout layoutLxMj, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvGoods, @NonNull TextView textCkWl, @NonNull TextView textDdh,
      @NonNull TextView textReturnTitle, @NonNull TextView textSqSj, @NonNull TextView textSqSm,
      @NonNull TextView textSsJe, @NonNull TextView textTKJe, @NonNull TextView textTkLx,
      @NonNull TextView textTkYy) {
    this.rootView = rootView;
    this.btnJjTk = btnJjTk;
    this.btnQrTk = btnQrTk;
    this.layoutBdDh = layoutBdDh;
    this.layoutLxMj = layoutLxMj;
    this.layoutTop = layoutTop;
    this.rvGoods = rvGoods;
    this.textCkWl = textCkWl;
    this.textDdh = textDdh;
    this.textReturnTitle = textReturnTitle;
    this.textSqSj = textSqSj;
    this.textSqSm = textSqSm;
    this.textSsJe = textSsJe;
    this.textTKJe = textTKJe;
    this.textTkLx = textTkLx;
    this.textTkYy = textTkYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given: the parent only supplies layout
    // parameters, and the inflater then returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the steps below decides which id is reported when several are absent. If both
    // btnQrTk and textDdh are missing, the block breaks at btnQrTk, the second step, and textDdh
    // is never looked up.
    missingId: {
      id = R.id.btnJjTk;
      Button btnJjTk = rootView.findViewById(id);
      if (btnJjTk == null) {
        break missingId;
      }

      id = R.id.btnQrTk;
      Button btnQrTk = rootView.findViewById(id);
      if (btnQrTk == null) {
        break missingId;
      }

      id = R.id.layoutBdDh;
      RelativeLayout layoutBdDh = rootView.findViewById(id);
      if (layoutBdDh == null) {
        break missingId;
      }

      id = R.id.layoutLxMj;
      RelativeLayout layoutLxMj = rootView.findViewById(id);
      if (layoutLxMj == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested top bar is bound in the middle of the sequence, so its own lookups happen
      // before rvGoods and the TextViews are searched.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.textCkWl;
      TextView textCkWl = rootView.findViewById(id);
      if (textCkWl == null) {
        break missingId;
      }

      id = R.id.textDdh;
      TextView textDdh = rootView.findViewById(id);
      if (textDdh == null) {
        break missingId;
      }

      id = R.id.textReturnTitle;
      TextView textReturnTitle = rootView.findViewById(id);
      if (textReturnTitle == null) {
        break missingId;
      }

      id = R.id.textSqSj;
      TextView textSqSj = rootView.findViewById(id);
      if (textSqSj == null) {
        break missingId;
      }

      id = R.id.textSqSm;
      TextView textSqSm = rootView.findViewById(id);
      if (textSqSm == null) {
        break missingId;
      }

      id = R.id.textSsJe;
      TextView textSsJe = rootView.findViewById(id);
      if (textSsJe == null) {
        break missingId;
      }

      id = R.id.textTKJe;
      TextView textTKJe = rootView.findViewById(id);
      if (textTKJe == null) {
        break missingId;
      }

      id = R.id.textTkLx;
      TextView textTkLx = rootView.findViewById(id);
      if (textTkLx == null) {
        break missingId;
      }

      id = R.id.textTkYy;
      TextView textTkYy = rootView.findViewById(id);
      if (textTkYy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // even though all ids resolved.
      return new ActivityRefundDetailsBinding((LinearLayout) rootView, btnJjTk, btnQrTk,
          layoutBdDh, layoutLxMj, binding_layoutTop, rvGoods, textCkWl, textDdh, textReturnTitle,
          textSqSj, textSqSm, textSsJe, textTKJe, textTkLx, textTkYy);
    }
    // Converts the id left in the variable to its resource name, of the form package:type/entry,
    // for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
