/*
 * Wraps one inflated item_twjd_comments view tree in typed, final references so callers reach its
 * children without repeated lookups. Both inflate overloads build the tree from the layout and
 * pass its root to bind; bind can also be called on a root inflated elsewhere. bind looks up six
 * required children in a fixed order and hands them with the root to the private constructor. If
 * any child is absent, no binding is built and a NullPointerException names the first ID not
 * found.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

/**
 * Every field is final and set once in the constructor, so an instance always describes the single
 * view tree it was bound to.
 */
public final class ItemTwjdCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final RecyclerView rvChildComments;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemTwjdCommentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnReply,
      @NonNull CircleImageView imageAvatar, @NonNull RecyclerView rvChildComments,
      @NonNull TextView textContent, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.imageAvatar = imageAvatar;
    this.rvChildComments = rvChildComments;
    this.textContent = textContent;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwjdCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ size attributes get no parent to resolve against,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwjdCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the item root itself instead of
    // the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_twjd_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwjdCommentsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Each break leaves this labeled block early and skips the return. Checks run top to bottom,
    // so if both textName and textTime are absent, textName is the one reported.
    missingId: {
      id = R.id.btnReply;
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.rvChildComments;
      RecyclerView rvChildComments = rootView.findViewById(id);
      if (rvChildComments == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemTwjdCommentsBinding((LinearLayout) rootView, btnReply, imageAvatar,
          rvChildComments, textContent, textName, textTime);
    }
    // Reached only through a break. For example, a missing rvChildComments leaves id equal to
    // R.id.rvChildComments, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
