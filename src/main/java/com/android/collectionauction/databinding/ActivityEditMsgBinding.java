/*
 * Binds the small activity_edit_msg layout: one edit text and the shared top bar under a
 * LinearLayout root. inflate inflates that layout and passes the root to bind. bind looks up both
 * IDs and either builds the binding or throws a NullPointerException naming the missing one.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityEditMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityEditMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.editContent = editContent;
    // Nested binding of the included top bar, created in bind from the view with the layoutTop ID.
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type;
    // addView attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; editContent is
    // checked before layoutTop.
    missingId: {
      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEditMsgBinding((LinearLayout) rootView, editContent, binding_layoutTop);
    }
    // Example: if editContent is absent, the message ends with a name of the form
    // package:id/editContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
