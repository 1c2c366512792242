/*
 * Binds the activity_myidentification layout: a top bar wrapped in LayoutPublicTopWhiteBinding, a
 * SmartRefreshLayout and a RecyclerView named rvWdJd. Inflating goes through inflate, which always
 * hands the new tree to bind. bind can also take a tree inflated elsewhere. It checks the top bar,
 * the refresh layout and then rvWdJd, and throws naming the first id that is absent.
 */
package com.android.collectionauction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.collectionauction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyidentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding, so code reaches the bar's child views through this object's
   * fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWdJd;

  /**
   * Private, so every instance comes from bind with its three references checked for null.
   */
  private ActivityMyidentificationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWdJd) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvWdJd = rvWdJd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyidentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, only guides layout params during inflation. Attaching is a separate
   * step that needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMyidentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myidentification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyidentificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // A plain View is enough for the null check; the typed nested binding is built only after
      // the check passes.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only if both earlier views were found.
      id = R.id.rvWdJd;
      RecyclerView rvWdJd = rootView.findViewById(id);
      if (rvWdJd == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyidentificationBinding((LinearLayout) rootView, binding_layoutTop,
          refreshLayout, rvWdJd);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/rvWdJd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
