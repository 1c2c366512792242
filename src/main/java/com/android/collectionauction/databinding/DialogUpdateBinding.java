/*
 * Holds typed references to the views of the dialog_update layout, whose root is a RelativeLayout.
 * There are four children: a button, an image, a LinearLayout and a text view. inflate inflates
 * the layout and delegates to bind, which resolves each child by id before calling the private
 * constructor. The binding therefore only exists when all four views are present.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView image;

  /**
   * This LinearLayout is a descendant found by R.id.layout. It is not the root, which is the
   * RelativeLayout held in rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textVersionName;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView image, @NonNull LinearLayout layout, @NonNull TextView textVersionName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.image = image;
    this.layout = layout;
    this.textVersionName = textVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is its own root and not the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If a lookup returns null, control leaves the block with id set to that view's id. For
    // example, if btnUpdate and image are found but layout is not, the message names R.id.layout.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textVersionName;
      TextView textVersionName = rootView.findViewById(id);
      if (textVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnUpdate, image, layout,
          textVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
