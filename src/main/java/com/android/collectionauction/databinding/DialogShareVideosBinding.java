/*
 * Inflates or wraps the dialog_share_videos layout and keeps typed references to its
 * RelativeLayout root and five child views. Both inflate overloads end in bind, which looks each
 * child up by ID in a fixed order and throws on the first one it cannot find. The constructor is
 * private and only bind calls it, so every public field is non-null in any instance.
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

public final class DialogShareVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutPyq;

  @NonNull
  public final RelativeLayout layoutWx;

  @NonNull
  public final TextView textCancel;

  private DialogShareVideosBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutDelete, @NonNull RelativeLayout layoutPyq,
      @NonNull RelativeLayout layoutWx, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutDelete = layoutDelete;
    this.layoutPyq = layoutPyq;
    this.layoutWx = layoutWx;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout params. Attaching
    // happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the missing
    // view; e.g. if layoutPyq is absent, the message names layoutPyq and layoutWx is never
    // searched.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutPyq;
      RelativeLayout layoutPyq = rootView.findViewById(id);
      if (layoutPyq == null) {
        break missingId;
      }

      id = R.id.layoutWx;
      RelativeLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogShareVideosBinding((RelativeLayout) rootView, layout, layoutDelete,
          layoutPyq, layoutWx, textCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
