/*
 * Binds the dialog_goodslist layout, a RelativeLayout root, to the layoutService and layoutShopCar
 * LinearLayouts and the rvGoodsList RecyclerView. inflate produces the view tree and passes its
 * root to bind. bind looks the three children up in order and either builds the binding or throws,
 * naming the first absent one. Every field is final and non-null after a successful bind.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class DialogGoodslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutShopCar;

  @NonNull
  public final RecyclerView rvGoodsList;

  private DialogGoodslistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutShopCar,
      @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.layoutService = layoutService;
    this.layoutShopCar = layoutShopCar;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means attachToParent is false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false makes the layout parameters match the parent, yet
    // keeps the return value the root, not the parent.
    View root = inflater.inflate(R.layout.dialog_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodslistBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If layoutService and layoutShopCar are found but
    // rvGoodsList is not, the break leaves id at R.id.rvGoodsList and the exception names it.
    missingId: {
      id = R.id.layoutService;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutShopCar;
      LinearLayout layoutShopCar = rootView.findViewById(id);
      if (layoutShopCar == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new DialogGoodslistBinding((RelativeLayout) rootView, layoutService, layoutShopCar,
          rvGoodsList);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
