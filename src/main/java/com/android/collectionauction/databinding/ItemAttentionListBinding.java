/*
 * Gives typed access to the views of the item_attention_list layout: a button btnQxGz, a
 * CircleImageView avatar and two TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each view by ID and builds the binding with the root cast to
 * RelativeLayout. After construction the binding only hands out these final references.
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

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQxGz;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNickname;

  private ItemAttentionListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQxGz,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textDes,
      @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.btnQxGz = btnQxGz;
    this.imageAvatar = imageAvatar;
    this.textDes = textDes;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false only lets the inflater create layout params that fit it; attachment
    // is decided just below.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // If btnQxGz is found but imageAvatar is not, the block exits with id equal to
    // R.id.imageAvatar and that entry is named in the error.
    missingId: {
      id = R.id.btnQxGz;
      Button btnQxGz = rootView.findViewById(id);
      if (btnQxGz == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // findViewById infers the CircleImageView type, so a view with this ID of another class
      // fails with ClassCastException rather than returning null.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new ItemAttentionListBinding((RelativeLayout) rootView, btnQxGz, imageAvatar, textDes,
          textNickname);
    }
    // id still holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
