/*
 * Binds the dialog_hint layout, a RelativeLayout root, to the btnLeft and btnRight texts, a
 * LinearLayout named layout, and the textHintContent text. Both inflate overloads end in bind,
 * which finds these four children in declared order and builds the binding only when all are
 * present. The first absent child aborts the bind with a NullPointerException naming its id.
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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * Its id is R.id.layout, looked up like the other children.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textHintContent;

  private DialogHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout layout,
      @NonNull TextView textHintContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.layout = layout;
    this.textHintContent = textHintContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done next with addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // The search order is btnLeft, btnRight, layout, textHintContent, and id is set before each
    // search. When both btnRight and textHintContent are missing, only btnRight is reported.
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textHintContent;
      TextView textHintContent = rootView.findViewById(id);
      if (textHintContent == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogHintBinding((RelativeLayout) rootView, btnLeft, btnRight, layout,
          textHintContent);
    }
    // The resource name of the missing id replaces its raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
