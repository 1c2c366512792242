/*
 * Gives typed access to the two text views of the tab_layout_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind finds both views by ID, throws a
 * NullPointerException naming the first absent one, and otherwise fills the final fields through
 * the private constructor.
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

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeviewTarget;

  @NonNull
  public final TextView textview;

  private TabLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeviewTarget, @NonNull TextView textview) {
    this.rootView = rootView;
    this.badgeviewTarget = badgeviewTarget;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value as this layout's root, the tree bind
    // must search.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The field is named badgeviewTarget but the lookup uses the resource ID badgeview_target,
      // so the layout must keep that exact ID. Because it is tried first, it is the one reported
      // if both views are absent.
      id = R.id.badgeview_target;
      TextView badgeviewTarget = rootView.findViewById(id);
      if (badgeviewTarget == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException
      // after both lookups succeed.
      return new TabLayoutItemBinding((RelativeLayout) rootView, badgeviewTarget, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
