/*
 * Gives typed access to the single TextView textName in the item_bankname_list layout. The inflate
 * overloads inflate the layout and hand the root to bind, which checks that view and wraps the
 * root as a RelativeLayout.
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

public final class ItemBanknameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemBanknameListBinding(@NonNull RelativeLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanknameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_bankname_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanknameListBinding bind(@NonNull View rootView) {
    // With only one required view, the check is direct and needs no labeled block; a null result
    // throws at once with the ID's resource name.
    int id = R.id.textName;
    TextView textName = rootView.findViewById(id);
    if (textName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast to RelativeLayout; a root of another type throws ClassCastException.
    return new ItemBanknameListBinding((RelativeLayout) rootView, textName);
  }
}
