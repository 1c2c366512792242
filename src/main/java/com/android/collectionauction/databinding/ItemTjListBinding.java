/*
 * Inflates or wraps the item_tj_list layout and exposes its LinearLayout root plus three child
 * views, among them a CircleImageView. The inflate overloads hand the inflated root to bind, which
 * resolves the ids in order and throws at the first one missing, naming it.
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

public final class ItemTjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById infers its type from the variable in bind, so the view under imageAvatar must be
   * a CircleImageView or that lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textNickName;

  private ItemTjListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageSelect,
      @NonNull TextView textNickName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageSelect = imageSelect;
    this.textNickName = textNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root instead of the parent, so bind receives
    // the view it casts.
    View root = inflater.inflate(R.layout.item_tj_list, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTjListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Each break skips the constructor and lands on the exception below with id still holding the
    // missing view.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textNickName;
      TextView textNickName = rootView.findViewById(id);
      if (textNickName == null) {
        break missingId;
      }

      // Runs only when all three views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemTjListBinding((LinearLayout) rootView, imageAvatar, imageSelect,
          textNickName);
    }
    // With imageSelect missing, imageAvatar was found and textNickName is never looked up, so the
    // message names imageSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
