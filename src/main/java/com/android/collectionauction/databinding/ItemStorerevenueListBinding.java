/*
 * Inflates or wraps the item_storerevenue_list layout and exposes its LinearLayout root and three
 * text views. Both inflate overloads pass the inflated root to bind, which looks up each id in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemStorerevenueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDdBh;

  @NonNull
  public final TextView textDdJe;

  @NonNull
  public final TextView textMjDh;

  private ItemStorerevenueListBinding(@NonNull LinearLayout rootView, @NonNull TextView textDdBh,
      @NonNull TextView textDdJe, @NonNull TextView textMjDh) {
    this.rootView = rootView;
    this.textDdBh = textDdBh;
    this.textDdJe = textDdJe;
    this.textMjDh = textMjDh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorerevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorerevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's LinearLayout rather than the parent; the parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.item_storerevenue_list, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorerevenueListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // A break here skips the return and reaches the error path with id set to the missing view.
    missingId: {
      id = R.id.textDdBh;
      TextView textDdBh = rootView.findViewById(id);
      if (textDdBh == null) {
        break missingId;
      }

      id = R.id.textDdJe;
      TextView textDdJe = rootView.findViewById(id);
      if (textDdJe == null) {
        break missingId;
      }

      id = R.id.textMjDh;
      TextView textMjDh = rootView.findViewById(id);
      if (textMjDh == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException.
      return new ItemStorerevenueListBinding((LinearLayout) rootView, textDdBh, textDdJe, textMjDh);
    }
    // If textDdJe is the first id absent, textDdBh was found and textMjDh is never searched, so
    // the message names textDdJe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
