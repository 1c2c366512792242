/*
 * Provides typed, final references into one item_wdjd_list tree: a LinearLayout root with an
 * avatar view, a NineGridView and five TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the seven IDs in a fixed order and constructs the instance
 * only if every one resolves. The first missing ID ends binding with a NullPointerException that
 * includes its resource name.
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
import com.android.collectionauction.widget.NineGridView;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemWdjdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  /**
   * Despite the rv prefix, the view found by R.id.rvImages must be a NineGridView, because the
   * lookup result is assigned to that type.
   */
  @NonNull
  public final NineGridView rvImages;

  @NonNull
  public final TextView textJdResult;

  @NonNull
  public final TextView textJdsName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textTime;

  private ItemWdjdListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageAvatar,
      @NonNull NineGridView rvImages, @NonNull TextView textJdResult,
      @NonNull TextView textJdsName, @NonNull TextView textName, @NonNull TextView textQuestion,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.rvImages = rvImages;
    this.textJdResult = textJdResult;
    this.textJdsName = textJdsName;
    this.textName = textName;
    this.textQuestion = textQuestion;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdjdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the row root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWdjdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the row root rather than parent. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wdjd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdjdListBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block when a break fires.
    int id;
    // The seven checks run in field order and stop at the first miss. If both textJdResult and
    // textTime are absent, only textJdResult is named.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.rvImages;
      NineGridView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textJdResult;
      TextView textJdResult = rootView.findViewById(id);
      if (textJdResult == null) {
        break missingId;
      }

      id = R.id.textJdsName;
      TextView textJdsName = rootView.findViewById(id);
      if (textJdsName == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The cast holds only when item_wdjd_list has a LinearLayout root; any other root throws
      // ClassCastException.
      return new ItemWdjdListBinding((LinearLayout) rootView, imageAvatar, rvImages, textJdResult,
          textJdsName, textName, textQuestion, textTime);
    }
    // Only reached after a break. For example, a missing textQuestion leaves id at
    // R.id.textQuestion, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
