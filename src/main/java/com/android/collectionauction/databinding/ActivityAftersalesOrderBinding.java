/*
 * Binds 29 views of the activity_aftersales_order layout to typed fields, one of them through a
 * nested top-bar binding. inflate builds the layout unattached, adds it to a parent only on
 * request, and hands it to bind. bind looks up the ids in the same order as the fields, stops at
 * the first absent one and throws a NullPointerException naming it. As a result, an instance
 * exists only when every view was found, and the root must be a LinearLayout.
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

public final class ActivityAftersalesOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds these views; it sets no content or visibility on any of them.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image33;

  @NonNull
  public final ImageView image4;

  /**
   * These three are typed LinearLayout, so the views with their ids must be LinearLayouts, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutSjDz;

  @NonNull
  public final LinearLayout layoutTk;

  @NonNull
  public final LinearLayout layoutTkTh;

  /**
   * Built in bind from the view with id layoutTop, and gives access to the top bar's own views.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textApplyDes;

  @NonNull
  public final TextView textApplyTitle;

  @NonNull
  public final TextView textCxSq;

  @NonNull
  public final TextView textDh;

  @NonNull
  public final TextView textDz;

  @NonNull
  public final TextView textFwLx;

  @NonNull
  public final TextView textJhSp;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textShr;

  @NonNull
  public final TextView textSqSj;

  @NonNull
  public final TextView textStatusTitle;

  /**
   * view1 to view3, with view11 and view22, are typed plain View, so any view class with those ids
   * passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  /**
   * Takes the root plus 29 views in field order; it is private, so instances come only from bind.
   */
  private ActivityAftersalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image11, @NonNull ImageView image2,
      @NonNull ImageView image22, @NonNull ImageView image3, @NonNull ImageView image33,
      @NonNull ImageView image4, @NonNull LinearLayout layoutSjDz, @NonNull LinearLayout layoutTk,
      @NonNull LinearLayout layoutTkTh, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvGoods, @NonNull TextView text, @NonNull TextView textApplyDes,
      @NonNull TextView textApplyTitle, @NonNull TextView textCxSq, @NonNull TextView textDh,
      @NonNull TextView textDz, @NonNull TextView textFwLx, @NonNull TextView textJhSp,
      @NonNull TextView textReason, @NonNull TextView textShr, @NonNull TextView textSqSj,
      @NonNull TextView textStatusTitle, @NonNull View view1, @NonNull View view11,
      @NonNull View view2, @NonNull View view22, @NonNull View view3) {
    // Every argument is stored as is, since bind has already checked each one for null.
    this.rootView = rootView;
    this.image1 = image1;
    this.image11 = image11;
    this.image2 = image2;
    this.image22 = image22;
    this.image3 = image3;
    this.image33 = image33;
    this.image4 = image4;
    this.layoutSjDz = layoutSjDz;
    this.layoutTk = layoutTk;
    this.layoutTkTh = layoutTkTh;
    this.layoutTop = layoutTop;
    this.rvGoods = rvGoods;
    this.text = text;
    this.textApplyDes = textApplyDes;
    this.textApplyTitle = textApplyTitle;
    this.textCxSq = textCxSq;
    this.textDh = textDh;
    this.textDz = textDz;
    this.textFwLx = textFwLx;
    this.textJhSp = textJhSp;
    this.textReason = textReason;
    this.textShr = textShr;
    this.textSqSj = textSqSj;
    this.textStatusTitle = textStatusTitle;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the view a host uses as its
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityAftersalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToParent false; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aftersales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so on a break id names the view that
      // was missing.
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image22;
      ImageView image22 = rootView.findViewById(id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image33;
      ImageView image33 = rootView.findViewById(id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.layoutSjDz;
      LinearLayout layoutSjDz = rootView.findViewById(id);
      if (layoutSjDz == null) {
        break missingId;
      }

      id = R.id.layoutTk;
      LinearLayout layoutTk = rootView.findViewById(id);
      if (layoutTk == null) {
        break missingId;
      }

      id = R.id.layoutTkTh;
      LinearLayout layoutTkTh = rootView.findViewById(id);
      if (layoutTkTh == null) {
        break missingId;
      }

      // layoutTop is fetched as a plain View and bound separately, because its fields come from
      // the shared top-bar layout.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // Bound as a RecyclerView only; no adapter or layout manager is set here.
      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textApplyDes;
      TextView textApplyDes = rootView.findViewById(id);
      if (textApplyDes == null) {
        break missingId;
      }

      id = R.id.textApplyTitle;
      TextView textApplyTitle = rootView.findViewById(id);
      if (textApplyTitle == null) {
        break missingId;
      }

      id = R.id.textCxSq;
      TextView textCxSq = rootView.findViewById(id);
      if (textCxSq == null) {
        break missingId;
      }

      id = R.id.textDh;
      TextView textDh = rootView.findViewById(id);
      if (textDh == null) {
        break missingId;
      }

      id = R.id.textDz;
      TextView textDz = rootView.findViewById(id);
      if (textDz == null) {
        break missingId;
      }

      id = R.id.textFwLx;
      TextView textFwLx = rootView.findViewById(id);
      if (textFwLx == null) {
        break missingId;
      }

      id = R.id.textJhSp;
      TextView textJhSp = rootView.findViewById(id);
      if (textJhSp == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textShr;
      TextView textShr = rootView.findViewById(id);
      if (textShr == null) {
        break missingId;
      }

      id = R.id.textSqSj;
      TextView textSqSj = rootView.findViewById(id);
      if (textSqSj == null) {
        break missingId;
      }

      id = R.id.textStatusTitle;
      TextView textStatusTitle = rootView.findViewById(id);
      if (textStatusTitle == null) {
        break missingId;
      }

      // These plain View lookups check only that the id exists, not the view's class.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded.
      return new ActivityAftersalesOrderBinding((LinearLayout) rootView, image1, image11, image2,
          image22, image3, image33, image4, layoutSjDz, layoutTk, layoutTkTh, binding_layoutTop,
          rvGoods, text, textApplyDes, textApplyTitle, textCxSq, textDh, textDz, textFwLx, textJhSp,
          textReason, textShr, textSqSj, textStatusTitle, view1, view11, view2, view22, view3);
    }
    // For example, if textDz is absent, the lookups from image1 through textDh have succeeded, id
    // holds R.id.textDz and nothing after it is looked up. The message then ends in ":id/textDz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
