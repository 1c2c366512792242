/*
 * Holds direct references to the children of the layout_open_special_accountmsg layout, a
 * LinearLayout root with four TextViews, so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by ID under the root and passes them to
 * the private constructor; bind can also be called on a view tree inflated elsewhere. The fields
 * are final, so one instance stays tied to one view tree, and a missing child stops construction
 * instead of leaving a null field.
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

public final class LayoutOpenSpecialAccountmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textPwd;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textWeb;

  private LayoutOpenSpecialAccountmsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCopy, @NonNull TextView textPwd, @NonNull TextView textUserName,
      @NonNull TextView textWeb) {
    this.rootView = rootView;
    this.textCopy = textCopy;
    this.textPwd = textPwd;
    this.textUserName = textUserName;
    this.textWeb = textWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenSpecialAccountmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenSpecialAccountmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent still supply layout params, while
    // the attach step below is done separately.
    View root = inflater.inflate(R.layout.layout_open_special_accountmsg, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenSpecialAccountmsgBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textCopy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textPwd;
      TextView textPwd = rootView.findViewById(id);
      if (textPwd == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textWeb;
      TextView textWeb = rootView.findViewById(id);
      if (textWeb == null) {
        break missingId;
      }

      return new LayoutOpenSpecialAccountmsgBinding((LinearLayout) rootView, textCopy, textPwd,
          textUserName, textWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
