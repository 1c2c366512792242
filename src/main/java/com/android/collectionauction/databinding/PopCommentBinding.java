/*
 * Gives typed access to the send button, the text field and the scroll view of the pop_comment
 * layout, whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each ID in field order, throws a NullPointerException naming the first absent one, and
 * otherwise returns a binding whose final fields are all non-null.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ScrollView scrollView;

  private PopCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editContent, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editContent = editContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind requires; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order is btnSend, then editContent, then scrollView. If editContent and scrollView are
    // both absent, only editContent is named, because the break happens there.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopCommentBinding((LinearLayout) rootView, btnSend, editContent, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
