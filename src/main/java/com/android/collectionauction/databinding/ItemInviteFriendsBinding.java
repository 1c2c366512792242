/*
 * Wraps the item_invite_friends layout, exposing its LinearLayout root and the nickname and phone
 * TextViews. Calls flow from inflate to bind, which checks both children before constructing, so
 * no half-filled instance is ever created.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textPhone;

  private ItemInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView textNickname,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.textNickname = textNickname;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the root's layout params to whatever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friends, parent, false);
    // Only reached when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // Looked up only after textNickname is found; when both are missing, the exception names
      // textNickname, the first one checked.
      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      return new ItemInviteFriendsBinding((LinearLayout) rootView, textNickname, textPhone);
    }
    // Runs only after a break from the block above, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
