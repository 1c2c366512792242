/*
 * Binds the activity_myearnings layout, exposing a LinearLayout container, a top bar wrapped in
 * LayoutPublicTopWhiteBinding and three TextViews. Callers inflate it through inflate, which
 * always ends in bind, or pass an existing tree to bind directly. bind checks the five ids in
 * order and builds the object only after every one is found. As a result, holders of an instance
 * never see null fields.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityMyearningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMyIncome;

  /**
   * Holds the top bar as its own binding object, so callers reach the bar's children through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMyIncome;

  @NonNull
  public final TextView textYqJd;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityMyearningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMyIncome, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textMoney, @NonNull TextView textMyIncome, @NonNull TextView textYqJd) {
    this.rootView = rootView;
    this.layoutMyIncome = layoutMyIncome;
    this.layoutTop = layoutTop;
    this.textMoney = textMoney;
    this.textMyIncome = textMyIncome;
    this.textYqJd = textYqJd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyearningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build fitting layout params even when the root is not
   * attached. Attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityMyearningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myearnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyearningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // layoutMyIncome is checked first. If a tree holding none of these ids is passed in, the error
    // names layoutMyIncome, for example "Missing required view with ID:
    // <package>:id/layoutMyIncome".
    missingId: {
      id = R.id.layoutMyIncome;
      LinearLayout layoutMyIncome = rootView.findViewById(id);
      if (layoutMyIncome == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The raw top bar view is wrapped here and only this wrapper is stored in the field.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textMyIncome;
      TextView textMyIncome = rootView.findViewById(id);
      if (textMyIncome == null) {
        break missingId;
      }

      id = R.id.textYqJd;
      TextView textYqJd = rootView.findViewById(id);
      if (textYqJd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new ActivityMyearningsBinding((LinearLayout) rootView, layoutMyIncome,
          binding_layoutTop, textMoney, textMyIncome, textYqJd);
    }
    // The id left in id is the one whose lookup returned null, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
