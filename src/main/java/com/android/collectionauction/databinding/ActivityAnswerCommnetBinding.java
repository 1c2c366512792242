/*
 * Binds the activity_answer_commnet layout's reply button, content EditText and top bar to typed
 * fields. inflate builds the layout unattached, adds it to a parent only on request, and passes it
 * to bind. bind checks the three ids in order and throws a NullPointerException naming the first
 * one absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityAnswerCommnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReply;

  /**
   * Only the EditText view is held; reading or checking its text is up to the caller.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityAnswerCommnetBinding(@NonNull LinearLayout rootView, @NonNull Button btnReply,
      @NonNull EditText editContent, @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_answer_commnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCommnetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is stored before each lookup, so after a break it names the missing view.
      id = R.id.btnReply;
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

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
      // The top bar's own views are bound by LayoutPublicTopWhiteBinding.bind, after its root view
      // is found here.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      return new ActivityAnswerCommnetBinding((LinearLayout) rootView, btnReply, editContent,
          binding_layoutTop);
    }
    // With editContent absent, for example, the message ends in ":id/editContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
