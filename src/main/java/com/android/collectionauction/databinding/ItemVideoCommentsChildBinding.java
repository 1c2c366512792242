/*
 * Wraps one item_video_comments_child tree, a LinearLayout root with eight required children, in
 * final typed fields. The inflate overloads inflate that layout and pass the root to bind, which
 * is also usable on an already inflated root. bind resolves the IDs in a fixed order and calls the
 * private constructor only when all eight are present. Otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemVideoCommentsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageChildAvatar;

  @NonNull
  public final ImageView imageLike;

  /**
   * An inner LinearLayout found by R.id.layoutLike; it is separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutLike;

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

  private ItemVideoCommentsChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageChildAvatar, @NonNull ImageView imageLike,
      @NonNull LinearLayout layoutLike, @NonNull TextView textContent, @NonNull TextView textDzSl,
      @NonNull TextView textHf, @NonNull TextView textNickName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageChildAvatar = imageChildAvatar;
    this.imageLike = imageLike;
    this.layoutLike = layoutLike;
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
  public static ItemVideoCommentsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this item's root. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comments_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentsChildBinding bind(@NonNull View rootView) {
    // One variable tracks the ID under lookup, so the error path after the block always knows
    // which one failed.
    int id;
    missingId: {
      // The lookup order here matches field order. Suppose layoutLike and textTime are both
      // missing: the break at layoutLike fires first, and only layoutLike is reported.
      id = R.id.imageChildAvatar;
      CircleImageView imageChildAvatar = rootView.findViewById(id);
      if (imageChildAvatar == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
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

      // Succeeds only if the layout's root element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemVideoCommentsChildBinding((LinearLayout) rootView, imageChildAvatar, imageLike,
          layoutLike, textContent, textDzSl, textHf, textNickName, textTime);
    }
    // Executes only after a break. id still holds the failing lookup, e.g. R.id.textDzSl, and its
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
