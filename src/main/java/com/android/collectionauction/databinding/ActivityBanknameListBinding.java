/*
 * Holds typed references for R.layout.activity_bankname_list: a search EditText, a RecyclerView
 * and a nested LayoutPublicTopWhiteBinding for the top section. The inflate overloads produce the
 * view tree and pass its root to bind. bind checks the ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;

public final class ActivityBanknameListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText editNameSearch;

  /**
   * A nested binding; the top section's own views are reached through it rather than through this
   * class.
   */
  public final LayoutPublicTopWhiteBinding layoutTop;

  public final RecyclerView rvList;

  private ActivityBanknameListBinding(LinearLayout rootView, EditText editNameSearch,
      LayoutPublicTopWhiteBinding layoutTop, RecyclerView rvList) {
    this.rootView = rootView;
    this.editNameSearch = editNameSearch;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBanknameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBanknameListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when parent is given, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_bankname_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBanknameListBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.editNameSearch;
      // editNameSearch is checked first, so if it is missing, the error names it even when other
      // views are also absent.
      EditText editNameSearch = rootView.findViewById(id);
      if (editNameSearch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs between the layoutTop and rvList lookups, so any failure raised inside the nested
      // bind precedes a missing rvList.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new ActivityBanknameListBinding((LinearLayout) rootView, editNameSearch,
          binding_layoutTop, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
