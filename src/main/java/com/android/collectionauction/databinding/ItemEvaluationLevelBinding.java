/*
 * Binds the item_evaluation_level layout, a RelativeLayout root holding one required TextView,
 * textLevel. The two inflate overloads inflate the layout and pass the root to bind. bind returns
 * the binding only if textLevel exists under the root, and otherwise throws a NullPointerException
 * naming its id.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ItemEvaluationLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textLevel;

  private ItemEvaluationLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textLevel) {
    this.rootView = rootView;
    this.textLevel = textLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees the item's root. A caller passing attachToParent
    // true must also pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_evaluation_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.textLevel;
      // findViewById searches the root itself and its descendants, so this also matches if the
      // root carries that id.
      TextView textLevel = rootView.findViewById(id);
      if (textLevel == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing textLevel is reported before a wrong
      // root type.
      return new ItemEvaluationLevelBinding((RelativeLayout) rootView, textLevel);
    }
    // Only one id is tried, so a failure always names R.id.textLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
