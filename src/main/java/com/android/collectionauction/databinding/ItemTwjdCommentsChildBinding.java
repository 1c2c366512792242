/*
 * Builds a typed holder for one item_twjd_comments_child view tree, with a RelativeLayout root and
 * five required children. Either inflate overload inflates the layout and forwards the root to
 * bind. bind resolves each child by ID in a fixed order and passes them all to the private
 * constructor. The first child it cannot find stops binding with a NullPointerException naming
 * that ID, so a returned instance never holds a null view.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemTwjdCommentsChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageChildAvatar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textChildContent;

  @NonNull
  public final TextView textChildName;

  @NonNull
  public final TextView textChildTime;

  private ItemTwjdCommentsChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageChildAvatar, @NonNull LinearLayout layout,
      @NonNull TextView textChildContent, @NonNull TextView textChildName,
      @NonNull TextView textChildTime) {
    this.rootView = rootView;
    this.imageChildAvatar = imageChildAvatar;
    this.layout = layout;
    this.textChildContent = textChildContent;
    this.textChildName = textChildName;
    this.textChildTime = textChildTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwjdCommentsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attach, so the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwjdCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; the explicit addView
    // below then does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_twjd_comments_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwjdCommentsChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one id variable so that breaking out of this block carries the failing ID
    // to the error path.
    missingId: {
      id = R.id.imageChildAvatar;
      CircleImageView imageChildAvatar = rootView.findViewById(id);
      if (imageChildAvatar == null) {
        break missingId;
      }

      // The field named layout is an inner LinearLayout found by R.id.layout. It is separate from
      // the RelativeLayout root that getRoot returns.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textChildContent;
      TextView textChildContent = rootView.findViewById(id);
      if (textChildContent == null) {
        break missingId;
      }

      id = R.id.textChildName;
      TextView textChildName = rootView.findViewById(id);
      if (textChildName == null) {
        break missingId;
      }

      id = R.id.textChildTime;
      TextView textChildTime = rootView.findViewById(id);
      if (textChildTime == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemTwjdCommentsChildBinding((RelativeLayout) rootView, imageChildAvatar, layout,
          textChildContent, textChildName, textChildTime);
    }
    // Runs only after a break. If textChildTime alone is missing, id still holds
    // R.id.textChildTime and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
