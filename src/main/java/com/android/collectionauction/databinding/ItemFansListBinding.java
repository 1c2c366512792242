/*
 * Binds the item_fans_list layout, with a RelativeLayout root, to a follow button, a
 * CircleImageView avatar and a name TextView. Both inflate overloads inflate the layout and send
 * the root to bind. bind finds the three views by id in that order and builds the binding only
 * when all exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textName;

  private ItemFansListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that bind receives the item root. A null parent
    // with attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnFollow;
      // The order sets which id is reported. With btnFollow and textName both missing, btnFollow
      // is named.
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemFansListBinding((RelativeLayout) rootView, btnFollow, imageAvatar, textName);
    }
    // id still holds the id whose lookup returned null, and it becomes the package:id/entry name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
