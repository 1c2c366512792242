/*
 * Wraps the activity_chat layout, whose root is a RelativeLayout, so callers get its one ChatView
 * child as a typed field; inflate produces the tree and bind checks that this single required
 * child exists.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatView chatLayout;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ChatView chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the new root; the view is then added to
    // parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, a failure always leaves id equal to R.id.chat_layout, and the
      // exception names that view.
      id = R.id.chat_layout;
      ChatView chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
