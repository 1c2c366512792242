/*
 * Gives typed access to the activity_view_logistics layout, whose root is a LinearLayout,
 * including the top bar it holds under the ID layoutTop. bind finds each required child in order,
 * wraps the top bar in its own LayoutPublicTopWhiteBinding, and only after all lookups succeed
 * builds the instance; the first missing ID ends the search and is reported in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  /**
   * Unlike the plain view fields, this holds a nested binding, so the top bar's children are
   * reached as layoutTop's own fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvWl;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textKdBh;

  @NonNull
  public final TextView textKdGs;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImage, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvWl, @NonNull TextView textGoodsName, @NonNull TextView textKdBh,
      @NonNull TextView textKdGs, @NonNull TextView textNum, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.layoutTop = layoutTop;
    this.rvWl = rvWl;
    this.textGoodsName = textGoodsName;
    this.textKdBh = textKdBh;
    this.textKdGs = textKdGs;
    this.textNum = textNum;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; adding to it is done by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goodsImage;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because it is handed to LayoutPublicTopWhiteBinding.bind rather
      // than stored directly.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // This nested bind runs before rvWl and the text views are checked, so if binding the top
      // bar throws, that failure surfaces before any later missing ID is reported.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvWl;
      RecyclerView rvWl = rootView.findViewById(id);
      if (rvWl == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.textKdBh;
      TextView textKdBh = rootView.findViewById(id);
      if (textKdBh == null) {
        break missingId;
      }

      id = R.id.textKdGs;
      TextView textKdGs = rootView.findViewById(id);
      if (textKdGs == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, goodsImage,
          binding_layoutTop, rvWl, textGoodsName, textKdBh, textKdGs, textNum, textPrice);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
