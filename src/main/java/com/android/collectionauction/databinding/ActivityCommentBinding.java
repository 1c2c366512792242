/*
 * Binds the activity_comment layout, whose children are a Button, an EditText, a RatingBar, two
 * RecyclerViews, a TextView and a nested LayoutPublicTopWhiteBinding. bind resolves the seven
 * children in a fixed order, each step first recording the id it searches for, so the first absent
 * view ends the block and is reported by resource name. When all are found they go to the private
 * constructor, the only way to build an instance.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFb;

  @NonNull
  public final EditText editDes;

  /**
   * A nested binding, not a View; its own children are resolved by
   * LayoutPublicTopWhiteBinding.bind against the view found under layoutTop.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textPjDj;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnFb,
      @NonNull EditText editDes, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RatingBar rating, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImages,
      @NonNull TextView textPjDj) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.editDes = editDes;
    this.layoutTop = layoutTop;
    this.rating = rating;
    this.rvGoods = rvGoods;
    this.rvImages = rvImages;
    this.textPjDj = textPjDj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the new layout; parent,
    // when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run in the order written and the block is left at the first failure, so if both
    // editDes and rvImages are missing, only editDes is named.
    missingId: {
      id = R.id.btnFb;
      Button btnFb = rootView.findViewById(id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.editDes;
      EditText editDes = rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs only after the layoutTop view is confirmed non-null; the nested bind then works
      // inside that subtree alone.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textPjDj;
      TextView textPjDj = rootView.findViewById(id);
      if (textPjDj == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, btnFb, editDes,
          binding_layoutTop, rating, rvGoods, rvImages, textPjDj);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.android.collectionauction:id/textPjDj when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
