/*
 * Gives direct access to the activity_msg_center layout: a ConversationLayout and a top bar
 * wrapped in its own LayoutPublicTopWhiteBinding. Both inflate methods end in bind. bind looks up
 * the two ids in order and either builds the object or throws, naming the first id it could not
 * find.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * A nested binding object rather than a raw view, so the top bar's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout,
      @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The top bar is first found as a plain View and checked for null, so the missing-id report
      // happens before any nested binding is built.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // The cast requires the top element of activity_msg_center to be a LinearLayout.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, conversationLayout,
          binding_layoutTop);
    }
    // If only the top bar is missing, the message ends with id/layoutTop, after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
