/*
 * Binds the goods-list screen: a search box, a back image, a top bar, a SmartRefreshLayout and a
 * RecyclerView for the goods, plus a message TextView. inflate builds the tree from
 * R.layout.activity_goods_list and passes it to bind. bind checks the six ids in order and throws
 * on the first one missing, so a returned binding always has every field set.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A pull-to-refresh container from the smartrefresh library. Its id must resolve to that class,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvMessage;

  private ActivityGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // The layout id is snake-case tv_message while the field is tvMessage, so renaming the id in
      // the layout means changing this lookup too.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after all
      // six lookups have passed.
      return new ActivityGoodsListBinding((RelativeLayout) rootView, editSearch, imageBack,
          layoutTop, refreshLayout, rvGoodsList, tvMessage);
    }
    // Turns the id left by the failed lookup into its full resource name for the message. For
    // example, if refreshLayout is the first id missing, the message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
