/*
 * Binds the dialog_invite layout, a RelativeLayout root, to seven children: the imageAvatar and
 * imageCode ImageViews, three RelativeLayouts, and the textCancel and textNickname texts. inflate
 * creates the tree and passes the root to bind. bind resolves all seven children in field order
 * and builds the binding only if each is found. Otherwise it throws a NullPointerException naming
 * the first missing id, so a bound instance never holds a null child.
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

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCode;

  /**
   * layoutCircle, layoutHb and the field after them are RelativeLayouts, the same type as the
   * root, and each is looked up by its own id.
   */
  @NonNull
  public final RelativeLayout layoutCircle;

  @NonNull
  public final RelativeLayout layoutHb;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textNickname;

  private DialogInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageCode, @NonNull RelativeLayout layoutCircle,
      @NonNull RelativeLayout layoutHb, @NonNull RelativeLayout layoutWechat,
      @NonNull TextView textCancel, @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageCode = imageCode;
    this.layoutCircle = layoutCircle;
    this.layoutHb = layoutHb;
    this.layoutWechat = layoutWechat;
    this.textCancel = textCancel;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout parameters. false keeps the returned view
    // equal to the root, so bind receives it.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, from imageAvatar to textNickname, each setting id first.
    // If imageCode is missing, the break leaves id at R.id.imageCode and the remaining five
    // children are never searched.
    missingId: {
      id = R.id.imageAvatar;
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCode;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.layoutCircle;
      RelativeLayout layoutCircle = rootView.findViewById(id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layoutHb;
      RelativeLayout layoutHb = rootView.findViewById(id);
      if (layoutHb == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      RelativeLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // All seven children have been found by this point; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogInviteBinding((RelativeLayout) rootView, imageAvatar, imageCode,
          layoutCircle, layoutHb, layoutWechat, textCancel, textNickname);
    }
    // getResourceName turns the id left by the failing lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
