/*
 * Binds the item_comment_list layout, whose root is a LinearLayout, to five child views: a reply
 * button, a CircleImageView avatar and three text views. Both inflate overloads end in bind, which
 * finds each view by id in a fixed order. It builds the binding only when all five are present,
 * and otherwise throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnReply,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textContent,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.imageAvatar = imageAvatar;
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
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that bind gets the item root rather than the
    // parent. Attaching happens below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnReply;
      // The lookup order decides which id is reported. If btnReply and textTime are both missing,
      // the error names btnReply.
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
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

      // The cast runs only after all lookups succeed, so a missing view is reported before a root
      // of the wrong type shows up as ClassCastException.
      return new ItemCommentListBinding((LinearLayout) rootView, btnReply, imageAvatar, textContent,
          textName, textTime);
    }
    // The id left in id is the first one whose lookup returned null, and it is turned into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
