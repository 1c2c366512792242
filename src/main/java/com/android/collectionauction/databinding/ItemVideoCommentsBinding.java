/*
 * Holds typed references to one inflated item_video_comments tree: a LinearLayout root with nine
 * required children. They include a nested RecyclerView, an inner LinearLayout and six text or
 * image views. Each inflate overload builds the tree and calls bind on its root; bind can also
 * wrap a root inflated elsewhere. bind resolves the nine IDs in a fixed order, builds the instance
 * only when all are present, and otherwise throws a NullPointerException naming the first absent
 * ID.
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
import com.chaopin.commoncore.widget.CircleImageView;

/**
 * All references are final and non-null after construction, so code using an instance need not
 * null-check any field.
 */
public final class ItemVideoCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageLike;

  /**
   * layoutDz is an inner LinearLayout found by R.id.layoutDz; it is distinct from the LinearLayout
   * root.
   */
  @NonNull
  public final LinearLayout layoutDz;

  /**
   * The nested list is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDzSl;

  @NonNull
  public final TextView textHf;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView textTime;

  private ItemVideoCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageLike,
      @NonNull LinearLayout layoutDz, @NonNull RecyclerView rvChildList,
      @NonNull TextView textContent, @NonNull TextView textDzSl, @NonNull TextView textHf,
      @NonNull TextView textNickName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageLike = imageLike;
    this.layoutDz = layoutDz;
    this.rvChildList = rvChildList;
    this.textContent = textContent;
    this.textDzSl = textDzSl;
    this.textHf = textHf;
    this.textNickName = textNickName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with parent null and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the item root, not the parent. If attachToParent
    // is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    // The nine checks run top to bottom and stop at the first null. If imageLike and textHf are
    // both absent, only imageLike is reported; reordering the checks changes which ID is named.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.layoutDz;
      LinearLayout layoutDz = rootView.findViewById(id);
      if (layoutDz == null) {
        break missingId;
      }

      id = R.id.rvChildList;
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textDzSl;
      TextView textDzSl = rootView.findViewById(id);
      if (textDzSl == null) {
        break missingId;
      }

      id = R.id.textHf;
      TextView textHf = rootView.findViewById(id);
      if (textHf == null) {
        break missingId;
      }

      id = R.id.textNickName;
      TextView textNickName = rootView.findViewById(id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root element of item_video_comments must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemVideoCommentsBinding((LinearLayout) rootView, imageAvatar, imageLike,
          layoutDz, rvChildList, textContent, textDzSl, textHf, textNickName, textTime);
    }
    // Reached only via a break. A missing textNickName, for example, leaves id equal to
    // R.id.textNickName, whose full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
