/*
 * Holds typed references to the views of the activity_ships_immediately layout, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a tree that is already inflated. bind looks up each required view by ID in a
 * fixed order and wraps the top bar in its own LayoutPublicTopWhiteBinding. It builds an instance
 * only when every view is found, and otherwise it throws.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityShipsImmediatelyBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLjFh;

  @NonNull
  public final EditText editWlDh;

  /**
   * The top bar is held as a nested binding rather than a bare view, so its child views are
   * reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textAddShopAddress;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textMjDh;

  @NonNull
  public final TextView textMjDz;

  @NonNull
  public final TextView textMjNc;

  @NonNull
  public final TextView textShopDh;

  @NonNull
  public final TextView textShopDz;

  @NonNull
  public final TextView textShopNc;

  @NonNull
  public final TextView textWlGs;

  private ActivityShipsImmediatelyBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjFh,
      @NonNull EditText editWlDh, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textAddShopAddress, @NonNull TextView textCopy, @NonNull TextView textMjDh,
      @NonNull TextView textMjDz, @NonNull TextView textMjNc, @NonNull TextView textShopDh,
      @NonNull TextView textShopDz, @NonNull TextView textShopNc, @NonNull TextView textWlGs) {
    this.rootView = rootView;
    this.btnLjFh = btnLjFh;
    this.editWlDh = editWlDh;
    this.layoutTop = layoutTop;
    this.textAddShopAddress = textAddShopAddress;
    this.textCopy = textCopy;
    this.textMjDh = textMjDh;
    this.textMjDz = textMjDz;
    this.textMjNc = textMjNc;
    this.textShopDh = textShopDh;
    this.textShopDz = textShopDz;
    this.textShopNc = textShopNc;
    this.textWlGs = textWlGs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipsImmediatelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipsImmediatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, but passing parent still lets the inflater build layout
    // params from it; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ships_immediately, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipsImmediatelyBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID looked up, so on a miss it names the first absent view in
    // lookup order.
    int id;
    // Each break jumps past the return and lands on the throw below; only the path where every
    // view is found returns.
    missingId: {
      id = R.id.btnLjFh;
      Button btnLjFh = rootView.findViewById(id);
      if (btnLjFh == null) {
        break missingId;
      }

      id = R.id.editWlDh;
      EditText editWlDh = rootView.findViewById(id);
      if (editWlDh == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so any exception it throws
      // leaves this method ahead of later missing-ID checks.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textAddShopAddress;
      TextView textAddShopAddress = rootView.findViewById(id);
      if (textAddShopAddress == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textMjDh;
      TextView textMjDh = rootView.findViewById(id);
      if (textMjDh == null) {
        break missingId;
      }

      id = R.id.textMjDz;
      TextView textMjDz = rootView.findViewById(id);
      if (textMjDz == null) {
        break missingId;
      }

      id = R.id.textMjNc;
      TextView textMjNc = rootView.findViewById(id);
      if (textMjNc == null) {
        break missingId;
      }

      id = R.id.textShopDh;
      TextView textShopDh = rootView.findViewById(id);
      if (textShopDh == null) {
        break missingId;
      }

      id = R.id.textShopDz;
      TextView textShopDz = rootView.findViewById(id);
      if (textShopDz == null) {
        break missingId;
      }

      id = R.id.textShopNc;
      TextView textShopNc = rootView.findViewById(id);
      if (textShopNc == null) {
        break missingId;
      }

      id = R.id.textWlGs;
      TextView textWlGs = rootView.findViewById(id);
      if (textWlGs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityShipsImmediatelyBinding((LinearLayout) rootView, btnLjFh, editWlDh,
          binding_layoutTop, textAddShopAddress, textCopy, textMjDh, textMjDz, textMjNc, textShopDh,
          textShopDz, textShopNc, textWlGs);
    }
    // For example, if btnLjFh is found but editWlDh is not, id still equals R.id.editWlDh, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
