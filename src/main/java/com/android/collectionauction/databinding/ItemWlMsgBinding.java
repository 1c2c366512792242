/*
 * Wraps one item_wl_msg tree, a LinearLayout root holding two TextViews, in final typed fields.
 * inflate creates the tree and calls bind, which resolves textContent and then textTime before
 * constructing the instance. If either lookup returns null, it throws a NullPointerException
 * naming that ID.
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

public final class ItemWlMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  private ItemWlMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView textContent,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWlMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWlMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the message root itself; when attachToParent is true, the
    // root is attached below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_wl_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWlMsgBinding bind(@NonNull View rootView) {
    int id;
    // textContent is checked first, so with both views missing the exception names textContent.
    missingId: {
      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root element, or the cast throws ClassCastException.
      return new ItemWlMsgBinding((LinearLayout) rootView, textContent, textTime);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
