/*
 * Binds the goods-sort screen: a back image, a search row, a top bar, two RecyclerViews, a message
 * TextView and a plain view. inflate builds the tree from R.layout.activity_goods_sort and passes
 * it to bind. bind looks up the seven ids in order and either returns a binding that holds them
 * all or throws, naming the first id that was not found.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityGoodsSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvAMenu;

  @NonNull
  public final RecyclerView rvSecondaryMenu;

  @NonNull
  public final TextView tvMessage;

  /**
   * Declared as a plain View, so any widget class under R.id.viewTop satisfies the lookup without
   * a type mismatch.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only path to an instance, and bind passes only references it has
   * checked.
   */
  private ActivityGoodsSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView rvAMenu, @NonNull RecyclerView rvSecondaryMenu,
      @NonNull TextView tvMessage, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.rvAMenu = rvAMenu;
    this.rvSecondaryMenu = rvSecondaryMenu;
    this.tvMessage = tvMessage;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Two RecyclerViews are required here, rvAMenu and then rvSecondaryMenu. If both are absent,
      // only rvAMenu is reported because it is checked first.
      id = R.id.rvAMenu;
      RecyclerView rvAMenu = rootView.findViewById(id);
      if (rvAMenu == null) {
        break missingId;
      }

      id = R.id.rvSecondaryMenu;
      RecyclerView rvSecondaryMenu = rootView.findViewById(id);
      if (rvSecondaryMenu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Any view type matches here, so this lookup can only fail when the id is absent altogether.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new ActivityGoodsSortBinding((RelativeLayout) rootView, imageBack, layoutSearch,
          layoutTop, rvAMenu, rvSecondaryMenu, tvMessage, viewTop);
    }
    // Only the first failing id is reported. For example, if layoutSearch is missing, the message
    // ends in id/layoutSearch even when later ids are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
