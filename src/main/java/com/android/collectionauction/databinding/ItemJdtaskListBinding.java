/*
 * Wraps the item_jdtask_list layout, exposing its LinearLayout root and eleven children: two
 * Buttons, four EditTexts, a CircleImageView, a NineGridView and three TextViews. inflate creates
 * the tree and passes its root to bind, which resolves each child by id in declaration order and
 * builds the instance only when all eleven are present. The first missing child ends the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.NineGridView;
import com.chaopin.commoncore.widget.CircleImageView;

/**
 * Instances are created only by bind, through the private constructor, so every field points at a
 * view found inside rootView.
 */
public final class ItemJdtaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnYyHf;

  @NonNull
  public final EditText editGj;

  @NonNull
  public final EditText editJg;

  @NonNull
  public final EditText editMs;

  @NonNull
  public final EditText editNd;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final NineGridView rvImages;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * bind passes the views in this parameter order, so reordering parameters without changing that
   * call would swap same-typed fields such as the four EditTexts.
   */
  private ItemJdtaskListBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnYyHf, @NonNull EditText editGj, @NonNull EditText editJg,
      @NonNull EditText editMs, @NonNull EditText editNd, @NonNull CircleImageView imageAvatar,
      @NonNull NineGridView rvImages, @NonNull TextView textContent, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnYyHf = btnYyHf;
    this.editGj = editGj;
    this.editJg = editJg;
    this.editMs = editMs;
    this.editNd = editNd;
    this.imageAvatar = imageAvatar;
    this.rvImages = rvImages;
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
  public static ItemJdtaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdtaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attaching is deferred to addView, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jdtask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdtaskListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id on the missing view; if editMs is
    // absent, for example, the message names editMs and the five later lookups are skipped.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnYyHf;
      Button btnYyHf = rootView.findViewById(id);
      if (btnYyHf == null) {
        break missingId;
      }

      id = R.id.editGj;
      EditText editGj = rootView.findViewById(id);
      if (editGj == null) {
        break missingId;
      }

      id = R.id.editJg;
      EditText editJg = rootView.findViewById(id);
      if (editJg == null) {
        break missingId;
      }

      id = R.id.editMs;
      EditText editMs = rootView.findViewById(id);
      if (editMs == null) {
        break missingId;
      }

      id = R.id.editNd;
      EditText editNd = rootView.findViewById(id);
      if (editNd == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than at first use.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.rvImages;
      NineGridView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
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

      return new ItemJdtaskListBinding((LinearLayout) rootView, btnConfirm, btnYyHf, editGj,
          editJg, editMs, editNd, imageAvatar, rvImages, textContent, textName, textTime);
    }
    // Reached only by a break; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
