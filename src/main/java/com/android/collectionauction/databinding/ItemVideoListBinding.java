/*
 * Binds an item_video_list tree, a RelativeLayout root with one ImageView and one TextView, into
 * final typed fields. inflate builds the tree and calls bind, which checks both IDs in order
 * before constructing the instance. If either view is absent, it throws a NullPointerException
 * naming that ID.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageVideoCover;

  @NonNull
  public final TextView textPlayNum;

  private ItemVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageVideoCover, @NonNull TextView textPlayNum) {
    this.rootView = rootView;
    this.imageVideoCover = imageVideoCover;
    this.textPlayNum = textPlayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root; when attachToParent is true, addView
    // attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    // imageVideoCover is checked first, so if both views are missing the exception names
    // imageVideoCover.
    missingId: {
      id = R.id.imageVideoCover;
      ImageView imageVideoCover = rootView.findViewById(id);
      if (imageVideoCover == null) {
        break missingId;
      }

      id = R.id.textPlayNum;
      TextView textPlayNum = rootView.findViewById(id);
      if (textPlayNum == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new ItemVideoListBinding((RelativeLayout) rootView, imageVideoCover, textPlayNum);
    }
    // Only reached through a break, with id left at the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
