/*
 * Binds the activity_start_live layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to typed fields for its buttons, avatar, back image, notice section and text views. Unlike the
 * other screens, its top area is held as a plain RelativeLayout, not a nested binding. Both
 * inflate overloads end in bind. bind looks up the ten required views in a fixed order and throws,
 * naming the first one that is missing.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityStartLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final Button changeFm;

  /**
   * Typed as CircleImageView, so bind casts the found view to that class, and a different view
   * class fails there.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Here layoutTop is a bare RelativeLayout, so its child views are not exposed through this
   * binding.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textEnterGoodsList;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textSetTitle;

  private ActivityStartLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartLive, @NonNull Button changeFm, @NonNull CircleImageView imageAvatar,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutNotice,
      @NonNull RelativeLayout layoutTop, @NonNull TextView textEnterGoodsList,
      @NonNull TextView textNickname, @NonNull TextView textNotice, @NonNull TextView textSetTitle) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.changeFm = changeFm;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.layoutNotice = layoutNotice;
    this.layoutTop = layoutTop;
    this.textEnterGoodsList = textEnterGoodsList;
    this.textNickname = textNickname;
    this.textNotice = textNotice;
    this.textSetTitle = textSetTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout to match this layout's outer element.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; when attachToParent is true it must be non-null, because
    // the view is attached by hand.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLiveBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that on failure it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btnStartLive;
      Button btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.changeFm;
      Button changeFm = rootView.findViewById(id);
      if (changeFm == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain view with no nested bind call, so nothing runs between this check and the
      // next lookup.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textEnterGoodsList;
      TextView textEnterGoodsList = rootView.findViewById(id);
      if (textEnterGoodsList == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textNotice;
      TextView textNotice = rootView.findViewById(id);
      if (textNotice == null) {
        break missingId;
      }

      id = R.id.textSetTitle;
      TextView textSetTitle = rootView.findViewById(id);
      if (textSetTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException.
      return new ActivityStartLiveBinding((RelativeLayout) rootView, btnStartLive, changeFm,
          imageAvatar, imageBack, layoutNotice, layoutTop, textEnterGoodsList, textNickname,
          textNotice, textSetTitle);
    }
    // Example: if every view up to textNickname is found but textNotice is not, id equals
    // R.id.textNotice, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
