/*
 * Binds the layout_expand_text tree to a LinearLayout root and its two TextViews, contentText and
 * textState. inflate builds the tree and hands its root to bind. bind returns an instance only
 * when both ids resolve.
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

public final class LayoutExpandTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textState;

  private LayoutExpandTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return type, so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. The explicit addView that follows does
    // the attaching, which keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run contentText first. If the layout has contentText but not textState, id still
    // holds textState's id at the break, so textState is reported. If both are missing, only
    // contentText is reported.
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutExpandTextBinding((LinearLayout) rootView, contentText, textState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
